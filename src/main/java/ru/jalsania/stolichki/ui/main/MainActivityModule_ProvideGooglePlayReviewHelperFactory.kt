/*
 * Builds a GoogleAppReviewHelper from two inputs, the MainActivity and a separately provided
 * Context. Both providers are read on each get call and a new helper is returned each time.
 * MainActivity calls requestReview on the injected helper when its two-minute timer finishes.
 */
package ru.jalsania.stolichki.ui.main

import android.content.Context
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import ru.jalsania.stolichki.common.markets.GoogleAppReviewHelper

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public class MainActivityModule_ProvideGooglePlayReviewHelperFactory(
  module: MainActivityModule,
  activity: InstanceFactory<MainActivity>,
  context: Provider<Context>,
) : Factory<GoogleAppReviewHelper> {
  private val activity: Provider<MainActivity>

  private val context: Provider<Context>

  public override fun `get`(): GoogleAppReviewHelper {
    return GoogleAppReviewHelper(activity.get(),
        context.get())
  }

  init {
    this.activity = activity
    this.context = context
  }
}
