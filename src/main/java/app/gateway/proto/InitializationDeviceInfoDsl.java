/*
 * Protobuf p0_2 subclass seeded with the default InitializationDeviceInfo message from the
 * InitializationRequest definitions.
 */
package app.gateway.proto;

import com.google.protobuf.a2_2;

import gateway.v1.InitializationRequestOuterClass$InitializationDeviceInfo;

public final class InitializationDeviceInfoDsl extends com.google.protobuf.p0_2 implements a2_2 {
    public InitializationDeviceInfoDsl() {
        super(InitializationRequestOuterClass$InitializationDeviceInfo.DEFAULT_INSTANCE);
    }
}
