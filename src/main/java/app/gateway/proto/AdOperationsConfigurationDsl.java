/*
 * Protobuf p0_2 subclass built around the default AdOperationsConfiguration message, with no
 * members beyond its no-argument constructor.
 */
package app.gateway.proto;

import com.google.protobuf.a2_2;

import gateway.v1.NativeConfigurationOuterClass$AdOperationsConfiguration;

public final class AdOperationsConfigurationDsl extends com.google.protobuf.p0_2 implements a2_2 {
    public AdOperationsConfigurationDsl() {
        super(NativeConfigurationOuterClass$AdOperationsConfiguration.DEFAULT_INSTANCE);
    }
}
