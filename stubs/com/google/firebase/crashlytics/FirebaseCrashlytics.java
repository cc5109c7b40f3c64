// Stand-in for Firebase Crashlytics (not served here): the component that the app's start-up
// looks up; no crash reports are sent.
package com.google.firebase.crashlytics;

public final class FirebaseCrashlytics {
}
