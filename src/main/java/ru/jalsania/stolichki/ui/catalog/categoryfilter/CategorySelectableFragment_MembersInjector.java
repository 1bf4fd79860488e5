/*
 * Dagger MembersInjector for CategorySelectableFragment whose injectMembers is empty, so injecting
 * through it sets no fields.
 */
package ru.jalsania.stolichki.ui.catalog.categoryfilter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CategorySelectableFragment_MembersInjector implements MembersInjector<CategorySelectableFragment> {
    @Override
    public void injectMembers(CategorySelectableFragment instance) {
    }
}
