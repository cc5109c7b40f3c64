/*
 * Protobuf p0_2 subclass seeded with the default InitializationRequest message; it declares no
 * fields or methods besides the constructor.
 */
package app.gateway.proto;

import com.google.protobuf.a2_2;

import gateway.v1.InitializationRequestOuterClass$InitializationRequest;

public final class InitializationRequestDsl extends com.google.protobuf.p0_2 implements a2_2 {
    public InitializationRequestDsl() {
        super(InitializationRequestOuterClass$InitializationRequest.DEFAULT_INSTANCE);
    }
}
