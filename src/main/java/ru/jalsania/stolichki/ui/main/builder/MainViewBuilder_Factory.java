/*
 * Builds a MainViewBuilder on demand from a supplied MainViewFactory provider, so a container can
 * create builders without calling their constructor itself.
 */
package ru.jalsania.stolichki.ui.main.builder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
})
public final class MainViewBuilder_Factory implements Factory<MainViewBuilder> {
  public final Provider<MainViewFactory> mainViewFactoryProvider;

  public MainViewBuilder_Factory(Provider<MainViewFactory> mainViewFactoryProvider) {
    this.mainViewFactoryProvider = mainViewFactoryProvider;
  }

  @Override
  public final MainViewBuilder get() {
    // The provider is queried again on every call, so each new builder receives whatever that
    // provider returns, whether a fresh factory or a shared one.
    return new MainViewBuilder(mainViewFactoryProvider.get());
  }
}
