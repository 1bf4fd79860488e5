/*
 * Implements Dagger's MembersInjector for CatalogFragment. The empty injectMembers body means
 * nothing is injected into the fragment here.
 */
package ru.jalsania.stolichki.ui.catalog.catalog.category;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CatalogFragment_MembersInjector implements MembersInjector<CatalogFragment> {
    @Override
    public void injectMembers(CatalogFragment instance) {
    }
}
