/*
 * Protobuf p0_2 subclass seeded with the default RequestPolicy message from NativeConfiguration.
 */
package app.gateway.proto;

import com.google.protobuf.a2_2;

import gateway.v1.NativeConfigurationOuterClass$RequestPolicy;

public final class RequestPolicyDsl extends com.google.protobuf.p0_2 implements a2_2 {
    public RequestPolicyDsl() {
        super(NativeConfigurationOuterClass$RequestPolicy.DEFAULT_INSTANCE);
    }
}
