/*
 * Dagger members injector for SymptomListFragment; injectMembers leaves the instance untouched, so
 * no fields are injected into it.
 */
package ru.jalsania.medkit.ui.user_event.symptom;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SymptomListFragment_MembersInjector implements MembersInjector<SymptomListFragment> {
  @Override
  public void injectMembers(SymptomListFragment instance) {
  }
}
