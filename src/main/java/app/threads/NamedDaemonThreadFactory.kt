/*
 * Creates every thread with the same fixed name and sets its daemon flag from the constructor
 * argument.
 */
package app.threads

import java.util.concurrent.ThreadFactory

@Suppress("SpellCheckingInspection")
class NamedDaemonThreadFactory(
    val name: String,
    val daemon: Boolean
) : ThreadFactory {
    override fun newThread(runnable: Runnable): Thread {
        return Thread(runnable, name).apply { isDaemon = daemon }
    }
}
