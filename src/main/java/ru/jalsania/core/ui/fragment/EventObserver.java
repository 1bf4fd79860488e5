/*
 * Forwards one-shot view events from LiveData to a fragment. Each change delivers an Event. The
 * first observer to see it unhandled marks it handled, takes its ViewEvent and passes it to
 * handleViewEvent on the fragment, cast to the type chosen by kind. Events that are already
 * handled, or whose content is null, are dropped.
 */
package ru.jalsania.core.ui.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import ru.jalsania.core.model.events.Event;
import ru.jalsania.core.model.events.ViewEvent;

public final class EventObserver implements Observer {
    // Selects which fragment type receives the event.
    public final int kind;
    public final Fragment fragment;

    public EventObserver(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                Event event = (Event) value;
                BaseBottomSheetFragment baseBottomSheetFragment = (BaseBottomSheetFragment) this.fragment;
                ViewEvent viewEvent = null;
                // The handled flag is set before the content is read, so a second delivery of the
                // same Event, for example after re-subscription, yields nothing.
                if (!event.getHandled()) {
                    event.setHandled(true);
                    viewEvent = event.getContent();
                }
                if (viewEvent != null) {
                    baseBottomSheetFragment.handleViewEvent(viewEvent);
                    return;
                }
                return;
            case 1:
                Event event2 = (Event) value;
                BaseChildFragment baseChildFragment = (BaseChildFragment) this.fragment;
                ViewEvent viewEvent2 = null;
                if (!event2.getHandled()) {
                    event2.setHandled(true);
                    viewEvent2 = event2.getContent();
                }
                if (viewEvent2 != null) {
                    baseChildFragment.handleViewEvent(viewEvent2);
                    return;
                }
                return;
            // Any kind other than 0 or 1 casts to BaseFragment. A fragment that is not of the
            // expected class fails with ClassCastException.
            default:
                Event event3 = (Event) value;
                BaseFragment baseFragment = (BaseFragment) this.fragment;
                ViewEvent viewEvent3 = null;
                if (!event3.getHandled()) {
                    event3.setHandled(true);
                    viewEvent3 = event3.getContent();
                }
                if (viewEvent3 != null) {
                    baseFragment.handleViewEvent(viewEvent3);
                    return;
                }
                return;
        }
    }
}
