/*
 * Dagger Factory for UserEventFamilyMemberViewModel. Each get() requests a FamilyMemberInteractor
 * from the stored interactor factory and passes it into a new view model, so every view model
 * triggers its own request for the interactor.
 */
package ru.jalsania.medkit.viewmodel.user_event.details.child_fragments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.medkit.interactor.FamilyMemberInteractor;
import ru.jalsania.medkit.interactor.FamilyMemberInteractor_Factory;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UserEventFamilyMemberViewModel_Factory implements Factory<UserEventFamilyMemberViewModel> {
  public final FamilyMemberInteractor_Factory familyMemberInteractorFactory;

  public UserEventFamilyMemberViewModel_Factory(
      FamilyMemberInteractor_Factory familyMemberInteractorFactory) {
    this.familyMemberInteractorFactory = familyMemberInteractorFactory;
  }

  @Override
  public final UserEventFamilyMemberViewModel get() {
    // A new request to the interactor factory is made per call, with nothing cached here. The cast
    // narrows that factory's result to FamilyMemberInteractor.
    FamilyMemberInteractor interactor = (FamilyMemberInteractor) familyMemberInteractorFactory.get();
    return new UserEventFamilyMemberViewModel(interactor);
  }
}
