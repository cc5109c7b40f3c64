/*
 * Protobuf p0_2 subclass seeded with the default Campaign message; it implements CampaignOrBuilder
 * rather than a2_2 directly.
 */
package app.gateway.proto;

import gateway.v1.CampaignStateOuterClass$Campaign;

public final class CampaignDsl extends com.google.protobuf.p0_2 implements CampaignOrBuilder {
    public CampaignDsl() {
        super(CampaignStateOuterClass$Campaign.DEFAULT_INSTANCE);
    }
}
