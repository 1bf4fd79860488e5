/*
 * Dagger members injector for FilterItemListFragment. Its injectMembers sets no fields, so the
 * fragment gets nothing through field injection here.
 */
package ru.jalsania.stolichki.ui.products.filter.item_list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class FilterItemListFragment_MembersInjector implements MembersInjector<FilterItemListFragment> {

    @Override
    public void injectMembers(FilterItemListFragment instance) {

    }
}
