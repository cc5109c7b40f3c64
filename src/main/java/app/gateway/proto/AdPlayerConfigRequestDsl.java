/*
 * Protobuf p0_2 subclass seeded with the default AdPlayerConfigRequest message; apart from that
 * constructor it adds no state or behaviour.
 */
package app.gateway.proto;

import com.google.protobuf.a2_2;

import gateway.v1.AdPlayerConfigRequestOuterClass$AdPlayerConfigRequest;

public final class AdPlayerConfigRequestDsl extends com.google.protobuf.p0_2 implements a2_2 {
    public AdPlayerConfigRequestDsl() {
        super(AdPlayerConfigRequestOuterClass$AdPlayerConfigRequest.DEFAULT_INSTANCE);
    }
}
