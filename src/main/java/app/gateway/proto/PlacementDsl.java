/*
 * Protobuf p0_2 subclass seeded with the default Placement message from the InitializationResponse
 * definitions.
 */
package app.gateway.proto;

import com.google.protobuf.a2_2;

import gateway.v1.InitializationResponseOuterClass$Placement;

public final class PlacementDsl extends com.google.protobuf.p0_2 implements a2_2 {
    public PlacementDsl() {
        super(InitializationResponseOuterClass$Placement.DEFAULT_INSTANCE);
    }
}
