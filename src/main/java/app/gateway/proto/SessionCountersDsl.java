/*
 * Protobuf p0_2 subclass seeded with the default SessionCounters message, declaring no other
 * members.
 */
package app.gateway.proto;

import com.google.protobuf.a2_2;

import gateway.v1.SessionCountersOuterClass$SessionCounters;

public final class SessionCountersDsl extends com.google.protobuf.p0_2 implements a2_2 {
    public SessionCountersDsl() {
        super(SessionCountersOuterClass$SessionCounters.DEFAULT_INSTANCE);
    }
}
