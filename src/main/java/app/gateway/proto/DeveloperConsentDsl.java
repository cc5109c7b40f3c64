/*
 * Protobuf p0_2 subclass seeded with the default DeveloperConsent message; it adds nothing beyond
 * that constructor.
 */
package app.gateway.proto;

import com.google.protobuf.a2_2;

import gateway.v1.DeveloperConsentOuterClass$DeveloperConsent;

public final class DeveloperConsentDsl extends com.google.protobuf.p0_2 implements a2_2 {
    public DeveloperConsentDsl() {
        super(DeveloperConsentOuterClass$DeveloperConsent.DEFAULT_INSTANCE);
    }
}
