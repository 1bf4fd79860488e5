/*
 * Dagger factory that builds UserEventFamilyMemberDialogViewModel, drawing the
 * FamilyMemberInteractor it needs from an injected interactor factory.
 */
package ru.jalsania.medkit.viewmodel.dialogs.user_event.family;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.medkit.interactor.FamilyMemberInteractor;
import ru.jalsania.medkit.interactor.FamilyMemberInteractor_Factory;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class UserEventFamilyMemberDialogViewModel_Factory implements Factory<UserEventFamilyMemberDialogViewModel> {
    /**
     * The concrete interactor factory, not an abstract provider, is stored and used as the
     * interactor source.
     */
    public final FamilyMemberInteractor_Factory interactorFactory;

    public UserEventFamilyMemberDialogViewModel_Factory(FamilyMemberInteractor_Factory familyMemberInteractor_Factory) {
        this.interactorFactory = familyMemberInteractor_Factory;
    }

    @Override
    public UserEventFamilyMemberDialogViewModel get() {
        // Asks the interactor factory for an interactor on each call. The cast narrows whatever
        // get returns to FamilyMemberInteractor, so a different type fails here with a
        // ClassCastException.
        return new UserEventFamilyMemberDialogViewModel((FamilyMemberInteractor) this.interactorFactory.get());
    }
}
