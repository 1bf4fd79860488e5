/*
 * Implements MedkitViewModel.Factory by building a new view model on every create call.
 */
package ru.jalsania.medkit.viewmodel.medkit;

public final class MedkitViewModel_AssistedFactory implements MedkitViewModel.Factory {

  @Override
  public MedkitViewModel create() {
    return new MedkitViewModel();
  }
}
