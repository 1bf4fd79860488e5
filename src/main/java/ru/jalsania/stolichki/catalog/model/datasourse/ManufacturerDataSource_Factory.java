/*
 * Dagger factory for ManufacturerDataSource that keeps five providers and, on each get, pulls one
 * value from each and passes them to the ManufacturerDataSource constructor. create wraps the
 * providers in a new factory, and newInstance builds the data source directly from values that are
 * already resolved. The argument order is the same in every method: scheduler, product interactor,
 * cart interactor, user repository, then product filter interactor. It must stay in step with the
 * ManufacturerDataSource constructor.
 */
package ru.jalsania.stolichki.catalog.model.datasourse;

import dagger.internal.Factory;

import interactor.CartInteractor;
import interactor.ProductInteractor;

import javax.inject.Provider;

import productfilter.ProductFilterInteractor;

import repository.UserRepository;

import schedulers.SchedulerProvider;

public final class ManufacturerDataSource_Factory implements Factory<ManufacturerDataSource> {

    private final Provider<SchedulerProvider> mSchedulerProvider;

    private final Provider<ProductInteractor> mProdutInteractorProvider;

    private final Provider<CartInteractor> mCartInteractorProvider;

    private final Provider<UserRepository> mUserRepositoryProvider;

    private final Provider<ProductFilterInteractor> mProductFilterInteractorProvider;

    public ManufacturerDataSource_Factory(Provider<SchedulerProvider> mSchedulerProvider,
            Provider<ProductInteractor> mProdutInteractorProvider,
            Provider<CartInteractor> mCartInteractorProvider,
            Provider<UserRepository> mUserRepositoryProvider,
            Provider<ProductFilterInteractor> mProductFilterInteractorProvider) {
        this.mSchedulerProvider = mSchedulerProvider;
        this.mProdutInteractorProvider = mProdutInteractorProvider;
        this.mCartInteractorProvider = mCartInteractorProvider;
        this.mUserRepositoryProvider = mUserRepositoryProvider;
        this.mProductFilterInteractorProvider = mProductFilterInteractorProvider;
    }

    @Override
    public ManufacturerDataSource get() {
        // Each provider's get is called again on every invocation, so whether dependencies are
        // shared or fresh depends on the providers themselves, while a new ManufacturerDataSource
        // is created every time.
        return newInstance(
                mSchedulerProvider.get(),
                mProdutInteractorProvider.get(),
                mCartInteractorProvider.get(),
                mUserRepositoryProvider.get(),
                mProductFilterInteractorProvider.get());
    }

    /**
     * Returns a new factory on each call; unlike the no-argument factory, no single shared
     * instance is kept here.
     */
    public static ManufacturerDataSource_Factory create(Provider<SchedulerProvider> mSchedulerProvider,
            Provider<ProductInteractor> mProdutInteractorProvider,
            Provider<CartInteractor> mCartInteractorProvider,
            Provider<UserRepository> mUserRepositoryProvider,
            Provider<ProductFilterInteractor> mProductFilterInteractorProvider) {
        return new ManufacturerDataSource_Factory(
                mSchedulerProvider, mProdutInteractorProvider, mCartInteractorProvider,
                mUserRepositoryProvider, mProductFilterInteractorProvider);
    }

    /**
     * The parameter names keep the Provider suffix, but these take resolved instances rather than
     * providers.
     */
    public static ManufacturerDataSource newInstance(SchedulerProvider mSchedulerProvider,
            ProductInteractor mProdutInteractorProvider,
            CartInteractor mCartInteractorProvider,
            UserRepository mUserRepositoryProvider,
            ProductFilterInteractor mProductFilterInteractorProvider) {
        return new ManufacturerDataSource(mSchedulerProvider, mProdutInteractorProvider,
                mCartInteractorProvider, mUserRepositoryProvider, mProductFilterInteractorProvider);
    }
}
