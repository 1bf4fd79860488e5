/*
 * Singleton-scoped injectable class whose constructor accepts a Context but keeps no state and
 * defines no methods.
 */
package ru.jalsania.stolichki.data.repository;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ContactsDataRepository {

    @Inject
    public ContactsDataRepository(Context context) {

    }

}
