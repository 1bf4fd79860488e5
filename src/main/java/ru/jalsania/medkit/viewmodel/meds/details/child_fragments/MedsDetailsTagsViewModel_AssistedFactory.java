package ru.jalsania.medkit.viewmodel.meds.details.child_fragments;

/**
 * Implements MedsDetailsTagsViewModel.Factory; create takes no arguments and returns a new view
 * model each time.
 */
public final class MedsDetailsTagsViewModel_AssistedFactory implements MedsDetailsTagsViewModel.Factory {

  @Override
  public MedsDetailsTagsViewModel create() {
    return new MedsDetailsTagsViewModel();
  }
}
