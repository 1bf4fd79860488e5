package ru.jalsania.stolichki.ui.products.speech_recognition;

import javax.inject.Provider;

/**
 * Holds the four providers behind SpeechRecognitionViewModel.Factory. The raw Provider type means
 * each get() returns Object and needs a cast where it is used.
 */
public final class SpeechRecognitionViewModel_AssistedFactory
    implements SpeechRecognitionViewModel.Factory {
  /**
   * Public and final: set once in the constructor, readable from outside, never reassigned.
   * Keeping Provider rather than a value defers each lookup until get() is called.
   */
  public final Provider speechRecognizerProvider;
  public final Provider navigatorProvider;
  public final Provider dispatchersProvider;
  public final Provider resourcesProvider;

  public SpeechRecognitionViewModel_AssistedFactory(
      Provider speechRecognizerProvider,
      Provider navigatorProvider,
      Provider dispatchersProvider,
      Provider resourcesProvider) {
    this.speechRecognizerProvider = speechRecognizerProvider;
    this.navigatorProvider = navigatorProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.resourcesProvider = resourcesProvider;
  }
}
