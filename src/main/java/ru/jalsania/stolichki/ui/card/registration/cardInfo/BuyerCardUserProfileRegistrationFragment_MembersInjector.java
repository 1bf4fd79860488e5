/*
 * Implements Dagger's MembersInjector for BuyerCardUserProfileRegistrationFragment, but
 * injectMembers has an empty body, so calling it leaves the fragment's fields exactly as they
 * were.
 */
package ru.jalsania.stolichki.ui.card.registration.cardInfo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BuyerCardUserProfileRegistrationFragment_MembersInjector implements MembersInjector<BuyerCardUserProfileRegistrationFragment> {
    @Override
    public void injectMembers(BuyerCardUserProfileRegistrationFragment instance) {
    }
}
