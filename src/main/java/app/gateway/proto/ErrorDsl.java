/*
 * Protobuf p0_2 subclass seeded with the default Error message; nothing else declared.
 */
package app.gateway.proto;

import com.google.protobuf.a2_2;

import gateway.v1.ErrorOuterClass$Error;

public final class ErrorDsl extends com.google.protobuf.p0_2 implements a2_2 {
    public ErrorDsl() {
        super(ErrorOuterClass$Error.DEFAULT_INSTANCE);
    }
}
