/*
 * Dagger factory that resolves a BonusVO from its provider on each get() and wraps it in a new
 * LoyaltyPointsDetailsPresenter.
 */
package ru.jalsania.stolichki.presentation.loyalty.points.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.model.domain.loyalty.vo.BonusVO;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoyaltyPointsDetailsPresenter_Factory implements Factory<LoyaltyPointsDetailsPresenter> {
  public final Provider<BonusVO> bonusProvider;

  public LoyaltyPointsDetailsPresenter_Factory(Provider<BonusVO> bonusProvider) {
    this.bonusProvider = bonusProvider;
  }

  @Override
  public final LoyaltyPointsDetailsPresenter get() {
    // The bonus is fetched per call, so whatever the provider returns at that moment is what this
    // presenter will show.
    BonusVO bonus = bonusProvider.get();
    return new LoyaltyPointsDetailsPresenter(bonus);
  }
}
