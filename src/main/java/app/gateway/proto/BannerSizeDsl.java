/*
 * Protobuf p0_2 subclass seeded with the default BannerSize message from the AdRequest
 * definitions.
 */
package app.gateway.proto;

import com.google.protobuf.a2_2;

import gateway.v1.AdRequestOuterClass$BannerSize;

public final class BannerSizeDsl extends com.google.protobuf.p0_2 implements a2_2 {
    public BannerSizeDsl() {
        super(AdRequestOuterClass$BannerSize.DEFAULT_INSTANCE);
    }
}
