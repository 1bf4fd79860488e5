/*
 * A Dagger factory that builds a CardSerializer around a Gson instance. Each get() asks the Gson
 * provider for an instance and makes a new serializer. newInstance() builds one directly from a
 * given Gson without using the provider.
 */
package ru.jalsania.model.data.local.preference;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardSerializer_Factory implements Factory<CardSerializer> {

    private final Provider<Gson> mGsonProvider;

    public CardSerializer_Factory(Provider<Gson> mGsonProvider) {
        this.mGsonProvider = mGsonProvider;
    }

    public static CardSerializer_Factory create(Provider<Gson> gsonProvider) {
        return new CardSerializer_Factory(gsonProvider);
    }

    public static CardSerializer newInstance(Gson gson) {
        return new CardSerializer(gson);
    }

    @Override
    public CardSerializer get() {
        return newInstance(mGsonProvider.get());
    }
}
