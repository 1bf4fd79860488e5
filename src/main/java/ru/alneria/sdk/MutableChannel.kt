package ru.alneria.sdk

/**
 * Mutable Channel.
 */
public interface MutableChannel<T> : Channel<T> {
    /**
     * Send event to all connected callbacks.
     */
    public fun send(value: T)
}
