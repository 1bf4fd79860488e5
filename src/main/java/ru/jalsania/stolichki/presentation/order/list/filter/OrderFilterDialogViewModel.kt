/*
 * Backs the order filter dialog by restoring the pharmacy, sort and period choices saved in
 * ApplicationPreference, exposing them through LiveData and reacting to user actions. On
 * construction, the init block reads the stored values and fills each LiveData, loading the chosen
 * pharmacy asynchronously when one is set. Pharmacy loads go through OrderInteractor on the worker
 * executor, deliver results on the post-execution scheduler, and are added to disposables.
 * Navigation leaves as ViewEvents posted to eventLiveData, and clearing the pharmacy filter also
 * persists the reset and emits on OrderFilterSubject.
 */
package ru.jalsania.stolichki.presentation.order.list.filter

import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import com.squareup.inject.assisted.AssistedInject

import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

import java.util.Date

import ru.jalsania.core.domain.SchedulerProvider
import ru.jalsania.core.model.events.ViewEvent
import ru.jalsania.core.viewmodel.BaseViewModel
import ru.jalsania.model.data.local.preference.ApplicationPreference
import ru.jalsania.model.domain.order.vo.OrderPharmacyVO
import ru.jalsania.model.interactor.OrderInteractor
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.data.local.entity.OrderPeriodType
import ru.jalsania.stolichki.data.local.entity.filter.OrderFilterType
import ru.jalsania.stolichki.data.local.entity.filter.OrderSortType
import ru.jalsania.stolichki.domain.pharmacy.selectable.OrderFilterSubject
import ru.jalsania.stolichki.utils.AllPeriod
import ru.jalsania.stolichki.utils.FlexPeriod
import ru.jalsania.stolichki.utils.MonthlyPeriod
import ru.jalsania.stolichki.utils.PeriodUtils
import ru.jalsania.stolichki.utils.QuarterPeriod
import ru.jalsania.stolichki.utils.YearPeriod

class OrderFilterDialogViewModel @AssistedInject constructor(
    private val mOrderInteractor: OrderInteractor,
    private val mSchedulerProvider: SchedulerProvider,
    val applicationPreference: ApplicationPreference,
    private val mOrderFilterSubject: OrderFilterSubject
) : BaseViewModel() {

    /**
     * Zero stands for no pharmacy filter; only init and clearPharmacyFilter change it.
     */
    var pharmacyId: Long = 0
    private set
    /**
     * Raw stored codes are read once in init, and a code that matches no known type leaves the
     * matching LiveData without a value.
     */
    val sortType: Int
    val periodType: Int
    var flexDateFrom: Long = 0
    var flexDateTo: Long = 0
    /**
     * Each LiveData is created on first access through its Lazy, and the getters below unwrap
     * them.
     */
    private val mPharmacyLiveData: Lazy<MutableLiveData<OrderPharmacyVO>> = lazy { MutableLiveData<OrderPharmacyVO>() }
    private val mFlexPeriodLiveData: Lazy<MutableLiveData<String>> = lazy { MutableLiveData<String>() }
    private val mOrderSortTypeLiveData: Lazy<MutableLiveData<OrderSortType>> = lazy { MutableLiveData<OrderSortType>() }
    private val mPeriodTypeLiveData: Lazy<MutableLiveData<PeriodUtils>> = lazy { MutableLiveData<PeriodUtils>() }
    var flexPeriod: String = ""

    init {
        this.pharmacyId = applicationPreference.orderPharmacyFilter
        this.sortType = applicationPreference.orderSortFilter
        this.periodType = applicationPreference.orderPeriodTypeFilter
        this.flexPeriod = applicationPreference.orderFlexPeriodFilter

        // Reading .value here forces the flex-period LiveData into existence and seeds it with the
        // stored text.
        mFlexPeriodLiveData.value.setValue(flexPeriod)

        //Восстанавливаем состояние фильтра
        //Для аптеки
        if (this.pharmacyId != 0L.toLong()) {
            // A stored id starts an async lookup, so pharmacyLiveData stays empty until the list
            // arrives, and it stays empty if no pharmacy matches.
            loadSelectedPharmacy(pharmacyId)
        } else {
            // With no filter set, a placeholder with id 0 and empty strings is posted in place of
            // a real pharmacy.
            this.mPharmacyLiveData.value.setValue(
                OrderPharmacyVO(0L, "", "", false)
            )

        }

        //Для сортировки
        if (sortType == OrderSortType.ALL.type || sortType == OrderSortType.BOUGHT.type || sortType == OrderSortType.NOT_BOUGHT.type) {
            // Only the three known sort codes are mapped; a code matching none of ALL, BOUGHT or
            // NOT_BOUGHT posts nothing.
            mOrderSortTypeLiveData.value.setValue(OrderSortType.fromInt(sortType))
        }

        //Для датовой структуры
        if (periodType == OrderPeriodType.ALL.type || periodType == OrderPeriodType.MONTH.type || periodType == OrderPeriodType.QUART.type || periodType == OrderPeriodType.YEAR.type || periodType == OrderPeriodType.FLEX.type) {
            // Each matched period code posts a new instance of the corresponding PeriodUtils
            // subtype.
            if (periodType == OrderPeriodType.ALL.type) {
                periodTypeLiveData.setValue(AllPeriod())
            }
            if (periodType == OrderPeriodType.MONTH.type) {
                periodTypeLiveData.setValue(MonthlyPeriod())
            }
            if (periodType == OrderPeriodType.QUART.type) {
                periodTypeLiveData.setValue(QuarterPeriod())
            }
            if (periodType == OrderPeriodType.YEAR.type) {
                periodTypeLiveData.setValue(YearPeriod())
            }
            if (periodType == OrderPeriodType.FLEX.type) {
                periodTypeLiveData.setValue(FlexPeriod())
                val period = FlexPeriod()
                periodTypeLiveData.setValue(period)
            }
        }
    }

    /**
     * These getters return the same LiveData instance on every call, created on its first use.
     */
    val pharmacyLiveData: MutableLiveData<OrderPharmacyVO> get() = mPharmacyLiveData.value
    val periodTypeLiveData: MutableLiveData<PeriodUtils> get() = mPeriodTypeLiveData.value
    val flexPeriodLiveData: MutableLiveData<String> get() = mFlexPeriodLiveData.value
    val orderSortTypeLiveData: MutableLiveData<OrderSortType> get() = mOrderSortTypeLiveData.value

    /**
     * The id is reset and persisted before OrderFilterSubject emits PHARMACY, and then the dialog
     * shows the id-0 placeholder.
     */
    fun clearPharmacyFilter() {
        this.pharmacyId = 0
        applicationPreference.storeOrderPharmacyFilter(0L)
        mOrderFilterSubject.subject.onNext(OrderFilterType.PHARMACY)
        pharmacyLiveData.setValue(
            OrderPharmacyVO(0L, "", "", false)
        )
    }

    /**
     * Fetches all order pharmacies, flattens the list into single items, keeps those whose
     * pharmacyId equals the argument, and posts each match to pharmacyLiveData on the
     * post-execution thread, while errors are only logged. The filter uses the argument, not the
     * pharmacyId property.
     */
    fun loadSelectedPharmacy(pharmacyId: Long) {
        // Given no lambda, the FLAT_MAP adapter wraps its input in Observable.fromIterable, and
        // the cast gives flatMap the typed Function it expects.
        @Suppress("UNCHECKED_CAST")
        val flatten = RxLambdaAdapter<List<OrderPharmacyVO>>(RxLambdaAdapter.Kind.FLAT_MAP)
            as Function<List<OrderPharmacyVO>, ObservableSource<OrderPharmacyVO>>
        val observer = mOrderInteractor
            .getOrderPharmacies()
            .toObservable()
            .flatMap(flatten)
            .filter(RxLambdaAdapter<OrderPharmacyVO>(RxLambdaAdapter.Kind.FILTER) { it -> it.pharmacyId == pharmacyId })
            .subscribeOn(Schedulers.from(mSchedulerProvider.threadExecutor))
            .observeOn(mSchedulerProvider.postExecutionThread.scheduler)
            .subscribe(
                RxLambdaAdapter<OrderPharmacyVO>(RxLambdaAdapter.Kind.DO_ON_NEXT) { pharmacy ->
                    pharmacyLiveData.setValue(pharmacy)
                },
                RxLambdaAdapter<Throwable>(RxLambdaAdapter.Kind.SELECTED_PHARMACY_ERROR)
            )
        disposables.add(observer)
    }

    /**
     * Loads the pharmacy list for the picker screen and marks the currently filtered pharmacy as
     * preferred before handing the list over.
     */
    fun loadPharmacies() {
        val observer = mOrderInteractor.getOrderPharmacies()
            .subscribeOn(Schedulers.from(mSchedulerProvider.threadExecutor))
            .observeOn(mSchedulerProvider.postExecutionThread.scheduler)
            .subscribe(
            RxLambdaAdapter<List<OrderPharmacyVO>>(RxLambdaAdapter.Kind.DO_ON_SUCCESS) { pharmacies ->
                pharmacies.forEach { orderPharmacyVO ->
                    if(pharmacyId != 0L && pharmacyId == orderPharmacyVO.pharmacyId) {
                        // This changes the returned VO in place, and with pharmacyId 0 nothing is
                        // marked; for example, with filter 42 and items 17 and 42, only the second
                        // is marked.
                        orderPharmacyVO.isPreferred = true
                    }
                }

                // A non-empty list travels in the event bundle as a parcelable ArrayList, while an
                // empty one posts the empty-pharmacies error instead of opening the screen.
                if (pharmacies.isNotEmpty()) {
                    val bundle = Bundle()
                    if (pharmacies.isNotEmpty()) {
                        bundle.putParcelableArrayList(
                            "ExtraData.Order.PharmacyBundleKey",
                            ArrayList(pharmacies)
                        )
                    }
                    postEvent(eventLiveData, OpenPharmacyScreenEvent(bundle))
                } else {
                    postErrorResource(R.string.error_empty_pharmacies)
                }
            },
            RxLambdaAdapter<Throwable>(RxLambdaAdapter.Kind.PHARMACIES_ERROR)
        )
        disposables.add(observer)
    }

    /**
     * Prefills the flexible-period screen with the stored bounds only when both are non-zero; for
     * example, a set start with an end of 0 sends an empty bundle.
     */
    fun openFlexPeriodScreen() {
        val bundle = Bundle()
        if (applicationPreference.orderFlexDateFromFilter != 0L
            && applicationPreference.orderFlexDateToFilter != 0L) {

            bundle.putLong("ExtraData.Order.DateFromBundleKey", applicationPreference.orderFlexDateFromFilter)
            bundle.putLong("ExtraData.Order.DateToBundleKey", applicationPreference.orderFlexDateToFilter)
        }
        postEvent(eventLiveData, OpenPeriodFlexibleScreenEvent(bundle))
    }

    /**
     * Posts the chosen period to the LiveData without persisting it.
     */
    fun setPeriod(period: PeriodUtils) {
        periodTypeLiveData.setValue(period)
    }

    companion object {
        /**
         * Formats epoch millis with FlexPeriod's dateFormatter, and 0 returns an empty string, so
         * an unset bound displays as blank.
         */
        fun formatDate(date: Long): String {
            val flexPeriod = FlexPeriod()

            val formatted = Date(date)
            if (formatted.time == 0L) return ""

            // convert to string
            return flexPeriod.dateFormatter.format(formatted)
        }
    }

    /**
     * These are the events the dialog posts for its view, and the two Open events carry bundles
     * for the next screen.
     */
    class ApplyFiltersAndCloseFragmentEvent : ViewEvent
    class OpenPharmacyScreenEvent(val bundle: Bundle) : ViewEvent
    class OpenPeriodFlexibleScreenEvent(val bundle: Bundle) : ViewEvent

    @AssistedInject.Factory
    interface Factory
}
