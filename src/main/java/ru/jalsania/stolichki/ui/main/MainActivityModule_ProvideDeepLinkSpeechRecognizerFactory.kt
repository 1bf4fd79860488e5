/*
 * Creates a DeepLinkSpeechRecognizer bound to the MainActivity from the activity provider. Each
 * get call builds a new recognizer around the same activity, and the field is typed as a plain
 * Provider although the constructor takes an InstanceFactory.
 */
package ru.jalsania.stolichki.ui.main

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import ru.jalsania.stolichki.common.deeplink.DeepLinkSpeechRecognizer

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public class MainActivityModule_ProvideDeepLinkSpeechRecognizerFactory(
  module: MainActivityModule,
  activity: InstanceFactory<MainActivity>,
) : Factory<DeepLinkSpeechRecognizer> {
  private val activity: Provider<MainActivity>

  public override fun `get`(): DeepLinkSpeechRecognizer {
    return DeepLinkSpeechRecognizer(activity.get())
  }

  init {
    this.activity = activity
  }
}
