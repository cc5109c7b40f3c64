/*
 * Protobuf p0_2 subclass seeded with the default DiagnosticEventRequest message; no other fields
 * or methods are declared.
 */
package app.gateway.proto;

import com.google.protobuf.a2_2;

import gateway.v1.DiagnosticEventRequestOuterClass$DiagnosticEventRequest;

public final class DiagnosticEventRequestDsl extends com.google.protobuf.p0_2 implements a2_2 {
    public DiagnosticEventRequestDsl() {
        super(DiagnosticEventRequestOuterClass$DiagnosticEventRequest.DEFAULT_INSTANCE);
    }
}
