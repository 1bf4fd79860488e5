/*
 * Implements MedkitHostViewModel.Factory by building a new view model on every create call.
 */
package ru.jalsania.medkit.viewmodel;

public final class MedkitHostViewModel_AssistedFactory implements MedkitHostViewModel.Factory {

  @Override
  public MedkitHostViewModel create() {
    return new MedkitHostViewModel();
  }
}
