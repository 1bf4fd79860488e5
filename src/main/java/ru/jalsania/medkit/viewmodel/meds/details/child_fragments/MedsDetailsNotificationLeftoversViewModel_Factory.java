/*
 * Dagger factory for MedsDetailsNotificationLeftoversViewModel. It exposes one shared factory
 * instance through create and builds a new view model on each get.
 */
package ru.jalsania.medkit.viewmodel.meds.details.child_fragments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class MedsDetailsNotificationLeftoversViewModel_Factory implements Factory<MedsDetailsNotificationLeftoversViewModel> {

    public static final class InstanceHolder {
        /**
         * The JVM initializes this holder class on its first use, so the single factory is created
         * lazily, and only once across threads.
         */
        public static final MedsDetailsNotificationLeftoversViewModel_Factory INSTANCE = new MedsDetailsNotificationLeftoversViewModel_Factory();
    }

    /**
     * Returns the shared holder instance; because the factory is stateless, one copy serves every
     * caller.
     */
    public static MedsDetailsNotificationLeftoversViewModel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public MedsDetailsNotificationLeftoversViewModel get() {
        // A new view model on each call; sharing the factory does not share view models.
        return new MedsDetailsNotificationLeftoversViewModel();
    }
}
