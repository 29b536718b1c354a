package ch.valneza.unity.disco.base.misc.logger

import android.content.Context
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Writes support logs into files under the app's files/logs folder; the support mail attaches
 * them. Nothing is written before initLogger.
 */
object FileLogger {

    private const val DEFAULT_NAME = "log"
    private val MAX_AGE_MS = TimeUnit.DAYS.toMillis(7)

    private var logDir: File? = null

    @JvmStatic
    fun initLogger(context: Context) {
        logDir = File(context.filesDir, "logs").apply { mkdirs() }
    }

    /** Deletes the log files last written more than a week ago. */
    @JvmStatic
    fun deleteOldLogsIfNeeded(context: Context) {
        val now = System.currentTimeMillis()
        File(context.filesDir, "logs").listFiles()?.forEach {
            if (now - it.lastModified() > MAX_AGE_MS) it.delete()
        }
    }

    /** The log file of that name, created when missing; null before initLogger. */
    @JvmStatic
    @JvmOverloads
    fun generateFile(name: String = DEFAULT_NAME): File? {
        val dir = logDir ?: return null
        dir.mkdirs()
        return File(dir, "$name.txt").apply { if (!exists()) createNewFile() }
    }

    /** Appends one time-stamped line to the named log file. */
    @JvmStatic
    @JvmOverloads
    fun log(message: String?, name: String = DEFAULT_NAME) {
        val file = generateFile(name) ?: return
        val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())
        synchronized(this) { file.appendText("$time $message\n") }
    }
}
