/*
 * Protobuf p0_2 subclass seeded with the default RequestRetryPolicy message; nothing beyond the
 * constructor is declared.
 */
package app.gateway.proto;

import com.google.protobuf.a2_2;

import gateway.v1.NativeConfigurationOuterClass$RequestRetryPolicy;

public final class RequestRetryPolicyDsl extends com.google.protobuf.p0_2 implements a2_2 {
    public RequestRetryPolicyDsl() {
        super(NativeConfigurationOuterClass$RequestRetryPolicy.DEFAULT_INSTANCE);
    }
}
