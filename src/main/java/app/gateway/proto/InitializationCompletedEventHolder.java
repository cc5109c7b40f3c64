/*
 * Keeps one final InitializationCompletedEventRequestDsl reference, set once by the constructor
 * and exposed as a public field.
 */
package app.gateway.proto;

public final class InitializationCompletedEventHolder {
    public final InitializationCompletedEventRequestDsl handle;

    public InitializationCompletedEventHolder(InitializationCompletedEventRequestDsl handle) {
        this.handle = handle;
    }
}
