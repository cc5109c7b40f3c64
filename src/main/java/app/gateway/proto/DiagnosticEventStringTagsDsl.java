/*
 * Reads and writes the string-tag map of the DiagnosticEvent held by a DiagnosticEventDsl handle:
 * reads get a read-only view, writes add one entry.
 */
package app.gateway.proto;

import dsl.MapWrapper;

import gateway.v1.DiagnosticEventRequestOuterClass$DiagnosticEvent;

import java.util.Collections;
import java.util.Map;

public final class DiagnosticEventStringTagsDsl {
    public final DiagnosticEventDsl handle;

    public DiagnosticEventStringTagsDsl(DiagnosticEventDsl handle) {
        this.handle = handle;
    }

    /**
     * The map handed to MapWrapper is an unmodifiable view, so writes through it throw
     * UnsupportedOperationException.
     */
    public final MapWrapper getStringTags() {
        Map<String, String> tags = Collections.unmodifiableMap(
                ((DiagnosticEventRequestOuterClass$DiagnosticEvent) this.handle.c).getStringTagsMap());
        return new MapWrapper(tags);
    }

    public final void putStringTag(MapWrapper map, String key, String value) {
        com.google.protobuf.p0_2 _builder = this.handle;
        // getClass() throws NullPointerException when handle is null, before d() runs.
        _builder.getClass();
        _builder.d();
        ((DiagnosticEventRequestOuterClass$DiagnosticEvent) _builder.c).getMutableStringTagsMap().put(key, value);
    }
}
