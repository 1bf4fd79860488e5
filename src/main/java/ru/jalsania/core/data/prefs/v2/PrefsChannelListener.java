package ru.jalsania.core.data.prefs.v2;

import kotlinx.coroutines.channels.ProducerScope;

import ru.jalsania.core.coroutines.RequestResult;
import ru.jalsania.core.data.prefs.v2.listeners.CorePrefsListener;

public final class PrefsChannelListener implements CorePrefsListener {
    public final ProducerScope producer;

    public PrefsChannelListener(ProducerScope producer) {
        this.producer = producer;
    }

    @Override
    public void onPrefsChanged(Object data) {
        // Every change is wrapped as a success result before it is handed on. No error result is
        // ever sent from here.
        RequestResult.Success<Object> success = new RequestResult.Success<>(data);
        producer.y(success);
    }
}
