/*
 * Wraps an ApplicationPreference and declares an empty companion object; no other members are
 * defined.
 */
package ru.jalsania.model.repository

import javax.inject.Singleton

import ru.jalsania.model.data.local.preference.ApplicationPreference

@Singleton
class CartSelectPharmacyStateRepository(val preference: ApplicationPreference) {

    companion object


}
