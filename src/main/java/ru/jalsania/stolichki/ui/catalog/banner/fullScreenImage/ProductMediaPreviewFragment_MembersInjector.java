/*
 * Implements Dagger's MembersInjector for ProductMediaPreviewFragment. injectMembers has an empty
 * body, so this class injects no fields or methods into the fragment.
 */
package ru.jalsania.stolichki.ui.catalog.banner.fullScreenImage;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ProductMediaPreviewFragment_MembersInjector implements MembersInjector<ProductMediaPreviewFragment> {
    @Override
    public void injectMembers(ProductMediaPreviewFragment instance) {
    }
}
