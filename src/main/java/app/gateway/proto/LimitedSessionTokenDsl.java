/*
 * Protobuf p0_2 subclass seeded with the default LimitedSessionToken message from the
 * UniversalRequest definitions.
 */
package app.gateway.proto;

import com.google.protobuf.a2_2;

import gateway.v1.UniversalRequestOuterClass$LimitedSessionToken;

public final class LimitedSessionTokenDsl extends com.google.protobuf.p0_2 implements a2_2 {
    public LimitedSessionTokenDsl() {
        super(UniversalRequestOuterClass$LimitedSessionToken.DEFAULT_INSTANCE);
    }
}
