/*
 * Validates a coupon code, sends it to the cart interactor on a worker thread and reports the
 * outcome back on the post-execution scheduler. On success the updated cart is pushed through the
 * shared ApplyCartSubject, and then a success view event is published. A 406 HTTP error whose body
 * parses to a message becomes a wrong-coupon event carrying that server text. Every other failure
 * shows a string-resource error. The loading flag brackets the request, and the subscription is
 * added to compositeDisposable.
 */
package ru.jalsania.stolichki.presentation.cart.coupon

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.squareup.inject.assisted.AssistedInject
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import ru.jalsania.core.domain.SchedulerProvider
import ru.jalsania.core.network.response.ErrorResponseWithMessage
import ru.jalsania.core.model.events.ViewEvent
import ru.jalsania.core.viewmodel.BaseViewModel
import ru.jalsania.model.interactor.CartInteractor
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.domain.exception.common.ItemNotFoundErrorBundle

class CartCouponViewModel @AssistedInject constructor(
    private val mCartInteractor: CartInteractor,
    private val mSchedulerProvider: SchedulerProvider,
    private val mApplyCartSubject: ApplyCartSubject,
) : BaseViewModel() {

    /**
     * Set to true when the request is subscribed and back to false after it succeeds or fails.
     */
    private val _isLoading by lazy { MutableLiveData<Boolean>() }

    fun submitCoupon(coupon: String) {
        // Trimming makes " ABC " become "ABC" and turns whitespace-only input into an empty code,
        // so no request is sent.
        val trimmedCoupon = coupon.trim()

        if (trimmedCoupon.isNotEmpty()) {
            // The subscription is added to compositeDisposable so it can be disposed together with
            // the view model's other subscriptions.
            mCartInteractor.applyCoupon(trimmedCoupon)
                .subscribeOn(Schedulers.from(mSchedulerProvider.threadExecutor))
                .observeOn(mSchedulerProvider.postExecutionThread.scheduler)
                .doOnSubscribe {
                    _isLoading.value = true
                }
                .doAfterTerminate {
                    _isLoading.value = false
                }
                .subscribe({

                    // PublishSubject delivers the cart only to observers that are subscribed at
                    // this moment, and this happens before the success event.
                    mApplyCartSubject.subject.onNext(it)
                    viewEvent() publishEvent CartCouponSuccessEvent()

                }, {
                    when (it) {
                        is HttpException -> {
                            // Only 406 is treated as a coupon rejection with a readable body;
                            // other HTTP codes get the generic message.
                            if (it.code() == 406) {
                                // If the response, its error body or the parsed object is missing,
                                // the result is null and the generic message is shown.
                                val errorMessage: ErrorResponseWithMessage? = it.response()?.errorBody()?.charStream()
                                    ?.let { reader ->
                                        Gson().fromJson(reader, ErrorResponseWithMessage::class.java)
                                    }
                                val message: String? = errorMessage?.message
                                if (message != null) {
                                    viewEvent() publishEvent CartCouponWrongEvent(message)
                                } else {
                                    showErrorMessage(R.string.error_smth_going_wrong)
                                }
                            } else {
                                showErrorMessage(R.string.error_smth_going_wrong)
                            }
                        }
                        is Exception -> {
                            // 64 is the bundle id reported when there is no network connection
                            when (ItemNotFoundErrorBundle(it).getBundledId()) {
                                64 -> {
                                    showErrorMessage(R.string.error_do_not_have_internet)
                                }
                                else -> {
                                    showErrorMessage(R.string.error_smth_going_wrong)
                                }
                            }
                        }
                        else -> {
                            // Reached by throwables that are not Exceptions, such as Errors.
                            showErrorMessage(R.string.error_smth_going_wrong)
                        }
                    }
                })
                .also { compositeDisposable.add(it) }

        } else {
            // Reached when the input is empty after trimming.
            showErrorMessage(R.string.error_do_not_have_input_for_coupon)
        }
    }

    @AssistedInject.Factory
    interface Factory

    class CartCouponSuccessEvent : ViewEvent

    /**
     * Carries the server-supplied rejection text to the view unchanged.
     */
    class CartCouponWrongEvent(val message: String) : ViewEvent

}
