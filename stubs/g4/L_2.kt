// Stand-in: kotlinx.coroutines' Dispatchers.IO under the name that SecondActivity uses.
package g4

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object L_2 {
    val b: CoroutineDispatcher
        get() = Dispatchers.IO
}
