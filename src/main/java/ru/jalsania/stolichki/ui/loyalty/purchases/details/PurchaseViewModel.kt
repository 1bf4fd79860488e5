/*
 * Loads the one loyalty purchase named by the Bundle params and turns it into a flat list of rows
 * for the details screen. The rows are card info, a products header, one row per product, a
 * pharmacy header and a pharmacy row. Reading productsLiveData for the first time starts the load.
 * The other public methods add or remove favorites and fetch a pharmacy for a dialog. Each Rx
 * chain subscribes on a scheduler built from the thread executor, observes on the post-execution
 * scheduler and is added to disposables, and failures end in handleError, which posts an error
 * string resource.
 */
package ru.jalsania.stolichki.ui.loyalty.purchases.details

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.orhanobut.logger.Logger
import com.redmadrobot.inputmask.model.CaretString
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.rxSingle
import ru.jalsania.core.coroutines.RequestResult
import java.util.Date
import kotlin.math.abs
import ru.jalsania.core.domain.SchedulerProvider
import ru.jalsania.core.resources.ResourcesManager
import ru.jalsania.core.utils.StringUtils
import ru.jalsania.core.viewmodel.BaseViewModel
import ru.jalsania.model.domain.loyalty.vo.CheckDetailsVO
import ru.jalsania.model.domain.loyalty.vo.PurchaseDetailsPharmacyVO
import ru.jalsania.model.domain.order.enums.OrderProductStatusType
import ru.jalsania.model.domain.pharmacy.vo.AbstractPharmacyVO
import ru.jalsania.model.interactor.FavoriteProductInteractor
import ru.jalsania.model.interactor.LoyaltyPurchasesInteractor
import ru.jalsania.model.interactor.PharmacyInteractor
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.navigator.RouterProvider
import ru.jalsania.stolichki.domain.exception.common.ItemNotFoundErrorBundle
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.ui.loyalty.purchases.details.adapter.data.PurchaseDetailsData

/**
 * Implements RouterProvider; MainTabsClickListener also reads mLocalNavigationHolder to get the
 * MainTabs router.
 */
class PurchaseViewModel @AssistedInject constructor(
    @Assisted bundle: Bundle,
    private val resourcesManager: ResourcesManager,
    private val loyaltyPurchases: LoyaltyPurchasesInteractor,
    val favoriteProductInteractor: FavoriteProductInteractor,
    val pharmacyInteractor: PharmacyInteractor,
    val schedulerProvider: SchedulerProvider,
    val mLocalNavigationHolder: LocalNavigationHolder
) : BaseViewModel(), RouterProvider{

    /**
     * Set to the purchase's pharmacyId in loadData and passed as the second argument of
     * loadPurchaseDetails; it is zero before that.
     */
    var purchaseId: Long = 0L

    // Placeholder card until the purchase params are read in loadData
    private var cardInfoData = PurchaseDetailsData.PurchaseDetailsCardInfo(
        cardNumber = "",
        date = Date(),
        pharmacyAddress = "",
        debit = 0.0f,
        credit = 0.0f
    )

    /**
     * Starts false. loadData, removeFavoriteProduct and toggleFavoriteProduct post true on
     * subscribe and false after terminate, while showDialogWithSelectedPharmacy never touches it.
     */
    val loadingLiveData = MutableLiveData(false)

    /**
     * Lazy, so the first read creates the LiveData and calls loadData once; later reads return the
     * same instance and start no new request.
     */
    val productsLiveData: MutableLiveData<List<PurchaseDetailsData>> by lazy {
        MutableLiveData<List<PurchaseDetailsData>>().also { loadData() }
    }

    /**
     * Stays empty until showDialogWithSelectedPharmacy succeeds, then holds true paired with the
     * loaded pharmacy.
     */
    val selectedPharmacyLiveData: MutableLiveData<Pair<Boolean, AbstractPharmacyVO>> by lazy {
        MutableLiveData()
    }

    /**
     * Read at construction; the bundle must hold the params under this key, or !! throws and the
     * view model can't be built.
     */
    private val params = bundle.getParcelable<PurchaseScreen.Params>("purchase_arg_params")!!

    /**
     * Starts the details request and then overwrites cardInfoData; the success callback adds
     * cardInfoData as the first row when it runs and posts the assembled list.
     */
    private fun loadData() {
        params.purchase.let {
            // checkId is the purchase's own id, sent as the first argument of loadPurchaseDetails.
            val checkId = it.id
            purchaseId = it.pharmacyId
            // Fallback pharmacy shown when the pharmacy can't be loaded
            val pharmacy = PurchaseDetailsPharmacyVO(
                purchaseId,
                "",
                it.pharmacyAddress,
                "",
                "",
                0,
                "",
                ""
            )
            // doOnSubscribe and doAfterTerminate bracket the request, so the loading flag clears
            // after success and after error alike.
            loyaltyPurchases.loadPurchaseDetails(checkId, purchaseId, pharmacy)
                .subscribeOn(Schedulers.from(schedulerProvider.threadExecutor))
                .observeOn(schedulerProvider.postExecutionThread.scheduler)
                .doOnSubscribe { loadingLiveData.postValue(true) }
                .doAfterTerminate { loadingLiveData.postValue(false) }
                .subscribe(
                    { details ->
                        val data = mutableListOf<PurchaseDetailsData>()
                        val products = details.products
                        // This pharmacy comes from the result and shadows the fallback built
                        // above.
                        val pharmacy = details.pharmacy

                        data.add(cardInfoData)

                        // The header shows the absolute purchase sum, so a sum of -350.5 is
                        // formatted as 350.5.
                        data.add(
                            PurchaseDetailsData.PurchaseDetailsItemHeader(
                                resourcesManager.getString(R.string.purchase_details_header_title_for_products),
                                StringUtils.formatPrice(abs(params.purchase.sum.toDouble()).toFloat())
                            )
                        )
                        // Only CheckDetailsVO items become rows, and each must carry
                        // productDetails, since !! throws on null.
                        data.addAll(
                            products
                                .filterIsInstance<CheckDetailsVO>()
                                .mapIndexed { index, item ->
                                    val product = item.productDetails!!
                                    PurchaseDetailsData.PurchaseDetailsProductData(
                                        id = product.id,
                                        name = product.name,
                                        imageUrl = product.firstImageUrl,
                                        count = item.quantity.substringBefore('.').toInt(),
                                        status = OrderProductStatusType.NONE,
                                        price = item.price.toFloat(),
                                        priceFormatted = "",
                                        isFavorite = product.isFavorite,
                                        position = when {
                                            // position compares against the size of the whole
                                            // products list: three products give START, MIDDLE,
                                            // END, and a single product gives SINGLE.
                                            products.size == 1 ->
                                                PurchaseDetailsData.PurchaseDetailsProductData.Position.SINGLE

                                            index == 0 ->
                                                PurchaseDetailsData.PurchaseDetailsProductData.Position.START

                                            index == products.size - 1 ->
                                                PurchaseDetailsData.PurchaseDetailsProductData.Position.END

                                            else ->
                                                PurchaseDetailsData.PurchaseDetailsProductData.Position.MIDDLE
                                        }
                                    )
                                }
                        )

                        // The pharmacy section header has no second text.
                        data.add(
                            PurchaseDetailsData.PurchaseDetailsItemHeader(
                                resourcesManager.getString(R.string.purchase_details_header_title_for_pharmacy),
                                ""
                            )
                        )

                        data.add(
                            PurchaseDetailsData.PurchaseDetailsPharmacyData(
                                pharmacyId = pharmacy.id,
                                pharmacyAddress = pharmacy.address,
                                pharmacyPhoneNumber = pharmacy.phoneNumber,
                                phoneNumberFormatted = if (!TextUtils.isEmpty(pharmacy.phoneNumber)) {
                                    // A non-empty phone number is run through the pharmacy's phone
                                    // mask with the caret at its end and autocomplete on; an empty
                                    // one gives an empty string.
                                    pharmacy.phoneMask.apply(
                                        CaretString(pharmacy.phoneNumber, pharmacy.phoneNumber.length),
                                        true
                                    ).formattedText.string
                                } else {
                                    ""
                                },
                                pharmacySchedule = pharmacy.schedule,
                                metroId = pharmacy.metroId,
                                metroName = pharmacy.metroName,
                                metroColor = pharmacy.metroColor
                            )
                        )
                        // postValue hands the rows to observers on the main thread and replaces
                        // any earlier list.
                        productsLiveData.postValue(data)
                    }, {
                        // Load errors are printed, then mapped to a message by handleError.
                        it.printStackTrace()
                        handleError(it)
                    }
                )
                .let(disposables::add)

            // The card number comes from params and the date is copied into a new Date; this
            // assignment runs right after subscribing, not inside the callback.
            cardInfoData = PurchaseDetailsData.PurchaseDetailsCardInfo(
                cardNumber = params.cardNumber,
                date = Date(it.date.time),
                pharmacyAddress = it.pharmacyAddress,
                debit = it.debit,
                credit = it.credit
            )
        }
    }

    /**
     * Deletes the product from favorites. Only productId reaches the interactor, and success posts
     * nothing to productsLiveData.
     */
    fun removeFavoriteProduct(productId: Long, name: String, count: Int) =
        favoriteProductInteractor.deleteFavoriteProduct(productId)
            .subscribeOn(Schedulers.from(schedulerProvider.threadExecutor))
            .observeOn(schedulerProvider.postExecutionThread.scheduler)
            .doOnSubscribe { loadingLiveData.postValue(true) }
            .doAfterTerminate { loadingLiveData.postValue(false) }
            .subscribeBy (
                onComplete = {
                },
                onError = { throwable ->
                    Logger.e(throwable, "Error remove favorite product")
                    handleError(throwable)
                }
            )
            .let(disposables::add)

    /**
     * isFavorite is the current state, so true deletes the favorite and false adds it; as with
     * removal, success only clears the loading flag.
     */
    fun toggleFavoriteProduct(productId: Long, isFavorite: Boolean) =
        (if (isFavorite) favoriteProductInteractor.deleteFavoriteProduct(productId) else favoriteProductInteractor.addFavoriteProduct(productId))
            .subscribeOn(Schedulers.from(schedulerProvider.threadExecutor))
            .observeOn(schedulerProvider.postExecutionThread.scheduler)
            .doOnSubscribe { loadingLiveData.postValue(true) }
            .doAfterTerminate { loadingLiveData.postValue(false) }
            .subscribeBy(
                onComplete = {
                },
                onError = { throwable ->
                    Logger.e(throwable, "Error add favorite product")
                    handleError(throwable)
                }
            )
            .let(disposables::add)

    /**
     * Runs getPharmacySuspend inside rxSingle. A RequestResult.Error is rethrown and a Success
     * yields its data, while any other result fails the cast, so every failure reaches
     * handleError.
     */
    fun showDialogWithSelectedPharmacy(pharmacyId: Long) =
        rxSingle { pharmacyInteractor.getPharmacySuspend(pharmacyId) }
            .map { result -> if (result is RequestResult.Error) throw result.error else (result as RequestResult.Success).data }
            .subscribeOn(Schedulers.from(schedulerProvider.threadExecutor))
            .observeOn(schedulerProvider.postExecutionThread.scheduler)
            .subscribeBy(
                onSuccess = { pharmacy ->
                    selectedPharmacyLiveData.postValue(true to pharmacy)
                },
                onError = { throwable -> handleError(throwable) }
            )
            .let(disposables::add)

    /**
     * An Exception with code 64 posts the remove-from-favorite message. Any other error posts the
     * loading-error message.
     */
    private fun handleError(error: Throwable) {
        if (error is Exception) {
            // The code is read from an ItemNotFoundErrorBundle wrapping the exception. The load,
            // the favorite calls and the pharmacy lookup all share this handler, so a 64 from any
            // of them shows the remove-from-favorite text.
            val errorBundle = ItemNotFoundErrorBundle(error)
            // 64: the item is not found
            if (errorBundle.errorCode == 64) {
                postErrorResource(R.string.error_remove_from_favorite)
            } else {
                postErrorResource(R.string.error_data_loading)
            }
        } else {
            postErrorResource(R.string.error_data_loading)
        }
    }

    /**
     * Assisted factory: the caller supplies the Bundle, and the dependency graph supplies every
     * other constructor argument.
     */
    @AssistedInject.Factory
    interface Factory {
        fun create(bundle: Bundle): PurchaseViewModel
    }

}
