/*
 * Singleton-scoped holder of one public PublishSubject, assigned by PharmacySelectable_Factory.
 */
package ru.jalsania.stolichki.domain.pharmacy.selectable;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Singleton;

@Singleton
public class PharmacySelectable {

    public PublishSubject subject;
}
