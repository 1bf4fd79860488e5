/*
 * Supplies a new CurrentIntentHolder seeded with the MainActivity's intent at the moment get runs.
 * MainActivity later overwrites that intent in onNewIntent, so the seed only covers the launch
 * intent.
 */
package ru.jalsania.stolichki.ui.main

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public class MainActivityModule_ProvideCurrentIntentHolderFactory(
  module: MainActivityModule,
  activity: InstanceFactory<MainActivity>,
) : Factory<CurrentIntentHolder> {
  private val activity: Provider<MainActivity>

  public override fun `get`(): CurrentIntentHolder {
    val holder = CurrentIntentHolder()
    holder.intent = activity.get().intent
    return holder
  }

  init {
    this.activity = activity
  }
}
