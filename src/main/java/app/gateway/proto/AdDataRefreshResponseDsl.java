/*
 * Protobuf p0_2 subclass whose constructor hands the default AdDataRefreshResponse message to its
 * base; it adds no other members.
 */
package app.gateway.proto;

import com.google.protobuf.a2_2;

import gateway.v1.AdDataRefreshResponseOuterClass$AdDataRefreshResponse;

public final class AdDataRefreshResponseDsl extends com.google.protobuf.p0_2 implements a2_2 {
    public AdDataRefreshResponseDsl() {
        super(AdDataRefreshResponseOuterClass$AdDataRefreshResponse.DEFAULT_INSTANCE);
    }
}
