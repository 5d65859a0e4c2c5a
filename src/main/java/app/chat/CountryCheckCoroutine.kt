/*
 * Looks up the device's country from an IP geolocation JSON service. binding.imageView is shown
 * only when the returned countryCode is in the fixed list, and hidden otherwise. execute() runs in
 * the caller's dispatcher, and only the view update is switched to Dispatchers.Main.
 */
package app.chat

import android.view.View
import com.norralix.chatstorieswithjinbts.SecondActivity
import http.HttpCall
import http.HttpClient
import http.RequestBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun CoroutineScope.countryCheckCoroutine(activity: SecondActivity) {
    val client = HttpClient()
    val requestBuilder = RequestBuilder()
    requestBuilder.url("http://ip-api.com/json")
    val request = requestBuilder.build()

    var isEuropeanUnion = false
    try {
        val response = HttpCall(client, request).execute()
        val statusCode = response.code
        // A non-2xx response skips parsing and closes the body, so the flag stays false.
        if (statusCode in 200..299) {
            val responseBody = response.body?.string()
            val jsonObject = responseBody?.let {
                JSONObject(it)
            }

            // A missing countryCode key makes getString throw, and the catch below leaves the flag
            // false.
            val countryCode = jsonObject?.getString("countryCode")

            val countriesList = arrayOf(
                "AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE",
                "FI", "FR", "DE", "GR", "HU", "IE", "IT", "LV",
                "LT", "LU", "MT", "NL", "PL", "PT", "RO", "SK",
                "SI", "ES", "SE", "IS", "LI", "NO"
            )
            // For example, countryCode "FR" sets the flag, while "US" or null leaves it false.
            isEuropeanUnion = countriesList.contains(countryCode)
        } else {
            response.body?.close()
        }
    } catch (e: Exception) {
        // any request or parsing failure leaves the flag false
    }

    withContext(Dispatchers.Main) {
        activity.binding.imageView.visibility = if (isEuropeanUnion) View.VISIBLE else View.GONE
    }
}
