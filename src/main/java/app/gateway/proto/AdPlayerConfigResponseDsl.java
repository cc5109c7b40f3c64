/*
 * Protobuf p0_2 subclass seeded with the default AdPlayerConfigResponse message, declaring nothing
 * except the no-argument constructor.
 */
package app.gateway.proto;

import com.google.protobuf.a2_2;

import gateway.v1.AdPlayerConfigResponseOuterClass$AdPlayerConfigResponse;

public final class AdPlayerConfigResponseDsl extends com.google.protobuf.p0_2 implements a2_2 {
    public AdPlayerConfigResponseDsl() {
        super(AdPlayerConfigResponseOuterClass$AdPlayerConfigResponse.DEFAULT_INSTANCE);
    }
}
