/*
 * Turns integer values into generated protobuf enum constants, with the enum family picked by the
 * variant number fixed at construction. e(int) leaves unknown values as null, while a(Object) maps
 * them to UNRECOGNIZED. Callers must pass the matching variant, since one class serves several
 * enum families.
 */
package app.gateway.proto;

import gateway.v1.DiagnosticEventRequestOuterClass$DiagnosticEventType;
import gateway.v1.DiagnosticEventRequestOuterClass$DiagnosticTagType;
import gateway.v1.DynamicDeviceInfoOuterClass$ConnectionType;
import gateway.v1.OperativeEventRequestOuterClass$OperativeEventErrorType;
import gateway.v1.TransactionEventRequestOuterClass$StoreType;

public final class EnumValueMapper implements com.google.protobuf.b1_2, com.google.protobuf.e1_2 {
    /**
     * Selects the branch taken in e, a and toString for the object's whole lifetime.
     */
    public final int variant;

    public EnumValueMapper(int variant) {
        this.variant = variant;
    }

    @Override
    public com.google.protobuf.a1_2 e(int value) {
        com.google.protobuf.a1_2 result = null;
        switch (this.variant) {
            case 1:
                // Variant 1 delegates to DiagnosticEventType.b and returns its result with no
                // fallback.
                return DiagnosticEventRequestOuterClass$DiagnosticEventType.b(value);
            case 4:
                if (value == 0) {
                    result = DynamicDeviceInfoOuterClass$ConnectionType.CONNECTION_TYPE_UNSPECIFIED;
                } else if (value == 1) {
                    result = DynamicDeviceInfoOuterClass$ConnectionType.CONNECTION_TYPE_WIFI;
                } else if (value == 2) {
                    result = DynamicDeviceInfoOuterClass$ConnectionType.CONNECTION_TYPE_CELLULAR;
                }
                return result;
            case 10:
                if (value == 0) {
                    result = OperativeEventRequestOuterClass$OperativeEventErrorType.OPERATIVE_EVENT_ERROR_TYPE_UNSPECIFIED;
                } else if (value == 1) {
                    result = OperativeEventRequestOuterClass$OperativeEventErrorType.OPERATIVE_EVENT_ERROR_TYPE_TIMEOUT;
                }
                return result;
            // Any variant other than 1, 4 and 10 lands here, so variants 2, 19 or 22 also yield
            // StoreType constants from e.
            default:
                if (value == 0) {
                    result = TransactionEventRequestOuterClass$StoreType.STORE_TYPE_UNSPECIFIED;
                } else if (value == 1) {
                    result = TransactionEventRequestOuterClass$StoreType.STORE_TYPE_CUSTOM;
                } else if (value == 2) {
                    result = TransactionEventRequestOuterClass$StoreType.STORE_TYPE_APPLE_APP_STORE;
                } else if (value == 3) {
                    result = TransactionEventRequestOuterClass$StoreType.STORE_TYPE_GOOGLE_PLAY;
                }
                return result;
        }
    }

    @Override
    public final String toString() {
        // Only variants 19 and 22 get fixed names; all others use Object's default identity
        // string.
        switch (this.variant) {
            case 19:
                return "EmptyConsumer";
            case 22:
                return "IdentityFunction";
            default:
                return super.toString();
        }
    }

    @Override
    public Object a(Object obj) {
        switch (this.variant) {
            case 2:
                DiagnosticEventRequestOuterClass$DiagnosticTagType diagnosticEventRequestOuterClass$DiagnosticTagType;
                int intValue = ((Integer) obj).intValue();
                if (intValue == 0) {
                    diagnosticEventRequestOuterClass$DiagnosticTagType = DiagnosticEventRequestOuterClass$DiagnosticTagType.DIAGNOSTIC_TAG_TYPE_UNSPECIFIED;
                } else if (intValue != 1) {
                    diagnosticEventRequestOuterClass$DiagnosticTagType = null;
                } else {
                    diagnosticEventRequestOuterClass$DiagnosticTagType = DiagnosticEventRequestOuterClass$DiagnosticTagType.DIAGNOSTIC_TAG_TYPE_CUSTOM;
                }
                // Unknown tag values become UNRECOGNIZED rather than null, e.g. 1 maps to
                // DIAGNOSTIC_TAG_TYPE_CUSTOM and 7 to UNRECOGNIZED.
                return diagnosticEventRequestOuterClass$DiagnosticTagType == null ? DiagnosticEventRequestOuterClass$DiagnosticTagType.UNRECOGNIZED : diagnosticEventRequestOuterClass$DiagnosticTagType;
            default:
                // Every variant except 2 goes through DiagnosticEventType.b, with a null from b
                // replaced by UNRECOGNIZED.
                DiagnosticEventRequestOuterClass$DiagnosticEventType eventType = DiagnosticEventRequestOuterClass$DiagnosticEventType.b(((Integer) obj).intValue());
                return eventType == null ? DiagnosticEventRequestOuterClass$DiagnosticEventType.UNRECOGNIZED : eventType;
        }
    }
}
