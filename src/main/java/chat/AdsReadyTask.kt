package chat

import com.norralix.chatstorieswithjinbts.SecondActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine block that starts the ads once they may be requested.
 */
class AdsReadyTask(private val activity: SecondActivity, completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.retryConnectionCoroutine()
    }
}
