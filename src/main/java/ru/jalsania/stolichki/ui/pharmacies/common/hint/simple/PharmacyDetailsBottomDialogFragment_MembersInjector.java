/*
 * Dagger members injector for PharmacyDetailsBottomDialogFragment; injectMembers assigns no fields
 * and calls no methods on the given dialog.
 */
package ru.jalsania.stolichki.ui.pharmacies.common.hint.simple;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class PharmacyDetailsBottomDialogFragment_MembersInjector implements MembersInjector<PharmacyDetailsBottomDialogFragment> {

    @Override
    public void injectMembers(PharmacyDetailsBottomDialogFragment instance) {
    }
}
