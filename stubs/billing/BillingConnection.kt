// Stand-in for the billing library's task runner (billing is not rebuilt here): runs a task on the
// executor and onTimeout on the handler when the task has not finished in time; null when the
// task could not be scheduled.
package billing

import android.os.Handler
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import java.util.concurrent.RejectedExecutionException

object BillingConnection {
    @JvmStatic
    fun submit(task: Runnable, timeout: Long, onTimeout: Runnable, handler: Handler, executor: ExecutorService): Future<*>? {
        val future = try {
            executor.submit(task)
        } catch (e: RejectedExecutionException) {
            return null
        }
        handler.postDelayed({
            if (!future.isDone) {
                future.cancel(true)
                onTimeout.run()
            }
        }, timeout)
        return future
    }
}
