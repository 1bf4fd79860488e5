/*
 * Dagger factory for OpenFullSearchSubject, created with no constructor arguments.
 */
package ru.jalsania.stolichki.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.stolichki.catalog.viewmodel.behaviour.OpenFullSearchSubject;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubjectsModule_BindOpenFullSearchSubjectFactory implements Factory<OpenFullSearchSubject> {
  public final SubjectsModule module;

  public SubjectsModule_BindOpenFullSearchSubjectFactory(SubjectsModule module) {
    this.module = module;
  }

  @Override
  public OpenFullSearchSubject get() {
    // Each call gives a separate instance, so events flow between users of this binding only if
    // the component hands them one cached subject.
    return new OpenFullSearchSubject();
  }
}
