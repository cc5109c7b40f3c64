/*
 * Protobuf p0_2 subclass seeded with the default NativeConfiguration message; it declares just its
 * no-argument constructor.
 */
package app.gateway.proto;

import com.google.protobuf.a2_2;

import gateway.v1.NativeConfigurationOuterClass$NativeConfiguration;

public final class NativeConfigurationDsl extends com.google.protobuf.p0_2 implements a2_2 {
    public NativeConfigurationDsl() {
        super(NativeConfigurationOuterClass$NativeConfiguration.DEFAULT_INSTANCE);
    }
}
