/*
 * Holds a single final AdRequestDsl reference, assigned once at construction.
 */
package app.gateway.proto;

public final class AdRequestHolder {
    public final AdRequestDsl handle;

    public AdRequestHolder(AdRequestDsl handle) {
        this.handle = handle;
    }
}
