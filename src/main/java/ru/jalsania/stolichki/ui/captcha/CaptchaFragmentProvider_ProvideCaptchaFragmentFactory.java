/*
 * Dagger module declaring a fragment-scoped subcomponent that injects CaptchaFragment, with a
 * nested factory that dagger.android uses to create that subcomponent for each fragment.
 */
package ru.jalsania.stolichki.ui.captcha;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@dagger.Module
public abstract class CaptchaFragmentProvider_ProvideCaptchaFragmentFactory {
  @Subcomponent
  @FragmentScope
  public interface CaptchaFragmentSubcomponent extends AndroidInjector<CaptchaFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CaptchaFragment> {}
  }
}
