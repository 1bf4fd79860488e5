/*
 * Dagger members injector for OrderFilterPreviewFragment; injectMembers writes no fields and calls
 * nothing, so injection leaves the fragment unchanged.
 */
package ru.jalsania.stolichki.ui.order.list.filter.preview;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class OrderFilterPreviewFragment_MembersInjector implements MembersInjector<OrderFilterPreviewFragment> {

    @Override
    public void injectMembers(OrderFilterPreviewFragment instance) {
    }
}
