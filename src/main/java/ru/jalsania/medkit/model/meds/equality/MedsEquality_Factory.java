/*
 * Assembles a MedsEquality from five part comparators: drug details, amount, expiration, cart and
 * user event equality. The create() method wires five providers into a factory, whose get()
 * resolves each provider and passes the results to newInstance(). newInstance() can also be called
 * directly with ready objects, bypassing the providers. Unlike the dependency-free equality
 * factories, this one is not a shared singleton.
 */
package ru.jalsania.medkit.model.meds.equality;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.medkit.model.user_event.equality.UserEventEquality;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MedsEquality_Factory implements Factory<MedsEquality> {
  /**
   * The field name says meds info, but it provides DrugDetailsEquality, the first argument of
   * MedsEquality.
   */
  private final Provider<DrugDetailsEquality> medsInfoEqualityProvider;

  private final Provider<AmountEquality> amountEqualityProvider;

  private final Provider<ExpirationEquality> expirationEqualityProvider;

  private final Provider<CartEquality> cartEqualityProvider;

  private final Provider<UserEventEquality> userEventEqualityProvider;

  /**
   * Private, so the only way to obtain this factory is create(); the constructor stores the
   * providers without null checks.
   */
  private MedsEquality_Factory(
      Provider<DrugDetailsEquality> medsInfoEqualityProvider,
      Provider<AmountEquality> amountEqualityProvider,
      Provider<ExpirationEquality> expirationEqualityProvider,
      Provider<CartEquality> cartEqualityProvider,
      Provider<UserEventEquality> userEventEqualityProvider) {
    this.medsInfoEqualityProvider = medsInfoEqualityProvider;
    this.amountEqualityProvider = amountEqualityProvider;
    this.expirationEqualityProvider = expirationEqualityProvider;
    this.cartEqualityProvider = cartEqualityProvider;
    this.userEventEqualityProvider = userEventEqualityProvider;
  }

  @Override
  public MedsEquality get() {
    // Each call resolves all five providers, left to right in field order, and builds a new
    // MedsEquality. If any provider throws, the remaining ones are not called.
    return newInstance(
        medsInfoEqualityProvider.get(),
        amountEqualityProvider.get(),
        expirationEqualityProvider.get(),
        cartEqualityProvider.get(),
        userEventEqualityProvider.get());
  }

  /**
   * Each call returns a new factory bound to the given providers; nothing is cached or shared
   * between calls.
   */
  public static MedsEquality_Factory create(
      Provider<DrugDetailsEquality> medsInfoEqualityProvider,
      Provider<AmountEquality> amountEqualityProvider,
      Provider<ExpirationEquality> expirationEqualityProvider,
      Provider<CartEquality> cartEqualityProvider,
      Provider<UserEventEquality> userEventEqualityProvider) {
    return new MedsEquality_Factory(
        medsInfoEqualityProvider,
        amountEqualityProvider,
        expirationEqualityProvider,
        cartEqualityProvider,
        userEventEqualityProvider);
  }

  /**
   * Static and provider-free: the five parts are passed to the MedsEquality constructor in the
   * same order they are received here.
   */
  public static MedsEquality newInstance(
      DrugDetailsEquality medsInfoEquality,
      AmountEquality amountEquality,
      ExpirationEquality expirationEquality,
      CartEquality cartEquality,
      UserEventEquality userEventEquality) {
    return new MedsEquality(
        medsInfoEquality,
        amountEquality,
        expirationEquality,
        cartEquality,
        userEventEquality);
  }
}
