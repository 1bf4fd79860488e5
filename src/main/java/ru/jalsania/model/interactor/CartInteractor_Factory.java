/*
 * Stores nine providers and builds a CartInteractor from them on each get() call. Eight of them
 * supply repositories, including both the product and the pharmacy filter repositories. The ninth
 * supplies another interactor, FilterNeoInteractor, through its own provider. Nothing is resolved
 * at construction. get() asks each provider once, in order, and passes the results by position.
 */
package ru.jalsania.model.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.jalsania.model.repository.CardRepository;
import ru.jalsania.model.repository.CartRepository;
import ru.jalsania.model.repository.CartSelectPharmacyStateRepository;
import ru.jalsania.model.repository.FactCartRepository;
import ru.jalsania.model.repository.PharmaciesRepository;
import ru.jalsania.model.repository.UserRepository;
import ru.jalsania.model.repository.filter.PharmacyFilterRepository;
import ru.jalsania.model.repository.filter.ProductFilterRepository;

/**
 * Builds a CartInteractor from nine providers; each get() makes a new interactor.
 */
public final class CartInteractor_Factory implements Factory<CartInteractor> {
  public final Provider<CartRepository> cartRepositoryProvider;

  public final Provider<FactCartRepository> factCartRepositoryProvider;

  public final Provider<CardRepository> cardRepositoryProvider;

  public final Provider<PharmaciesRepository> pharmaciesRepositoryProvider;

  public final Provider<ProductFilterRepository> productFilterRepositoryProvider;

  public final Provider<PharmacyFilterRepository> pharmacyFilterRepositoryProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<CartSelectPharmacyStateRepository> cartSelectPharmacyStateRepositoryProvider;

  /**
   * The filter interactor is resolved on each get(), just like the repositories, so this provider
   * alone decides whether the cart shares it with other code.
   */
  public final Provider<FilterNeoInteractor> neoFilterInteractorProvider;

  /**
   * Each type occurs once, so a misplaced argument fails to compile. The product filter comes
   * before the pharmacy filter, both here and in get().
   */
  public CartInteractor_Factory(Provider<CartRepository> cartRepositoryProvider,
      Provider<FactCartRepository> factCartRepositoryProvider,
      Provider<CardRepository> cardRepositoryProvider,
      Provider<PharmaciesRepository> pharmaciesRepositoryProvider,
      Provider<ProductFilterRepository> productFilterRepositoryProvider,
      Provider<PharmacyFilterRepository> pharmacyFilterRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CartSelectPharmacyStateRepository> cartSelectPharmacyStateRepositoryProvider,
      Provider<FilterNeoInteractor> neoFilterInteractorProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.factCartRepositoryProvider = factCartRepositoryProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.pharmaciesRepositoryProvider = pharmaciesRepositoryProvider;
    this.productFilterRepositoryProvider = productFilterRepositoryProvider;
    this.pharmacyFilterRepositoryProvider = pharmacyFilterRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.cartSelectPharmacyStateRepositoryProvider = cartSelectPharmacyStateRepositoryProvider;
    // Only assignment happens here. The interactor behind neoFilterInteractorProvider is not
    // obtained until get() runs.
    this.neoFilterInteractorProvider = neoFilterInteractorProvider;
  }

  /**
   * Arguments are evaluated left to right. If any provider throws, the remaining ones are skipped,
   * the exception reaches the caller, and no CartInteractor is constructed.
   */
  @Override
  public CartInteractor get() {
    // Argument order follows the CartInteractor constructor.
    return new CartInteractor(cartRepositoryProvider.get(), factCartRepositoryProvider.get(), cardRepositoryProvider.get(), pharmaciesRepositoryProvider.get(), productFilterRepositoryProvider.get(), pharmacyFilterRepositoryProvider.get(), userRepositoryProvider.get(), cartSelectPharmacyStateRepositoryProvider.get(), neoFilterInteractorProvider.get());
  }
}
