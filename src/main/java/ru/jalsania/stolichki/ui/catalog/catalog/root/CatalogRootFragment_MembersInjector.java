/*
 * Implements Dagger's MembersInjector for CatalogRootFragment. The empty injectMembers body leaves
 * the fragment's members untouched.
 */
package ru.jalsania.stolichki.ui.catalog.catalog.root;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CatalogRootFragment_MembersInjector implements MembersInjector<CatalogRootFragment> {
    @Override
    public void injectMembers(CatalogRootFragment instance) {
    }
}
