/*
 * Dagger factory for MedsNoteViewModel, exposing one lazily created shared factory through create
 * and building a new view model on each get.
 */
package ru.jalsania.medkit.viewmodel.meds.details.child_fragments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class MedsNoteViewModel_Factory implements Factory<MedsNoteViewModel> {

    public static final class InstanceHolder {
        /**
         * The holder class initializes on first access, so this single stateless factory is made
         * once, when first needed.
         */
        public static final MedsNoteViewModel_Factory INSTANCE = new MedsNoteViewModel_Factory();
    }

    public static MedsNoteViewModel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public MedsNoteViewModel get() {
        // Returns a separate view model every call, even though the factory is shared.
        return new MedsNoteViewModel();
    }
}
