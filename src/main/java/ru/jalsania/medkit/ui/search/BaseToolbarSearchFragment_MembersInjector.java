/*
 * Provides Dagger's MembersInjector for the toolbar search base fragment, so components can call
 * member injection on it.
 */
package ru.jalsania.medkit.ui.search;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members injector for BaseToolbarSearchFragment; injecting sets nothing.
 */
@QualifierMetadata
@DaggerGenerated
public final class BaseToolbarSearchFragment_MembersInjector implements MembersInjector<BaseToolbarSearchFragment> {
  /**
   * The body is empty, so the fragment's state is the same before and after the call.
   */
  @Override
  public void injectMembers(BaseToolbarSearchFragment instance) {
  }
}
