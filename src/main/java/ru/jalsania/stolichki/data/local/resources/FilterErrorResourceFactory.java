/*
 * Singleton-scoped injectable class whose constructor accepts a Context but stores nothing and
 * defines no behaviour.
 */
package ru.jalsania.stolichki.data.local.resources;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FilterErrorResourceFactory {

    @Inject
    public FilterErrorResourceFactory(Context context) {
    }

}
