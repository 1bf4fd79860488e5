/*
 * Implements MembersInjector for MessagesFragment with an empty injectMembers, so injecting a
 * fragment through it sets none of its fields.
 */
package ru.jalsania.stolichki.ui.loyalty.messages.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MessagesFragment_MembersInjector implements MembersInjector<MessagesFragment> {

    @Override
    public void injectMembers(MessagesFragment instance) {
    }
}
