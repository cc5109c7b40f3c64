/*
 * Protobuf p0_2 subclass seeded with the default MutableData message, adding nothing else.
 */
package app.gateway.proto;

import com.google.protobuf.a2_2;

import gateway.v1.MutableDataOuterClass$MutableData;

public final class MutableDataDsl extends com.google.protobuf.p0_2 implements a2_2 {
    public MutableDataDsl() {
        super(MutableDataOuterClass$MutableData.DEFAULT_INSTANCE);
    }
}
