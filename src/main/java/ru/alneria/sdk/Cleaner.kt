/*
 * Runs one daemon thread that blocks on a shared reference queue and calls clean on whatever
 * arrives. register wraps an object and its action in a CleanableRef bound to that queue and the
 * shared list.
 */
package ru.alneria.sdk

import java.lang.ref.ReferenceQueue

internal class Cleaner {
    private val list = CleanableRefList()
    private val thread: Thread
    private val queue = ReferenceQueue<Any>()

    init {
        val t = Thread { run() }
        // Daemon, so this endless loop never keeps the process alive.
        t.isDaemon = true
        t.name = "2GIS Cleaner"
        t.start()
        thread = t
    }

    // Cleans up every registered reference once its referent has been collected.
    private fun run() {
        while (true) {
            queue.remove()?.let { (it as Cleanable).clean() }
        }
    }

    fun register(obj: Any, action: () -> Unit): Cleanable {
        return CleanableRef(obj, queue, action, list)
    }
}
