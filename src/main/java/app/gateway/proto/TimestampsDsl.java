/*
 * Protobuf p0_2 subclass seeded with the default Timestamps message, with no added members.
 */
package app.gateway.proto;

import com.google.protobuf.a2_2;

import gateway.v1.TimestampsOuterClass$Timestamps;

public final class TimestampsDsl extends com.google.protobuf.p0_2 implements a2_2 {
    public TimestampsDsl() {
        super(TimestampsOuterClass$Timestamps.DEFAULT_INSTANCE);
    }
}
