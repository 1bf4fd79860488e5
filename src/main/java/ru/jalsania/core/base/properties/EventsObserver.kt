/*
 * Collects a Flow with a suspend action in the owner's lifecycleScope. It also registers an
 * EventsLifecycleObserver that is given this instance and so can reach its job. All setup runs in
 * the constructor, so creating the object is enough to begin observing.
 */
package ru.jalsania.core.base.properties

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class EventsObserver<T>(owner: LifecycleOwner, val flow: Flow<T>, val action: suspend (T) -> Unit) {

    var job: Job? = null

    init {
        val observer = EventsLifecycleObserver(this)
        // The cast requires the owner's lifecycle to be a LifecycleRegistry; any other Lifecycle
        // throws ClassCastException here.
        val state = (owner.lifecycle as LifecycleRegistry).currentState

        if (state == Lifecycle.State.DESTROYED) {
            owner.lifecycle.removeObserver(observer)
            job?.cancel()
            job = null
        } else {
            owner.lifecycle.addObserver(observer)
            // Collection starts at construction only when the state is exactly STARTED; CREATED or
            // RESUMED leave job null here.
            if (state == Lifecycle.State.STARTED && job == null) {
                job = start(owner)
            }
        }
    }

    /**
     * The job lives in lifecycleScope, so it is cancelled when the owner is destroyed.
     */
    fun start(owner: LifecycleOwner): Job = owner.lifecycleScope.launch {
        flow.collect(action)
    }
}
