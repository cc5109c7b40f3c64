/*
 * Holds one final LimitedSessionTokenDsl reference, fixed at construction.
 */
package app.gateway.proto;

public final class LimitedSessionTokenHolder {
    public final LimitedSessionTokenDsl handle;

    public LimitedSessionTokenHolder(LimitedSessionTokenDsl handle) {
        this.handle = handle;
    }
}
