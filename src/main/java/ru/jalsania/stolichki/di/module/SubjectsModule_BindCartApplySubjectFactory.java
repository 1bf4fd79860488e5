/*
 * Supplies ApplyCartSubject objects to Dagger as a Factory and keeps the SubjectsModule it was
 * built with, while get() builds the subject directly.
 */
package ru.jalsania.stolichki.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.stolichki.presentation.cart.coupon.ApplyCartSubject;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubjectsModule_BindCartApplySubjectFactory implements Factory<ApplyCartSubject> {
  public final SubjectsModule module;

  public SubjectsModule_BindCartApplySubjectFactory(SubjectsModule module) {
    this.module = module;
  }

  @Override
  public ApplyCartSubject get() {
    return new ApplyCartSubject();
  }
}
