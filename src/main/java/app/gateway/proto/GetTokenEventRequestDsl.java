/*
 * Protobuf p0_2 subclass seeded with the default GetTokenEventRequest message, adding no members
 * of its own.
 */
package app.gateway.proto;

import com.google.protobuf.a2_2;

import gateway.v1.GetTokenEventRequestOuterClass$GetTokenEventRequest;

public final class GetTokenEventRequestDsl extends com.google.protobuf.p0_2 implements a2_2 {
    public GetTokenEventRequestDsl() {
        super(GetTokenEventRequestOuterClass$GetTokenEventRequest.DEFAULT_INSTANCE);
    }
}
