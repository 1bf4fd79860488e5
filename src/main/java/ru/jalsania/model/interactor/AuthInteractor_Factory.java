/*
 * Holds fourteen dependency providers that are handed in at construction, and turns them into an
 * AuthInteractor on demand. The constructor only stores the providers. Nothing is resolved until
 * get() runs; then each provider is asked once, in declaration order, and its result is passed by
 * position to the AuthInteractor constructor. Whether two interactors share a repository, the HTTP
 * cache or the preferences depends on what each provider returns, because this factory keeps no
 * instance of its own.
 */
package ru.jalsania.model.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.Cache;
import ru.jalsania.model.data.local.preference.ApplicationPreference;
import ru.jalsania.model.data.network.AuthRestApi;
import ru.jalsania.model.repository.CardRepository;
import ru.jalsania.model.repository.CityRepository;
import ru.jalsania.model.repository.EmailCodeRequestRepository;
import ru.jalsania.model.repository.FactCartRepository;
import ru.jalsania.model.repository.FavoriteProductsRepository;
import ru.jalsania.model.repository.OrderRepository;
import ru.jalsania.model.repository.PharmaciesRepository;
import ru.jalsania.model.repository.SortingRepository;
import ru.jalsania.model.repository.UserRepository;
import ru.jalsania.model.repository.filter.PharmacyFilterRepository;
import ru.jalsania.model.repository.filter.ProductFilterRepository;

/**
 * Builds an AuthInteractor from fourteen providers; each get() makes a new interactor.
 */
public final class AuthInteractor_Factory implements Factory<AuthInteractor> {
  /**
   * Like every provider field below, this is final and set only in the constructor, so the sources
   * cannot change after the factory is built. Being public, it can be read from outside but not
   * replaced.
   */
  public final Provider<AuthRestApi> authRestApiProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<ApplicationPreference> applicationPreferenceProvider;

  public final Provider<CardRepository> cardRepositoryProvider;

  public final Provider<EmailCodeRequestRepository> emailCodeRequestRepositoryProvider;

  public final Provider<CityRepository> cityRepositoryProvider;

  public final Provider<FavoriteProductsRepository> favoriteProductsRepositoryProvider;

  public final Provider<PharmaciesRepository> pharmaciesRepositoryProvider;

  public final Provider<FactCartRepository> factCartRepositoryProvider;

  public final Provider<Cache> cacheProvider;

  public final Provider<PharmacyFilterRepository> pharmacyFilterRepositoryProvider;

  public final Provider<ProductFilterRepository> productFilterRepositoryProvider;

  public final Provider<SortingRepository> sortingRepositoryProvider;

  public final Provider<OrderRepository> orderRepositoryProvider;

  /**
   * Every parameter has a different type, so a provider passed in the wrong position fails to
   * compile. A null provider is stored as is and only throws once get() calls it.
   */
  public AuthInteractor_Factory(Provider<AuthRestApi> authRestApiProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ApplicationPreference> applicationPreferenceProvider,
      Provider<CardRepository> cardRepositoryProvider,
      Provider<EmailCodeRequestRepository> emailCodeRequestRepositoryProvider,
      Provider<CityRepository> cityRepositoryProvider,
      Provider<FavoriteProductsRepository> favoriteProductsRepositoryProvider,
      Provider<PharmaciesRepository> pharmaciesRepositoryProvider,
      Provider<FactCartRepository> factCartRepositoryProvider,
      Provider<Cache> cacheProvider,
      Provider<PharmacyFilterRepository> pharmacyFilterRepositoryProvider,
      Provider<ProductFilterRepository> productFilterRepositoryProvider,
      Provider<SortingRepository> sortingRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    // Only assignments happen here. No provider's get() is called, so building the factory creates
    // none of the dependencies.
    this.authRestApiProvider = authRestApiProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationPreferenceProvider = applicationPreferenceProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.emailCodeRequestRepositoryProvider = emailCodeRequestRepositoryProvider;
    this.cityRepositoryProvider = cityRepositoryProvider;
    this.favoriteProductsRepositoryProvider = favoriteProductsRepositoryProvider;
    this.pharmaciesRepositoryProvider = pharmaciesRepositoryProvider;
    this.factCartRepositoryProvider = factCartRepositoryProvider;
    // The OkHttp cache is passed straight through to the interactor; this factory neither reads it
    // nor clears it.
    this.cacheProvider = cacheProvider;
    this.pharmacyFilterRepositoryProvider = pharmacyFilterRepositoryProvider;
    this.productFilterRepositoryProvider = productFilterRepositoryProvider;
    this.sortingRepositoryProvider = sortingRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are called in the listed order.
   * If one throws, the later ones are not called and no interactor is returned.
   */
  @Override
  public AuthInteractor get() {
    // Argument order follows the AuthInteractor constructor.
    return new AuthInteractor(authRestApiProvider.get(), userRepositoryProvider.get(), applicationPreferenceProvider.get(), cardRepositoryProvider.get(), emailCodeRequestRepositoryProvider.get(), cityRepositoryProvider.get(), favoriteProductsRepositoryProvider.get(), pharmaciesRepositoryProvider.get(), factCartRepositoryProvider.get(), cacheProvider.get(), pharmacyFilterRepositoryProvider.get(), productFilterRepositoryProvider.get(), sortingRepositoryProvider.get(), orderRepositoryProvider.get());
  }
}
