/*
 * Implements Dagger's MembersInjector for BaseActivity, but injectMembers has an empty body, so
 * injecting an instance sets no fields on it.
 */
package ru.jalsania.stolichki.common.mvp;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  @Override
  public void injectMembers(BaseActivity instance) {
  }
}
