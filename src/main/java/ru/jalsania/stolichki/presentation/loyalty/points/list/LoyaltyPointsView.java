/*
 * View contract for the loyalty points list, combining network error display, the loading
 * indicator and the card number with submission of paged bonus lists.
 */
package ru.jalsania.stolichki.presentation.loyalty.points.list;

import androidx.paging.PagedList;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import ru.jalsania.model.domain.loyalty.vo.BonusVO;
import ru.jalsania.stolichki.presentation.LoadingIndicatorView;
import ru.jalsania.stolichki.presentation.NetworkErrorView;
import ru.jalsania.stolichki.presentation.loyalty.card.LoyaltyCardItemPagedView;

/**
 * Methods declared here with no strategy of their own get AddToEndSingleStrategy, so only their
 * latest call is kept for replay.
 */
@StateStrategyType(value = AddToEndSingleStrategy.class)
public interface LoyaltyPointsView extends MvpView
                                    , NetworkErrorView
                                    , LoadingIndicatorView
                                    , LoyaltyCardItemPagedView {
    void submitList(PagedList<BonusVO> list);

    @Override
    void showDefaultCardNumber(String cardNumber);
}
