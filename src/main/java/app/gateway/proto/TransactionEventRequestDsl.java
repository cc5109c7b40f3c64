/*
 * Protobuf p0_2 subclass seeded with the default TransactionEventRequest message; it declares
 * nothing besides the constructor.
 */
package app.gateway.proto;

import com.google.protobuf.a2_2;

import gateway.v1.TransactionEventRequestOuterClass$TransactionEventRequest;

public final class TransactionEventRequestDsl extends com.google.protobuf.p0_2 implements a2_2 {
    public TransactionEventRequestDsl() {
        super(TransactionEventRequestOuterClass$TransactionEventRequest.DEFAULT_INSTANCE);
    }
}
