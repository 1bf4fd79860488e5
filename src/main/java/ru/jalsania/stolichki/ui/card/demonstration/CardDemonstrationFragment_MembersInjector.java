/*
 * Dagger members injector for CardDemonstrationFragment whose injectMembers leaves the given
 * instance unchanged, so no fields are injected into the fragment through it.
 */
package ru.jalsania.stolichki.ui.card.demonstration;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CardDemonstrationFragment_MembersInjector implements MembersInjector<CardDemonstrationFragment> {
  @Override
  public void injectMembers(CardDemonstrationFragment instance) {
  }
}
