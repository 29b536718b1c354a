package ch.valneza.unity.disco.base.misc.logger

/**
 * The app's general support log (FileLogger's default file).
 */
object DiscoFileLogger {

    @JvmStatic
    fun appendLog(text: String?) {
        FileLogger.log(text)
    }
}
