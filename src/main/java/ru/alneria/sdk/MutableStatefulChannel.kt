/*
 * Stateful channel whose current value the holder can also assign.
 */
package ru.alneria.sdk

public interface MutableStatefulChannel<T> : StatefulChannel<T> {
    override var value: T
}
