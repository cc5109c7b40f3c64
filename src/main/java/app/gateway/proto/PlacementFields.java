/*
 * Builds one shared t1_2 value when the class initialises, from the key type
 * WireFormat$FieldType.b, the value type MESSAGE and the default Placement instance.
 */
package app.gateway.proto;

import com.google.protobuf.WireFormat$FieldType;
import com.google.protobuf.t1_2;

import gateway.v1.InitializationResponseOuterClass$Placement;

public abstract class PlacementFields {
    /**
     * Static and final, so every user reads the same instance.
     */
    public static final t1_2 PLACEMENT_FIELD_TYPE;

    static {
        WireFormat$FieldType keyType = WireFormat$FieldType.b;
        WireFormat$FieldType valueType = WireFormat$FieldType.MESSAGE;
        InitializationResponseOuterClass$Placement defaultInstance = InitializationResponseOuterClass$Placement.getDefaultInstance();
        PLACEMENT_FIELD_TYPE = new t1_2(keyType, valueType, defaultInstance);
    }
}
