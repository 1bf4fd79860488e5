/*
 * Intrusive doubly linked list of CleanableRef nodes, pushed at the head, with synchronized
 * methods so link updates never interleave.
 */
package ru.alneria.sdk

internal class CleanableRefList {

    private var head: CleanableRef? = null

    @Synchronized
    fun add(ref: CleanableRef) {
        ref.next = head
        head?.prev = ref
        head = ref
    }

    @Synchronized
    fun remove(ref: CleanableRef): Boolean {
        val next = ref.next
        val prev = ref.prev
        // A node with no links is either the only element, which is the head, or already removed;
        // the latter returns false so cleanup runs once.
        if (next == null && prev == null) {
            if (ref == head) {
                head = null
            } else {
                return false
            }
        }
        ref.next = null
        ref.prev = null
        if (prev != null) {
            prev.next = next
        } else {
            head = next
        }
        if (next != null) {
            next.prev = prev
        }
        return true
    }
}
