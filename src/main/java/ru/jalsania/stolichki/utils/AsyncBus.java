package ru.jalsania.stolichki.utils;

import android.os.Handler;
import android.os.Looper;

import com.squareup.otto.Bus;

public class AsyncBus extends Bus {
    public final Handler handler = new Handler(Looper.getMainLooper());

    public AsyncBus() {
        super();
    }

    public static void dispatch(AsyncBus bus, Object event) {
        bus.superPost(event);
    }

    // Hands the event to the base bus on the main thread.
    @Override
    public final void post(final Object event) {
        // Returns before delivery, even when called on the main thread.
        handler.post(() -> dispatch(this, event));
    }

    /**
     * Calls the base post directly; going through the override would re-post the event forever.
     */
    private void superPost(Object event) {
        super.post(event);
    }
}
