/*
 * Phantom reference kept reachable by a shared list it joins when created; clean runs its action
 * only if that call removed it from the list.
 */
package ru.alneria.sdk

import java.lang.ref.PhantomReference
import java.lang.ref.ReferenceQueue

internal class CleanableRef(
    obj: Any,
    queue: ReferenceQueue<Any>,
    private val action: () -> Unit,
    private val list: CleanableRefList,
) : PhantomReference<Any>(obj, queue), Cleanable {

    var next: CleanableRef? = null
    var prev: CleanableRef? = null

    init {
        list.add(this)
    }

    override fun clean() {
        if (list.remove(this)) {
            clear()
            action()
        }
    }
}
