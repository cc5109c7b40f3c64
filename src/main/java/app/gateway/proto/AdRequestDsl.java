/*
 * Protobuf p0_2 subclass whose single constructor supplies the default AdRequest message to the
 * base.
 */
package app.gateway.proto;

import com.google.protobuf.a2_2;

import gateway.v1.AdRequestOuterClass$AdRequest;

public final class AdRequestDsl extends com.google.protobuf.p0_2 implements a2_2 {
    public AdRequestDsl() {
        super(AdRequestOuterClass$AdRequest.DEFAULT_INSTANCE);
    }
}
