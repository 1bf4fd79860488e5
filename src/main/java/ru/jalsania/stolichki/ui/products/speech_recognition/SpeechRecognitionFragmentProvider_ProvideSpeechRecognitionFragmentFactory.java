/*
 * Dagger module declaring a fragment-scoped subcomponent that injects SpeechRecognitionFragment;
 * dagger.android calls its Factory with a fragment instance to build the injector for that
 * fragment.
 */
package ru.jalsania.stolichki.ui.products.speech_recognition;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@Module
public abstract class SpeechRecognitionFragmentProvider_ProvideSpeechRecognitionFragmentFactory {
  @FragmentScope
  @Subcomponent
  public interface SpeechRecognitionFragmentSubcomponent extends AndroidInjector<SpeechRecognitionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SpeechRecognitionFragment> {}
  }
}
