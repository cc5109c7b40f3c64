// Stand-in for Firebase's FirebaseApp (not served here): the default app, holding one instance of
// each Firebase component the app looks up.
package com.google.firebase;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseApp {
    private static FirebaseApp defaultApp;

    private final Map<Class<?>, Object> components = new HashMap<>();

    private FirebaseApp() {
        components.put(FirebaseCrashlytics.class, new FirebaseCrashlytics());
        components.put(FirebaseRemoteConfig.class, new FirebaseRemoteConfig());
        components.put(FirebaseMessaging.class, new FirebaseMessaging());
    }

    public static synchronized FirebaseApp getInstance() {
        // The default app is made on first use here, where Firebase throws IllegalStateException
        // unless it was initialized first.
        if (defaultApp == null) {
            defaultApp = new FirebaseApp();
        }
        return defaultApp;
    }

    /** The registered component of that type, or null when none is registered. */
    public <T> T get(Class<T> type) {
        return type.cast(components.get(type));
    }
}
