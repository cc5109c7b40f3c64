/*
 * Keeps one final AllowedPiiDsl reference, fixed when the holder is constructed.
 */
package app.gateway.proto;

public final class AllowedPiiHolder {
    public final AllowedPiiDsl handle;

    public AllowedPiiHolder(AllowedPiiDsl handle) {
        this.handle = handle;
    }
}
