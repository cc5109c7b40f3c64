/*
 * Protobuf p0_2 subclass seeded with the default AdDataRefreshRequest message; it declares nothing
 * beyond that constructor.
 */
package app.gateway.proto;

import com.google.protobuf.a2_2;

import gateway.v1.AdDataRefreshRequestOuterClass$AdDataRefreshRequest;

public final class AdDataRefreshRequestDsl extends com.google.protobuf.p0_2 implements a2_2 {
    public AdDataRefreshRequestDsl() {
        super(AdDataRefreshRequestOuterClass$AdDataRefreshRequest.DEFAULT_INSTANCE);
    }
}
