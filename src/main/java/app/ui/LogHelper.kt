package app.ui

import java.util.logging.Logger

/**
 * The wallet's log: a message line ([logMessage]) or a tag line naming what was acted on
 * ([logTag]). Lines go to the platform logger and the last [KEEP] stay readable in [recent].
 */
object LogHelper {
    private const val KEEP = 200
    private val logger: Logger = Logger.getLogger("wallet")
    private val lines = ArrayDeque<String>()

    /** Logs [message] as it is. */
    @JvmStatic
    fun logMessage(message: String) = add(message)

    /** Logs the tag [tag] (an address, a network or a label) on a line of its own. */
    @JvmStatic
    fun logTag(tag: String) = add("[$tag]")

    /** The last lines logged, oldest first. */
    @JvmStatic
    fun recent(): List<String> = synchronized(lines) { lines.toList() }

    private fun add(line: String) {
        synchronized(lines) {
            lines.addLast(line)
            while (lines.size > KEEP) lines.removeFirst()
        }
        logger.info(line)
    }
}
