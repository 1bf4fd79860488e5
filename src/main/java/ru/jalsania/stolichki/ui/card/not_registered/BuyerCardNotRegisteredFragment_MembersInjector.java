/*
 * Implements Dagger's MembersInjector for BuyerCardNotRegisteredFragment, but injectMembers has an
 * empty body, so calling it leaves the fragment's fields unchanged.
 */
package ru.jalsania.stolichki.ui.card.not_registered;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BuyerCardNotRegisteredFragment_MembersInjector implements MembersInjector<BuyerCardNotRegisteredFragment> {
    @Override
    public void injectMembers(BuyerCardNotRegisteredFragment instance) {
    }
}
