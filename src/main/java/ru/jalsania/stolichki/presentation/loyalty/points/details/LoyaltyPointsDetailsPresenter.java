/*
 * Presenter for a single loyalty bonus: it receives the bonus at construction and, when
 * showDetails runs, passes that same bonus to the view state.
 */
package ru.jalsania.stolichki.presentation.loyalty.points.details;

import com.arellomobile.mvp.InjectViewState;

import ru.jalsania.model.domain.loyalty.vo.BonusVO;
import ru.jalsania.stolichki.presentation.BasePresenter;

@InjectViewState
public class LoyaltyPointsDetailsPresenter extends BasePresenter<LoyaltyPointsDetailsView> {

  public final BonusVO bonus;

  public LoyaltyPointsDetailsPresenter(BonusVO bonus) {
    this.bonus = bonus;
  }

  @Override
  public final void showDetails() {
    getViewState().showBonusDetails(bonus);
  }
}
