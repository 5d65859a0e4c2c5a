package app.connect

import java.io.IOException

/**
 * A failure to connect, carrying the IOException that ended the last attempt.
 */
class RouteFailure(val lastException: IOException) : IOException(lastException)
