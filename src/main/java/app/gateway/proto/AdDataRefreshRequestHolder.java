/*
 * Carries one AdDataRefreshRequestDsl, set once by the constructor and never reassigned.
 */
package app.gateway.proto;

public final class AdDataRefreshRequestHolder {
    public final AdDataRefreshRequestDsl handle;

    public AdDataRefreshRequestHolder(AdDataRefreshRequestDsl handle) {
        this.handle = handle;
    }
}
