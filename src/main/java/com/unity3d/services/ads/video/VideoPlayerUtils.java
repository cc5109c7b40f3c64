/*
 * Static one-line helpers over platform objects. They set a player's audio focus request value,
 * write a configuration's color mode, get or create a notification channel under one fixed id, and
 * build a date-time formatter.
 */
package com.unity3d.services.ads.video;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.res.Configuration;

import java.time.format.DateTimeFormatter;

public abstract class VideoPlayerUtils {
    public static void clearAudioFocusRequest(VideoPlayerView videoPlayerView) {
        videoPlayerView.setAudioFocusRequest(0);
    }

    public static void requestAudioFocus(VideoPlayerView videoPlayerView) {
        videoPlayerView.setAudioFocusRequest(2);
    }

    public static void setColorMode(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }

    public static NotificationChannel getAvailabilityChannel(NotificationManager notificationManager) {
        // Returns null when no channel with this id has been created yet.
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static NotificationChannel createAvailabilityChannel(String name) {
        // The id must match the one looked up in getAvailabilityChannel.
        return new NotificationChannel("com.google.android.gms.availability", name, NotificationManager.IMPORTANCE_HIGH);
    }

    public static DateTimeFormatter getIsoDateFormatter() {
        // HH is the 24-hour clock, and Z prints the offset without a colon, such as +0100.
        return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");
    }
}
