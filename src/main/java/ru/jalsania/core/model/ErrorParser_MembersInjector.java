/*
 * Member injection for ErrorParser does nothing; its resourcesManager field is assigned in
 * ErrorParser_Factory.get instead.
 */
package ru.jalsania.core.model;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ErrorParser_MembersInjector implements MembersInjector<ErrorParser> {
  @Override
  public void injectMembers(ErrorParser instance) {
  }
}
