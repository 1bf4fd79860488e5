/*
 * Injectable singleton whose constructor accepts a Context but stores nothing and does no work.
 */
package ru.jalsania.stolichki.data.local.resources.card;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CardResourceFactory {

    @Inject
    public CardResourceFactory(Context context) {
    }

}
