/*
 * Presenter for the paged list of loyalty bonus points, built on the card presenter so the card
 * number is shown alongside the list. It builds data sources from the bonus data source factory
 * and replaces them once invalidated. It forwards each paged list to the view after the base
 * total-count update, and passes a LoyaltyBalanceEvent to the event bus when network observation
 * starts.
 */
package ru.jalsania.stolichki.presentation.loyalty.points.list;

import androidx.paging.PagedList;

import com.arellomobile.mvp.InjectViewState;
import com.squareup.otto.Bus;

import ru.jalsania.core.domain.SchedulerProvider;
import ru.jalsania.model.domain.loyalty.vo.BonusVO;
import ru.jalsania.stolichki.common.navigator.RouterProvider;
import ru.jalsania.stolichki.domain.loyalty.datasourse.BonusDataSource_Factory;
import ru.jalsania.stolichki.event.LoyaltyBalanceEvent;
import ru.jalsania.stolichki.navigation.LocalNavigationHolder;
import ru.jalsania.stolichki.presentation.NetworkErrorHandler;
import ru.jalsania.stolichki.presentation.common.datasource.ItemsPageKeyedDataSource;
import ru.jalsania.stolichki.presentation.loyalty.card.LoyaltyCardPresenter;

@InjectViewState
public class LoyaltyPointsPresenter
        extends LoyaltyCardPresenter<BonusVO, LoyaltyPointsView>
        implements RouterProvider {

  public final BonusDataSource_Factory dataSourceFactory;
  public ItemsPageKeyedDataSource dataSource;

  public final LocalNavigationHolder navigationHolder;
  public final Bus eventBus;

  public LoyaltyPointsPresenter(SchedulerProvider schedulerProvider,
                                NetworkErrorHandler errorHandler,
                                BonusDataSource_Factory dataSourceFactory,
                                LocalNavigationHolder navigationHolder,
                                Bus eventBus) {
    super(schedulerProvider, errorHandler);
    this.dataSourceFactory = dataSourceFactory;
    this.navigationHolder = navigationHolder;
    this.eventBus = eventBus;
  }

  @Override
  public final ItemsPageKeyedDataSource getDataSource() {
    // Reused until invalidated; the result must also be a LoyaltyCardDataSource, since the card
    // presenter casts it when observing subjects.
    if (dataSource == null || dataSource.isInvalid()) {
      dataSource = (ItemsPageKeyedDataSource) dataSourceFactory.get();
    }
    return dataSource;
  }

  @Override
  public final void observeNetworkState() {
    super.observeNetworkState();
    // Runs only after the base observation is set up; a new event object is created on every call.
    eventBus.c(new LoyaltyBalanceEvent());
  }

  @Override
  public final void updateTotalCount(PagedList<BonusVO> list) {
    // The base update runs first, then the same list goes to the view state.
    super.updateTotalCount(list);
    getViewState().submitList(list);
  }
}
