/*
 * Creates a Retrofit form service from a base URL that preferences can override, and reads that
 * URL again on each call.
 */
package network

import ai.assistance.financial.tools.service.FormService
import app.prefs.AppPreferences
import retrofit2.Retrofit

/**
 * Builds the form service. Its base URL is the `form_base_url` setting of the app's preferences,
 * Google Forms' own address by default.
 */
object FormServiceFactory {
    const val FORM_BASE_URL_KEY = "form_base_url"
    const val FORM_BASE_URL = "https://docs.google.com/forms/d/e/"

    @JvmStatic
    fun getFormService(): FormService {
        // getString may return null, hence the second fallback; Retrofit rejects a base URL that
        // does not end in '/'.
        val baseUrl = AppPreferences.preferences.getString(FORM_BASE_URL_KEY, FORM_BASE_URL) ?: FORM_BASE_URL
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .build()
            .create(FormService::class.java)
    }
}
