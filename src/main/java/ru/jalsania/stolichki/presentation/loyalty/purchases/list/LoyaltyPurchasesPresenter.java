/*
 * Presenter for the paged list of loyalty purchases, built on LoyaltyCardPresenter, which receives
 * the schedulers and network error handler. It gives the base class a paging data source from the
 * purchase data source factory, passes a new LoyaltyBalanceEvent to the bus after the base
 * network-state observation starts, and forwards each paged list to the view after the base count
 * update runs.
 */
package ru.jalsania.stolichki.presentation.loyalty.purchases.list;

import androidx.paging.PagedList;

import com.arellomobile.mvp.InjectViewState;
import com.squareup.otto.Bus;

import ru.jalsania.core.domain.SchedulerProvider;
import ru.jalsania.model.domain.loyalty.vo.PurchaseVO;
import ru.jalsania.stolichki.common.navigator.RouterProvider;
import ru.jalsania.stolichki.domain.loyalty.datasourse.PurchaseDataSource_Factory;
import ru.jalsania.stolichki.event.LoyaltyBalanceEvent;
import ru.jalsania.stolichki.navigation.LocalNavigationHolder;
import ru.jalsania.stolichki.presentation.NetworkErrorHandler;
import ru.jalsania.stolichki.presentation.common.datasource.ItemsPageKeyedDataSource;
import ru.jalsania.stolichki.presentation.loyalty.card.LoyaltyCardPresenter;

@InjectViewState
public class LoyaltyPurchasesPresenter extends LoyaltyCardPresenter<PurchaseVO, LoyaltyPurchasesView> implements RouterProvider {

    public final PurchaseDataSource_Factory dataSourceFactory;
    public final LocalNavigationHolder navigationHolder;
    public final Bus bus;

    /**
     * Cached source, null until the first getDataSource call and replaced there once invalidated.
     */
    public ItemsPageKeyedDataSource dataSource;

    public LoyaltyPurchasesPresenter(SchedulerProvider schedulerProvider,
                                     NetworkErrorHandler networkErrorHandler,
                                     PurchaseDataSource_Factory dataSourceFactory,
                                     LocalNavigationHolder navigationHolder,
                                     Bus bus) {
        super(schedulerProvider, networkErrorHandler);
        this.dataSourceFactory = dataSourceFactory;
        this.navigationHolder = navigationHolder;
        this.bus = bus;
    }

    @Override
    public final ItemsPageKeyedDataSource getDataSource() {
        // A new source is taken from the factory on the first call and after the old one is
        // invalidated, since a paging data source cannot serve again once invalid; a still-valid
        // source is reused.
        if (dataSource == null || dataSource.isInvalid())
            dataSource = dataSourceFactory.get();
        return dataSource;
    }

    @Override
    public final void observeNetworkState() {
        super.observeNetworkState();
        bus.c(new LoyaltyBalanceEvent());
    }

    @Override
    public final void updateTotalCount(PagedList<PurchaseVO> pages) {
        super.updateTotalCount(pages);
        // The view receives the list only after the base update has run, so anything the base
        // class derives from it is set before submitList.
        getViewState().submitList(pages);
    }
}
