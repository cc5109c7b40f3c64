/*
 * Protobuf p0_2 subclass created from the default AllowedPii message, with nothing added beyond
 * that constructor.
 */
package app.gateway.proto;

import com.google.protobuf.a2_2;

import gateway.v1.AllowedPiiOuterClass$AllowedPii;

public final class AllowedPiiDsl extends com.google.protobuf.p0_2 implements a2_2 {
    public AllowedPiiDsl() {
        super(AllowedPiiOuterClass$AllowedPii.DEFAULT_INSTANCE);
    }
}
