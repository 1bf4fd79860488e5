/*
 * Dagger module declaring a fragment-scoped subcomponent that injects YaCaptchaFragment, plus the
 * nested factory dagger.android calls to create one such subcomponent per fragment it injects.
 */
package ru.jalsania.stolichki.ui.captcha.yandex;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@dagger.Module
public abstract class YaCaptchaFragmentProvider_ProvideCaptchaFragmentFactory {
  @Subcomponent
  @FragmentScope
  public interface YaCaptchaFragmentSubcomponent extends AndroidInjector<YaCaptchaFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<YaCaptchaFragment> {}
  }
}
