/*
 * Protobuf p0_2 subclass seeded with the default CampaignState message and declaring no further
 * members.
 */
package app.gateway.proto;

import com.google.protobuf.a2_2;

import gateway.v1.CampaignStateOuterClass$CampaignState;

public final class CampaignStateDsl extends com.google.protobuf.p0_2 implements a2_2 {
    public CampaignStateDsl() {
        super(CampaignStateOuterClass$CampaignState.DEFAULT_INSTANCE);
    }
}
