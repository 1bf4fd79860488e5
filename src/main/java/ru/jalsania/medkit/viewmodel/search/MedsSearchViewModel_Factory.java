/*
 * Dagger Factory for MedsSearchViewModel. Each get() asks the stored ProductInteractor_Factory for
 * an interactor and passes it straight into a new view model, so building the view model and
 * resolving its dependency happen together.
 */
package ru.jalsania.medkit.viewmodel.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.medkit.interactor.ProductInteractor;
import ru.jalsania.medkit.interactor.ProductInteractor_Factory;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MedsSearchViewModel_Factory implements Factory<MedsSearchViewModel> {
  public final ProductInteractor_Factory productInteractorFactory;

  public MedsSearchViewModel_Factory(ProductInteractor_Factory productInteractorFactory) {
    this.productInteractorFactory = productInteractorFactory;
  }

  @Override
  public final MedsSearchViewModel get() {
    // Resolved on every get(), so each view model receives whatever the interactor factory returns
    // at that moment. Nothing is cached here.
    ProductInteractor interactor = (ProductInteractor) productInteractorFactory.get();
    return new MedsSearchViewModel(interactor);
  }
}
