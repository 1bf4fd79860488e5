/*
 * Dagger factory for ApplyUserBirthdaySubject that needs nothing from its module to build one.
 */
package ru.jalsania.stolichki.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.stolichki.ui.date_picker.ApplyUserBirthdaySubject;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubjectsModule_BindApplyUserBirthdaySubjectFactory implements Factory<ApplyUserBirthdaySubject> {
  public final SubjectsModule module;

  public SubjectsModule_BindApplyUserBirthdaySubjectFactory(SubjectsModule module) {
    this.module = module;
  }

  @Override
  public ApplyUserBirthdaySubject get() {
    // Every call returns a distinct subject, so publisher and listener share events only if the
    // component caches the result.
    return new ApplyUserBirthdaySubject();
  }
}
