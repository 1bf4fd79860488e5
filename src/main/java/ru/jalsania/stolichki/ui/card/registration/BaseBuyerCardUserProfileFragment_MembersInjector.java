/*
 * Dagger MembersInjector for BaseBuyerCardUserProfileFragment whose injectMembers is empty, so
 * injecting through it sets no fields.
 */
package ru.jalsania.stolichki.ui.card.registration;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BaseBuyerCardUserProfileFragment_MembersInjector implements MembersInjector<BaseBuyerCardUserProfileFragment> {
    @Override
    public void injectMembers(BaseBuyerCardUserProfileFragment instance) {
    }
}
