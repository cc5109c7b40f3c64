/*
 * Holds one final OptionalFieldDsl reference, assigned once by the constructor.
 */
package app.gateway.proto;

public final class OptionalFieldHolder {
    public final OptionalFieldDsl handle;

    public OptionalFieldHolder(OptionalFieldDsl handle) {
        this.handle = handle;
    }
}
