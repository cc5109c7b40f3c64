/*
 * Holds one final TransactionEventRequestDsl reference, assigned once when the holder is built.
 */
package app.gateway.proto;

public final class TransactionEventRequestHolder {
    public final TransactionEventRequestDsl handle;

    public TransactionEventRequestHolder(TransactionEventRequestDsl handle) {
        this.handle = handle;
    }
}
