/*
 * Forwards each preference change into a coroutine producer channel, wrapping the new value in
 * RequestResult.Success so collectors receive it as a successful result.
 */
package ru.jalsania.core.data.prefs.v2;

import kotlinx.coroutines.channels.ProducerScope;

import ru.jalsania.core.coroutines.RequestResult;
import ru.jalsania.core.data.prefs.v2.listeners.CorePrefsListener;

public final class PrefsChannelListener<T> implements CorePrefsListener<T> {
    public final ProducerScope<RequestResult<T>> producer;

    public PrefsChannelListener(ProducerScope<RequestResult<T>> producer) {
        this.producer = producer;
    }

    @Override
    public void onPrefsChanged(T data) {
        RequestResult.Success<T> success = new RequestResult.Success<>(data);
        // offer does not suspend, so this callback can run from ordinary non-coroutine code.
        producer.offer(success);
    }
}
