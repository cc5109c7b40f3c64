/*
 * Protobuf p0_2 subclass seeded with the default AdResponse message; it declares no fields or
 * other methods.
 */
package app.gateway.proto;

import com.google.protobuf.a2_2;

import gateway.v1.AdResponseOuterClass$AdResponse;

public final class AdResponseDsl extends com.google.protobuf.p0_2 implements a2_2 {
    public AdResponseDsl() {
        super(AdResponseOuterClass$AdResponse.DEFAULT_INSTANCE);
    }
}
