package ru.jalsania.stolichki.di.builder;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.ActivityScope;
import ru.jalsania.stolichki.ui.main.MainActivity;

/**
 * This module tells Dagger about {@link MainActivity} that can be injected by the Dagger
 * component.
 */
@Module
public abstract class ActivityBuilder_BindMainActivity {
    /**
     * Bindings marked ActivityScope live exactly as long as this subcomponent, one per injected
     * MainActivity.
     */
    @ActivityScope
    @Subcomponent
    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
        /**
         * The injector map uses this factory to build each MainActivity subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MainActivity> {
        }
    }
}
