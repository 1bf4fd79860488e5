/*
 * Member injector for SpeechRecognitionFragment whose injectMembers leaves the given fragment
 * untouched, so injecting through it sets no fields.
 */
package ru.jalsania.stolichki.ui.products.speech_recognition;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SpeechRecognitionFragment_MembersInjector implements MembersInjector<SpeechRecognitionFragment> {
  @Override
  public void injectMembers(SpeechRecognitionFragment instance) {
  }
}
