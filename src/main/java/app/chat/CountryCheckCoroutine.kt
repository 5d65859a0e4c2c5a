package app.chat

import android.view.View
import com.norralix.chatstorieswithjinbts.SecondActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun CoroutineScope.countryCheckCoroutine(activity: SecondActivity) {
    val client = p4.s_2()
    val requestBuilder = U1.i()
    requestBuilder.h("http://ip-api.com/json")
    val request = requestBuilder.a()

    var isEuropeanUnion = false
    try {
        val response = t4.h(client, request).f()
        val statusCode = response.s
        if (statusCode in 200..299) {
            val responseBody = response.v?.s()
            val jsonObject = responseBody?.let {
                JSONObject(it)
            }

            val countryCode = jsonObject?.getString("countryCode")

            val countriesList = arrayOf(
                "AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE",
                "FI", "FR", "DE", "GR", "HU", "IE", "IT", "LV",
                "LT", "LU", "MT", "NL", "PL", "PT", "RO", "SK",
                "SI", "ES", "SE", "IS", "LI", "NO"
            )
            isEuropeanUnion = countriesList.contains(countryCode)
        } else {
            response.v?.close()
        }
    } catch (e: Exception) {
        // any request or parsing failure leaves the flag false
    }

    withContext(Dispatchers.Main) {
        val binding = activity.binding
        binding.imageView.visibility = if (isEuropeanUnion) View.VISIBLE else View.GONE
    }
}
