/*
 * Builds an AppCompactActivityNavigator around the MainActivity held by the injected
 * InstanceFactory. Each get call makes a new navigator, but every navigator is bound to the same
 * activity instance the component was built with.
 */
package ru.jalsania.stolichki.ui.main

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import ru.jalsania.stolichki.navigation.AppCompactActivityNavigator

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public class MainActivityModule_ProvideAppCompactActivityNavigatorFactory(
  module: MainActivityModule,
  activity: InstanceFactory<MainActivity>,
) : Factory<AppCompactActivityNavigator> {
  private val activity: InstanceFactory<MainActivity>

  public override fun `get`(): AppCompactActivityNavigator {
    return AppCompactActivityNavigator(activity.get())
  }

  init {
    this.activity = activity
  }
}
