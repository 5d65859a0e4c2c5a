package chat

import app.chat.countryCheckCoroutine
import com.norralix.chatstorieswithjinbts.SecondActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine block that runs the country check when SecondActivity opens.
 */
class StartupTask(private val activity: SecondActivity, completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.countryCheckCoroutine(activity)
    }
}
