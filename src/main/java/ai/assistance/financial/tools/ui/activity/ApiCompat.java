/*
 * Static helpers that forward to class-typed or flag-object platform calls. They read CurrencyItem
 * and Messenger extras from an Intent, build zero-valued package and resolve flags, and register
 * back callbacks at two priorities. No state is kept between calls.
 */
package ai.assistance.financial.tools.ui.activity;

import ai.assistance.financial.tools.model.CurrencyItem;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Messenger;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;
import java.io.Serializable;

public abstract class ApiCompat {

    /**
     * Gives null when the "currency" extra is missing or is not a CurrencyItem.
     */
    public static Serializable getCurrencyExtra(Intent  intent) {
        return intent.getSerializableExtra("currency", CurrencyItem.class);
    }

    /**
     * The Messenger comes back typed as Object, so callers must cast it.
     */
    public static Object getClientMessenger(Intent  intent) {
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }

    public static PackageManager.PackageInfoFlags packageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(0L);
    }

    public static Serializable getTargetCurrencyExtra(Intent  intent) {
        return intent.getSerializableExtra("target_currency", CurrencyItem.class);
    }

    public static PackageManager.ResolveInfoFlags resolveInfoFlags() {
        return PackageManager.ResolveInfoFlags.of(0L);
    }

    public static Serializable getSourceCurrencyExtra(Intent intent) {
        return intent.getSerializableExtra("source_currency", CurrencyItem.class);
    }

    /**
     * PRIORITY_OVERLAY callbacks get back events before those registered at PRIORITY_DEFAULT by
     * registerBackCallback.
     */
    public static void registerBackCallbackPriority(OnBackInvokedDispatcher  dispatcher, OnBackInvokedCallback backCallback) {
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, backCallback);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
    }

    /**
     * A non-callback argument throws ClassCastException here, and null passes through unchanged.
     */
    public static OnBackInvokedCallback asBackCallback(Object  any) {
        return (OnBackInvokedCallback) any;
    }
}
