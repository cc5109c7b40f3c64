/*
 * Builds the app's store page address from its package name and opens it with a view intent.
 */
package utils

import android.content.Context
import android.content.Intent
import android.net.Uri

/** The app's page in the store, where a user who liked the app can rate it. */
fun Context.storePageUrl(): String = "https://play.google.com/store/apps/details?id=$packageName"

/** Opens the app's store page so the user can leave a rating there. */
fun Context.openStorePage() {
    // When no app can handle the intent, startActivity throws ActivityNotFoundException.
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(storePageUrl())))
}
