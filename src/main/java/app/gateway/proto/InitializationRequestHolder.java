/*
 * Holds one final InitializationRequestDsl reference, assigned once at construction and never
 * changed.
 */
package app.gateway.proto;

public final class InitializationRequestHolder {
    public final InitializationRequestDsl handle;

    public InitializationRequestHolder(InitializationRequestDsl handle) {
        this.handle = handle;
    }
}
