/*
 * Protobuf p0_2 subclass seeded with the default WebViewConfiguration message; no other members
 * are declared.
 */
package app.gateway.proto;

import com.google.protobuf.a2_2;

import gateway.v1.WebviewConfiguration$WebViewConfiguration;

public final class WebViewConfigurationDsl extends com.google.protobuf.p0_2 implements a2_2 {
    public WebViewConfigurationDsl() {
        super(WebviewConfiguration$WebViewConfiguration.DEFAULT_INSTANCE);
    }
}
