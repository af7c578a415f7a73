/*
 * Acts as an uncaught-exception handler that first saves the failing stack trace to a timestamped
 * file, then chains to another handler. previousHandler is read once, when the object is built, so
 * this handler chains to whichever default handler was installed at that moment.
 */
package unnamed

import android.content.Context
import java.io.File
import java.io.IOException

/**
 * Writes the stack trace of an uncaught exception to a file under folderName in the app's files,
 * then hands the exception on to the default handler that was installed before this one.
 */
class CustomizedExceptionHandler(
    private val folderName: String,
    private val context: Context
) : Thread.UncaughtExceptionHandler {

    private val previousHandler = Thread.getDefaultUncaughtExceptionHandler()

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        try {
            val folder = File(context.filesDir, folderName).apply { mkdirs() }
            // The file name is the current time in milliseconds. Two crashes within the same
            // millisecond would write to the same file.
            File(folder, "${System.currentTimeMillis()}.stacktrace").writeText(throwable.stackTraceToString())
        } catch (e: IOException) {
            // The trace is lost, but the exception still goes on to the previous handler.
        }
        // If no default handler existed when this one was built, the trace is saved and nothing
        // else happens.
        previousHandler?.uncaughtException(thread, throwable)
    }
}
