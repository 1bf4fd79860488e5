/*
 * Ties the coroutine job of an EventsObserver to the owner's started state, so the job exists only
 * between ON_START and ON_STOP. The observer stores the job through getJob and setJob, and
 * start(source) supplies each new one.
 */
package ru.jalsania.core.base.properties;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

// Restarts the observer's job when the owner starts and cancels it when the owner stops.
public final class EventsLifecycleObserver implements LifecycleEventObserver {

    public final EventsObserver observer;

    public EventsLifecycleObserver(EventsObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (event) {
            case ON_CREATE:
                // Do nothing
                break;
            case ON_START: {
                Job job = observer.getJob();
                // Cancels a job left from an earlier start before launching another, so a repeated
                // ON_START replaces the old job instead of leaving it running alongside.
                if (job != null) {
                    ((JobSupport) job).cancel(null);
                }
                // Cleared before start is called, so if start throws, the observer holds null
                // rather than the job already cancelled.
                observer.setJob(null);
                observer.setJob(observer.start(source));

                break;
            }
            case ON_RESUME:
            case ON_PAUSE:
                // Do nothing
                break;
            case ON_STOP: {
                Job job = observer.getJob();
                // A null job means none was started or it was already cleared, so there is nothing
                // to cancel.
                if (job != null) {
                    ((JobSupport) job).cancel(null);
                }
                // Dropping the reference lets the next ON_START begin from an empty slot.
                observer.setJob(null);
                break;
            }
            case ON_DESTROY:
            case ON_ANY:
                // Do nothing
                break;
        }
    }

}
