/*
 * Dagger MembersInjector for BuyerCardUserProfileEditFragment whose injectMembers is empty, so
 * injecting through it sets no fields.
 */
package ru.jalsania.stolichki.ui.card.edit;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BuyerCardUserProfileEditFragment_MembersInjector implements MembersInjector<BuyerCardUserProfileEditFragment> {
    @Override
    public void injectMembers(BuyerCardUserProfileEditFragment instance) {
    }
}
