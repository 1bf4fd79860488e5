/*
 * Factory meant to supply a FragmentToActivityNavigator, whose get() returns no value and instead
 * ends by throwing.
 */
package ru.jalsania.stolichki.ui.main.storyBanner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.stolichki.navigation.FragmentToActivityNavigator;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("nullness:initialization.field.uninitialized")
public final class StoryBannerFragmentProvider_StoryBannerFragmentNewModule_ProvideFragmentToActivityNavigatorFactory implements Factory<FragmentToActivityNavigator> {
  @Override
  public final FragmentToActivityNavigator get() {
    // In Java, throw null raises a NullPointerException, so every get() call fails before any
    // navigator is produced.
    throw null;
  }
}
