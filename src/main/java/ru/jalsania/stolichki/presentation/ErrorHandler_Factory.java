/*
 * Dagger-generated Factory type for ErrorHandler; unlike the other factories here it holds no
 * providers and takes no constructor arguments.
 */
package ru.jalsania.stolichki.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ErrorHandler_Factory implements Factory<ErrorHandler> {
  @Override
  public ErrorHandler get() {
    throw null;
  }
}
