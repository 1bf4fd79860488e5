/*
 * Dagger factory for CardDemonstrationSubject, built without any dependency from the module.
 */
package ru.jalsania.stolichki.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.stolichki.presentation.card.banner.CardDemonstrationSubject;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubjectsModule_BindCardDemonstrationSubjectFactory implements Factory<CardDemonstrationSubject> {
  public final SubjectsModule module;

  public SubjectsModule_BindCardDemonstrationSubjectFactory(SubjectsModule module) {
    this.module = module;
  }

  @Override
  public CardDemonstrationSubject get() {
    // A fresh subject comes back on every call, so two injection sites meet on the same subject
    // only when the component caches it.
    return new CardDemonstrationSubject();
  }
}
