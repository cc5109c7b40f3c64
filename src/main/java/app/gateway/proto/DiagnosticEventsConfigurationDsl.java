/*
 * Protobuf p0_2 subclass seeded with the default DiagnosticEventsConfiguration message from
 * NativeConfiguration; it adds no members of its own.
 */
package app.gateway.proto;

import com.google.protobuf.a2_2;

import gateway.v1.NativeConfigurationOuterClass$DiagnosticEventsConfiguration;

public final class DiagnosticEventsConfigurationDsl extends com.google.protobuf.p0_2 implements a2_2 {
    public DiagnosticEventsConfigurationDsl() {
        super(NativeConfigurationOuterClass$DiagnosticEventsConfiguration.DEFAULT_INSTANCE);
    }
}
