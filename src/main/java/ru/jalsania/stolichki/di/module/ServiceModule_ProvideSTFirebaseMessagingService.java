package ru.jalsania.stolichki.di.module;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.domain.notification.STFirebaseMessagingService;

/**
 * This module tells Dagger about {@link STFirebaseMessagingService} that can be
 * injected by the Dagger component.
 */
@Module
public abstract class ServiceModule_ProvideSTFirebaseMessagingService {

    /**
     * Unlike the activity subcomponents, this one has no scope annotation, so it cannot hold
     * scoped bindings.
     */
    @Subcomponent
    public interface STFirebaseMessagingServiceSubcomponent extends AndroidInjector<STFirebaseMessagingService> {

        /**
         * Builds the injector for each STFirebaseMessagingService instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<STFirebaseMessagingService> {
        }
    }
}
