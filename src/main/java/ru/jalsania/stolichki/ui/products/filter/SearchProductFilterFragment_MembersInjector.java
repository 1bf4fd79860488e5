/*
 * Dagger members injector for SearchProductFilterFragment. Its injectMembers sets no fields, so
 * the fragment gets nothing through field injection here.
 */
package ru.jalsania.stolichki.ui.products.filter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SearchProductFilterFragment_MembersInjector implements MembersInjector<SearchProductFilterFragment> {

    @Override
    public void injectMembers(SearchProductFilterFragment instance) {

    }
}
