/*
 * Dagger members injector for CardDemonstrationQuestionFragment; injectMembers performs no work on
 * the passed instance, so no fields of the fragment are set through this injector.
 */
package ru.jalsania.stolichki.ui.card.demonstration;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CardDemonstrationQuestionFragment_MembersInjector implements MembersInjector<CardDemonstrationQuestionFragment> {
  @Override
  public void injectMembers(CardDemonstrationQuestionFragment instance) {
  }
}
