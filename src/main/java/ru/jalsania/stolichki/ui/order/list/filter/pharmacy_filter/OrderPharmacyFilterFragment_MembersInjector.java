/*
 * Dagger members injector for OrderPharmacyFilterFragment; injectMembers assigns no fields and
 * calls no methods, so an injected fragment stays as it was.
 */
package ru.jalsania.stolichki.ui.order.list.filter.pharmacy_filter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class OrderPharmacyFilterFragment_MembersInjector implements MembersInjector<OrderPharmacyFilterFragment> {

    @Override
    public void injectMembers(OrderPharmacyFilterFragment instance) {
    }
}
