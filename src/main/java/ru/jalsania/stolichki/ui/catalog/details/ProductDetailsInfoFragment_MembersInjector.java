/*
 * Implements Dagger's MembersInjector for ProductDetailsInfoFragment. injectMembers is empty, so
 * the fragment gets no member injection from this class.
 */
package ru.jalsania.stolichki.ui.catalog.details;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ProductDetailsInfoFragment_MembersInjector implements MembersInjector<ProductDetailsInfoFragment> {
    @Override
    public void injectMembers(ProductDetailsInfoFragment instance) {
    }
}
