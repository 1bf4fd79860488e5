/*
 * Members injector for PharmacyMapDGisBottomDialogFragment whose injectMembers assigns nothing, so
 * running injection on the fragment leaves every field unchanged.
 */
package ru.jalsania.stolichki.ui.pharmacies.common.map.dgis;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class PharmacyMapDGisBottomDialogFragment_MembersInjector implements MembersInjector<PharmacyMapDGisBottomDialogFragment> {

    @Override
    public void injectMembers(final PharmacyMapDGisBottomDialogFragment instance) {
    }

}
