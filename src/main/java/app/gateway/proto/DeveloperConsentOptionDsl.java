/*
 * Protobuf p0_2 subclass seeded with the default DeveloperConsentOption message, typed through
 * DeveloperConsentOptionOrBuilder instead of a2_2 directly.
 */
package app.gateway.proto;

import gateway.v1.DeveloperConsentOuterClass$DeveloperConsentOption;

public final class DeveloperConsentOptionDsl extends com.google.protobuf.p0_2 implements DeveloperConsentOptionOrBuilder {
    public DeveloperConsentOptionDsl() {
        super(DeveloperConsentOuterClass$DeveloperConsentOption.DEFAULT_INSTANCE);
    }
}
