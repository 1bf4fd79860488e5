/*
 * Contract for a pluggable location feed: activate it with a listener, adjust the desired
 * accuracy, then deactivate it.
 */
package ru.alneria.sdk.positioning

interface LocationSource {
    fun activate(listener: LocationChangeListener)
    fun setDesiredAccuracy(accuracy: DesiredAccuracy)
    fun deactivate()
}
