/*
 * Members injector for SelectedPharmacyDialogFragment; injectMembers reads nothing from the
 * instance and assigns no fields, so injection leaves the fragment as it was.
 */
package ru.jalsania.stolichki.ui.pharmacies.common.map;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SelectedPharmacyDialogFragment_MembersInjector implements MembersInjector<SelectedPharmacyDialogFragment> {

    @Override
    public void injectMembers(final SelectedPharmacyDialogFragment instance) {
    }

}
