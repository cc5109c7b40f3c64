/*
 * Protobuf p0_2 subclass whose constructor passes the default ClientInfo message to the base
 * class.
 */
package app.gateway.proto;

import com.google.protobuf.a2_2;

import gateway.v1.ClientInfoOuterClass$ClientInfo;

public final class ClientInfoDsl extends com.google.protobuf.p0_2 implements a2_2 {
    public ClientInfoDsl() {
        super(ClientInfoOuterClass$ClientInfo.DEFAULT_INSTANCE);
    }
}
