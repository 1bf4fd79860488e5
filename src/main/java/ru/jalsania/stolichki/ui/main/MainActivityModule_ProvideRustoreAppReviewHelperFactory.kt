/*
 * Creates a RustoreAppReviewHelper from the injected Context alone; unlike the Google Play review
 * helper it needs no activity. A new helper is built on every get call.
 */
package ru.jalsania.stolichki.ui.main

import android.content.Context
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import ru.jalsania.stolichki.common.markets.RustoreAppReviewHelper

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public class MainActivityModule_ProvideRustoreAppReviewHelperFactory(
  module: MainActivityModule,
  context: Provider<Context>,
) : Factory<RustoreAppReviewHelper> {
  private val context: Provider<Context>

  public override fun `get`(): RustoreAppReviewHelper {
    return RustoreAppReviewHelper(context.get())
  }

  init {
    this.context = context
  }
}
