/*
 * Protobuf p0_2 subclass seeded with the default FeatureFlags message from NativeConfiguration.
 */
package app.gateway.proto;

import com.google.protobuf.a2_2;

import gateway.v1.NativeConfigurationOuterClass$FeatureFlags;

public final class FeatureFlagsDsl extends com.google.protobuf.p0_2 implements a2_2 {
    public FeatureFlagsDsl() {
        super(NativeConfigurationOuterClass$FeatureFlags.DEFAULT_INSTANCE);
    }
}
