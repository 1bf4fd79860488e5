/*
 * Dagger factory for SearchBackButtonPressedSubject, built without any dependency.
 */
package ru.jalsania.stolichki.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.stolichki.catalog.viewmodel.behaviour.SearchBackButtonPressedSubject;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubjectsModule_BindSearchBackButtonPressedSubjectFactory implements Factory<SearchBackButtonPressedSubject> {
  public final SubjectsModule module;

  public SubjectsModule_BindSearchBackButtonPressedSubjectFactory(SubjectsModule module) {
    this.module = module;
  }

  @Override
  public SearchBackButtonPressedSubject get() {
    // Each call returns a new subject, so a back-press emitted on one instance reaches only those
    // holding that same instance, which requires the component to cache it.
    return new SearchBackButtonPressedSubject();
  }
}
