/*
 * Protobuf p0_2 subclass seeded with the default TransactionData message, implementing
 * TransactionDataOrBuilder rather than a2_2 directly.
 */
package app.gateway.proto;

import gateway.v1.TransactionEventRequestOuterClass$TransactionData;

public final class TransactionDataDsl extends com.google.protobuf.p0_2 implements TransactionDataOrBuilder {
    public TransactionDataDsl() {
        super(TransactionEventRequestOuterClass$TransactionData.DEFAULT_INSTANCE);
    }
}
