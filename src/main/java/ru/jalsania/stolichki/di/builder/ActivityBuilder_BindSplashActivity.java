package ru.jalsania.stolichki.di.builder;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.ActivityScope;
import ru.jalsania.stolichki.ui.splash.SplashActivity;

/**
 * This module tells Dagger about {@link SplashActivity} that can be injected by the Dagger
 * component.
 */
@Module
public abstract class ActivityBuilder_BindSplashActivity {
    /**
     * Bindings marked ActivityScope live exactly as long as this subcomponent, one per injected
     * SplashActivity.
     */
    @ActivityScope
    @Subcomponent
    public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
        /**
         * The injector map uses this factory to build each SplashActivity subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SplashActivity> {
        }
    }
}
