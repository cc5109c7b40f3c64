/*
 * Posts the chat messages as JSON to a configurable endpoint and exposes the server-sent-event
 * reply as a Flow of text fragments. Each reply line has its "data:" prefix removed and is parsed
 * as DataStreamMsg, and the first choice's delta content is emitted. A "[DONE]" line closes the
 * flow. Any failure emits a fixed error string and closes the flow. When collection ends,
 * awaitClose disconnects the connection.
 */
package ai.assistance.financial.tools.viewmodel

import ai.assistance.financial.tools.model.DataStreamMsg
import ai.assistance.financial.tools.model.MsgJson
import ai.assistance.financial.tools.model.SubmitAnswerBody
import android.util.Log
import app.prefs.AppPreferences
import com.google.gson.Gson
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.Charset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

fun requestStreamMsg(
    questions: List<MsgJson>
) = callbackFlow<String> {

    // endPoint supplies a preference key and its default URL, and a stored value for that key
    // takes precedence.
    val (key, defaultUrl) = AppPreferences.endPoint
    val endPoint = AppPreferences.preferences.getString(key, defaultUrl)
    var httpURLConnection: HttpURLConnection? = null
    try {
        val gson = Gson()
        val url = URL(endPoint)
        // Only opening the connection and connect() are moved to the IO dispatcher, while the body
        // is written on the collector's context.
        httpURLConnection = withContext(Dispatchers.IO) { url.openConnection() as HttpURLConnection }
        httpURLConnection.requestMethod = "POST"
        httpURLConnection.setRequestProperty("Accept", "text/event-stream")
        httpURLConnection.setRequestProperty("Content-Type", "application/json")
        httpURLConnection.doInput = true
        httpURLConnection.doOutput = true
        val jsonInputString =
            Gson().toJson(SubmitAnswerBody(messages = questions))
        Log.e("@@@PPP", "jsonBody = $jsonInputString")
        httpURLConnection.connectTimeout = 60 * 1000
        // Send the JSON input data
        //Write
        httpURLConnection.outputStream.use { output ->
            val input = jsonInputString.toByteArray(Charset.forName("UTF-8"))
            output.write(input, 0, input.size)
        }
        withContext(Dispatchers.IO) {
            httpURLConnection?.connect()
        }
        //Read
        val reader =
            BufferedReader(
                InputStreamReader(
                    httpURLConnection.inputStream,
                    "utf-8"
                ), 8192
            )
        // Read and forward stream events until the channel is closed
        while (this.isActive && !isClosedForSend) {
            withContext(Dispatchers.IO) {
                try {
                    // A line "data: {...}" becomes "{...}". At end of stream readLine yields null,
                    // so the call throws, and the catch below sends the error string and closes.
                    val raw = reader.readLine().replace("data:", "").trim()
                    when {
                        raw.contains("[DONE]") -> {
                            close()
                        }
                        else -> {
                            // Lines that fail to parse, such as blank separators between events,
                            // become null and send an empty string instead of ending the stream.
                            val dataStreamMsg = runCatching {
                                gson.fromJson<DataStreamMsg>(
                                    raw,
                                    DataStreamMsg::class.java
                                )
                            }.getOrNull()
                            trySend(
                                dataStreamMsg?.choices?.firstOrNull()?.delta?.content ?: ""
                            )
                        }
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                    trySend("error...error..error..error")
                    close()
                }
            }
        }
    } catch (e: Throwable) {
        e.printStackTrace()
        trySend("error...error..error..error")
        close()
    }
    // Suspends until the channel is closed or the collector cancels, then releases the HTTP
    // connection.
    awaitClose {
        httpURLConnection?.disconnect()
    }
}
