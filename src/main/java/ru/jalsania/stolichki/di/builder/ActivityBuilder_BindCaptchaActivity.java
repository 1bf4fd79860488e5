/*
 * Dagger module that declares an activity-scoped subcomponent whose only job is injecting members
 * into CaptchaActivity instances.
 */
package ru.jalsania.stolichki.di.builder;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.ActivityScope;
import ru.jalsania.stolichki.ui.captcha.CaptchaActivity;

@dagger.Module
public abstract class ActivityBuilder_BindCaptchaActivity {
  /**
   * Each subcomponent built through the nested Factory keeps its own ActivityScope bindings, apart
   * from any other subcomponent.
   */
  @Subcomponent
  @ActivityScope
  public interface CaptchaActivitySubcomponent extends AndroidInjector<CaptchaActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CaptchaActivity> {}
  }
}
