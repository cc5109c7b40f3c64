// Stand-in for Firebase Cloud Messaging: with no push server, the registration
// token is made here, once per app process.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.UUID;

public final class FirebaseMessaging {
    private String token;

    public static FirebaseMessaging getInstance(FirebaseApp app) {
        return app.get(FirebaseMessaging.class);
    }

    public synchronized Task<String> getToken() {
        if (token == null) {
            token = UUID.randomUUID().toString();
        }
        return Tasks.forResult(token);
    }
}
