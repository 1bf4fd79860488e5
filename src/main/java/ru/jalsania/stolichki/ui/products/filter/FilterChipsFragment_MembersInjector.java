/*
 * Dagger members injector for FilterChipsFragment; it holds no providers, and injectMembers leaves
 * the given fragment unchanged.
 */
package ru.jalsania.stolichki.ui.products.filter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class FilterChipsFragment_MembersInjector implements MembersInjector<FilterChipsFragment> {

    @Override
    public void injectMembers(FilterChipsFragment instance) {

    }
}
