package ru.jalsania.stolichki.ui.products.speech_recognition;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped: every get() builds a new assisted factory, and nothing is cached between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SpeechRecognitionViewModel_AssistedFactory_Factory implements Factory<SpeechRecognitionViewModel_AssistedFactory> {
  public SpeechRecognitionViewModel_AssistedFactory_Factory() {
  }

  @Override
  public SpeechRecognitionViewModel_AssistedFactory get() {
    return new SpeechRecognitionViewModel_AssistedFactory(null, null, null, null);
  }
}
