/*
 * Dagger members injector for FavoritePharmaciesInListFragment; injectMembers sets no fields, so
 * the fragment gets nothing through field injection here.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.favorites;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class FavoritePharmaciesInListFragment_MembersInjector implements MembersInjector<FavoritePharmaciesInListFragment> {

    @Override
    public void injectMembers(FavoritePharmaciesInListFragment instance) {
    }
}
