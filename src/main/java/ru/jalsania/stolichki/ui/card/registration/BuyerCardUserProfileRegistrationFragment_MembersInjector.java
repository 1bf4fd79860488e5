/*
 * Dagger MembersInjector for BuyerCardUserProfileRegistrationFragment whose injectMembers is
 * empty, so injecting an instance through it sets no fields.
 */
package ru.jalsania.stolichki.ui.card.registration;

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
