/*
 * Dagger members injector for PharmacyDetailsProductFragment; injectMembers sets no fields and
 * calls no methods, leaving the fragment as it was.
 */
package ru.jalsania.stolichki.ui.pharmacies.common.hint.product;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class PharmacyDetailsProductFragment_MembersInjector implements MembersInjector<PharmacyDetailsProductFragment> {

    @Override
    public void injectMembers(PharmacyDetailsProductFragment instance) {
    }
}
