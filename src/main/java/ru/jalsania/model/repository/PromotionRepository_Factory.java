/*
 * Builds a new PromotionRepository on each get(), passing it the PromotionRestApi obtained from
 * the single dagger.internal.Provider captured in the constructor.
 */
package ru.jalsania.model.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.jalsania.model.data.network.PromotionRestApi;

public final class PromotionRepository_Factory implements Factory<PromotionRepository> {
  public final Provider<PromotionRestApi> promotionRestApiProvider;

  public PromotionRepository_Factory(Provider<PromotionRestApi> promotionRestApiProvider) {
    this.promotionRestApiProvider = promotionRestApiProvider;
  }

  @Override
  public final PromotionRepository get() {
    return new PromotionRepository(promotionRestApiProvider.get());
  }
}
