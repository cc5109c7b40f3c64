// Stand-in for Firebase Cloud Messaging's RemoteMessage: a push message's data.
package com.google.firebase.messaging;

import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    private final Map<String, String> data = new HashMap<>();

    public Map<String, String> getData() {
        return data;
    }
}
