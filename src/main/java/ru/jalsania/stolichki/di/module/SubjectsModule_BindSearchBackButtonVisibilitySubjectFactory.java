/*
 * Dagger factory for SearchBackButtonVisibilitySubject, created with no dependencies.
 */
package ru.jalsania.stolichki.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.stolichki.catalog.viewmodel.behaviour.SearchBackButtonVisibilitySubject;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubjectsModule_BindSearchBackButtonVisibilitySubjectFactory implements Factory<SearchBackButtonVisibilitySubject> {
  public final SubjectsModule module;

  public SubjectsModule_BindSearchBackButtonVisibilitySubjectFactory(SubjectsModule module) {
    this.module = module;
  }

  @Override
  public SearchBackButtonVisibilitySubject get() {
    // Each call returns a new subject, so whoever sets the visibility and whoever reads it share
    // state only if the component keeps a single cached instance.
    return new SearchBackButtonVisibilitySubject();
  }
}
