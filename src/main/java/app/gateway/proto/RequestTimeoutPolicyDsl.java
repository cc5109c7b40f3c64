/*
 * Protobuf p0_2 subclass seeded with the default RequestTimeoutPolicy message; nothing beyond the
 * constructor is declared.
 */
package app.gateway.proto;

import com.google.protobuf.a2_2;

import gateway.v1.NativeConfigurationOuterClass$RequestTimeoutPolicy;

public final class RequestTimeoutPolicyDsl extends com.google.protobuf.p0_2 implements a2_2 {
    public RequestTimeoutPolicyDsl() {
        super(NativeConfigurationOuterClass$RequestTimeoutPolicy.DEFAULT_INSTANCE);
    }
}
