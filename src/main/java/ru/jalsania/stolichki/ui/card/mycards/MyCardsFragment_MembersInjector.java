/*
 * Dagger members injector for MyCardsFragment whose injectMembers leaves the given instance
 * untouched, so no fields are injected through it.
 */
package ru.jalsania.stolichki.ui.card.mycards;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MyCardsFragment_MembersInjector implements MembersInjector<MyCardsFragment> {
  @Override
  public void injectMembers(MyCardsFragment instance) {
  }
}
