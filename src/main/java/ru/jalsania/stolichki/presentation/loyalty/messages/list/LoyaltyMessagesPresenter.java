/*
 * Presenter for the paged list of loyalty messages. The base paged presenter asks it for a data
 * source, which it builds from the message data source factory and replaces once invalidated.
 * After the base class updates its total count, each new paged list is forwarded to the view
 * state. It also keeps a navigation holder.
 */
package ru.jalsania.stolichki.presentation.loyalty.messages.list;

import androidx.paging.PagedList;

import com.arellomobile.mvp.InjectViewState;

import ru.jalsania.core.domain.SchedulerProvider;
import ru.jalsania.model.domain.loyalty.vo.MessageVO;
import ru.jalsania.stolichki.common.navigator.RouterProvider;
import ru.jalsania.stolichki.domain.loyalty.datasourse.MessageDataSource_Factory;
import ru.jalsania.stolichki.navigation.LocalNavigationHolder;
import ru.jalsania.stolichki.presentation.NetworkErrorHandler;
import ru.jalsania.core.model.datasource.ItemsPageKeyedDataSource;
import ru.jalsania.stolichki.presentation.common.paged.BaseItemPagedPresenter;

@InjectViewState
public class LoyaltyMessagesPresenter
        extends BaseItemPagedPresenter<MessageVO, LoyaltyMessagesView>
        implements RouterProvider {

  public final MessageDataSource_Factory dataSourceFactory;
  /**
   * Current data source; null until first requested.
   */
  public ItemsPageKeyedDataSource dataSource;

  public final LocalNavigationHolder navigationHolder;

  public LoyaltyMessagesPresenter(SchedulerProvider schedulerProvider,
                                  NetworkErrorHandler errorHandler,
                                  MessageDataSource_Factory dataSourceFactory,
                                  LocalNavigationHolder navigationHolder) {
    super(schedulerProvider, errorHandler);
    this.dataSourceFactory = dataSourceFactory;
    this.navigationHolder = navigationHolder;
  }

  @Override
  public final ItemsPageKeyedDataSource getDataSource() {
    // An invalidated paging data source cannot load again, so a new one is taken from the factory;
    // otherwise the same instance is reused across calls.
    if (dataSource == null || dataSource.isInvalid()) {
      dataSource = (ItemsPageKeyedDataSource) dataSourceFactory.get();
    }
    return dataSource;
  }

  @Override
  public final void updateTotalCount(PagedList<Object> list) {
    // The base update runs before the list reaches the view.
    super.updateTotalCount(list);
    getViewState().submitList(list);
  }
}
