/*
 * Protobuf p0_2 subclass whose no-argument constructor hands the default
 * InitializationCompletedEventRequest message to the base; it declares nothing else.
 */
package app.gateway.proto;

import com.google.protobuf.a2_2;

import gateway.v1.InitializationCompletedEventRequestOuterClass$InitializationCompletedEventRequest;

public final class InitializationCompletedEventRequestDsl extends com.google.protobuf.p0_2 implements a2_2 {
    public InitializationCompletedEventRequestDsl() {
        super(InitializationCompletedEventRequestOuterClass$InitializationCompletedEventRequest.DEFAULT_INSTANCE);
    }
}
