/*
 * Protobuf p0_2 subclass seeded with the default InitializationResponse message; no other members
 * are declared.
 */
package app.gateway.proto;

import com.google.protobuf.a2_2;

import gateway.v1.InitializationResponseOuterClass$InitializationResponse;

public final class InitializationResponseDsl extends com.google.protobuf.p0_2 implements a2_2 {
    public InitializationResponseDsl() {
        super(InitializationResponseOuterClass$InitializationResponse.DEFAULT_INSTANCE);
    }
}
