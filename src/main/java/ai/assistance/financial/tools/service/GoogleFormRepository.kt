/*
 * Submits the message to the given form id, printing and swallowing any exception so callers never
 * fail.
 */
package ai.assistance.financial.tools.service

import network.FormServiceFactory

class GoogleFormRepository {

    suspend fun report(formId: String, message: String) {
        try {
            FormServiceFactory.getFormService().submitForm(formId, message)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
