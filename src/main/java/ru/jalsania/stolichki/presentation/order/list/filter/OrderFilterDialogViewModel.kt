package ru.jalsania.stolichki.presentation.order.list.filter

import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import com.squareup.inject.assisted.AssistedInject

import io.reactivex.Observable
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.internal.operators.observable.ObservableFilter
import io.reactivex.internal.operators.single.SingleObserveOn
import io.reactivex.internal.operators.single.SingleSubscribeOn
import io.reactivex.internal.schedulers.ExecutorScheduler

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
    private val mApplicationPreference: ApplicationPreference,
    private val mOrderFilterSubject: OrderFilterSubject
) : BaseViewModel() {

    /**
     * 0 means no pharmacy filter; clearPharmacyFilter resets to it and the init check relies on
     * it.
     */
    var pharmacyId: Long = 0
    private set
    val sortType: Int
    val periodType: Int
    var flexDateFrom: Long = 0
    var flexDateTo: Long = 0
    /**
     * LiveData holders are created on first access, including the calls made from init.
     */
    private val mPharmacyLiveData: Lazy<MutableLiveData<OrderPharmacyVO>> = lazy { MutableLiveData<OrderPharmacyVO>() }
    private val mFlexPeriodLiveData: Lazy<MutableLiveData<String>> = lazy { MutableLiveData<String>() }
    private val mOrderSortTypeLiveData: Lazy<MutableLiveData<OrderSortType>> = lazy { MutableLiveData<OrderSortType>() }
    private val mPeriodTypeLiveData: Lazy<MutableLiveData<PeriodUtils>> = lazy { MutableLiveData<PeriodUtils>() }
    var flexPeriod: String = ""
        private set

    init {
        // Filter state is restored from preferences before any LiveData is filled.
        this.pharmacyId = mApplicationPreference.getOrderPharmacyFilter()
        this.sortType = mApplicationPreference.getOrderSortFilter()
        this.periodType = mApplicationPreference.getOrderPeriodTypeFilter()
        this.flexPeriod = mApplicationPreference.getOrderFlexPeriodFilter()

        mFlexPeriodLiveData.value.i(flexPeriod)

        //Восстанавливаем состояние фильтра
        //Для аптеки
        if (this.pharmacyId != 0L.toLong()) {
            loadSelectedPharmacy(pharmacyId)
        } else {
            this.mPharmacyLiveData.value.i(
                OrderPharmacyVO(0L, "", "", false)
            )

        }

        //Для сортировки
        if (sortType == OrderSortType.ALL.type || sortType == OrderSortType.BOUGHT.type || sortType == OrderSortType.NOT_BOUGHT.type) {
            mOrderSortTypeLiveData.value.i(OrderSortType.fromInt(sortType))
        }

        //Для датовой структуры
        if (periodType == OrderPeriodType.ALL.type || periodType == OrderPeriodType.MONTH.type || periodType == OrderPeriodType.QUART.type || periodType == OrderPeriodType.YEAR.type || periodType == OrderPeriodType.FLEX.type) {
            if (periodType == OrderPeriodType.ALL.type) {
                getPeriodTypeLiveData().i(AllPeriod())
            }
            if (periodType == OrderPeriodType.MONTH.type) {
                getPeriodTypeLiveData().i(MonthlyPeriod())
            }
            if (periodType == OrderPeriodType.QUART.type) {
                getPeriodTypeLiveData().i(QuarterPeriod())
            }
            if (periodType == OrderPeriodType.YEAR.type) {
                getPeriodTypeLiveData().i(YearPeriod())
            }
            if (periodType == OrderPeriodType.FLEX.type) {
                getPeriodTypeLiveData().i(FlexPeriod())
                val period = FlexPeriod()
                getPeriodTypeLiveData().i(period)
            }
        }
    }

    fun getPharmacyLiveData(): MutableLiveData<OrderPharmacyVO> = mPharmacyLiveData.value
    fun getPeriodTypeLiveData(): MutableLiveData<PeriodUtils> = mPeriodTypeLiveData.value

    /**
     * Zeroes the id in memory and in preferences, notifies OrderFilterSubject with PHARMACY, then
     * shows the placeholder.
     */
    fun clearPharmacyFilter() {
        this.pharmacyId = 0
        mApplicationPreference.storeOrderPharmacyFilter(0L)
        mOrderFilterSubject.subject.onNext(OrderFilterType.PHARMACY)
        getPharmacyLiveData().i(
            OrderPharmacyVO(0L, "", "", false)
        )
    }

    /**
     * Flattens the pharmacy list and keeps entries whose pharmacyId matches. If none match, the
     * LiveData keeps its previous value. Errors are only logged. The work runs on the thread
     * executor and results arrive on the post-execution scheduler.
     */
    fun loadSelectedPharmacy(pharmacyId: Long) {
        val selectedPharmacy = Observable.l(
            ObservableFilter(
                mOrderInteractor
                    .getOrderPharmacies()
                    .g()
                    .c(RxLambdaAdapter<List<OrderPharmacyVO>>(RxLambdaAdapter.Kind.FLAT_MAP)),
                RxLambdaAdapter<OrderPharmacyVO>(RxLambdaAdapter.Kind.FILTER) { it -> it.pharmacyId == pharmacyId }
            )
                .h(ExecutorScheduler(mSchedulerProvider.threadExecutor))
                .f(mSchedulerProvider.postExecutionThread.getScheduler())
        )
        val observer = LambdaObserver(
            RxLambdaAdapter<OrderPharmacyVO>(RxLambdaAdapter.Kind.DO_ON_NEXT) { pharmacy ->
                getPharmacyLiveData().i(pharmacy)
            },
            RxLambdaAdapter<Throwable>(RxLambdaAdapter.Kind.SELECTED_PHARMACY_ERROR)
        )
        selectedPharmacy.a(observer)
        disposables.b(observer)
    }

    /**
     * Marks the currently filtered pharmacy as preferred by mutating the loaded items in place. An
     * empty list posts an error instead of opening the pharmacy screen.
     */
    fun loadPharmacies() {
        val pharmaciesSingle = SingleObserveOn(
            SingleSubscribeOn(
                mOrderInteractor.getOrderPharmacies(),
                ExecutorScheduler(mSchedulerProvider.threadExecutor)
            ),
            mSchedulerProvider.postExecutionThread.getScheduler()
        )
        val observer = ConsumerSingleObserver(
            RxLambdaAdapter<List<OrderPharmacyVO>>(RxLambdaAdapter.Kind.DO_ON_SUCCESS) { pharmacies ->
                pharmacies.forEach { orderPharmacyVO ->
                    if(pharmacyId != 0L && pharmacyId == orderPharmacyVO.pharmacyId) {
                        orderPharmacyVO.isPreferred = true
                    }
                }

                if (pharmacies.isNotEmpty()) {
                    val bundle = Bundle()
                    if (pharmacies.isNotEmpty()) {
                        // putParcelableArrayList accepts only an ArrayList, so the list is copied
                        // into one.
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
        pharmaciesSingle.a(observer)
        disposables.b(observer)
    }

    /**
     * Stored dates are passed only when both are nonzero. Otherwise the screen gets an empty
     * bundle.
     */
    fun openFlexPeriodScreen() {
        val bundle = Bundle()
        if (this.mApplicationPreference.getOrderFlexDateFromFilter() != 0L
            && this.mApplicationPreference.getOrderFlexDateToFilter() != 0L) {

            bundle.putLong("ExtraData.Order.DateFromBundleKey", this.mApplicationPreference.getOrderFlexDateFromFilter())
            bundle.putLong("ExtraData.Order.DateToBundleKey", this.mApplicationPreference.getOrderFlexDateToFilter())
        }
        postEvent(eventLiveData, OpenPeriodFlexibleScreenEvent(bundle))
    }

    fun setPeriod(period: PeriodUtils) {
        getPeriodTypeLiveData().i(period)
    }

    companion object {
        /**
         * The epoch value 0 is treated as "no date": formatDate(0) returns "", and any other value
         * goes through FlexPeriod's formatter.
         */
        fun formatDate(date: Long): String {
            val flexPeriod = FlexPeriod()

            val formatted = Date(date)
            if (formatted.time == 0L) return ""

            // convert to string
            return flexPeriod.formatter.format(formatted)
        }
    }

    class ApplyFiltersAndCloseFragmentEvent : ViewEvent
    class OpenPharmacyScreenEvent(val bundle: Bundle) : ViewEvent
    class OpenPeriodFlexibleScreenEvent(val bundle: Bundle) : ViewEvent

    @AssistedInject.Factory
    interface Factory
}
