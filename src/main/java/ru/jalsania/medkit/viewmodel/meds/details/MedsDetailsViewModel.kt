/*
 * Drives a medicine details screen on top of the user-event details view model. It seeds a
 * MediatorLiveData from the MedsVO passed in the Bundle, replaces it with remotely loaded details
 * when the id is positive, and re-applies the matching unit whenever the details or the unit list
 * arrive. Saving writes the medicine through edit or add and stores the returned id. It then
 * either clears the reminder event and navigates back when the first schedule has typeId 0, or
 * hands over to the parent save. Other methods post dialog navigation, apply dialog results and
 * update the cart count.
 */
package ru.jalsania.medkit.viewmodel.meds.details

import ru.jalsania.core.ui.navigation.NavigationEvent

import ru.jalsania.core.viewmodel.BaseViewModel

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import retrofit2.HttpException
import ru.jalsania.core.coroutines.RequestResult
import ru.jalsania.core.model.ErrorParser
import ru.jalsania.core.model.events.Event
import ru.jalsania.core.model.events.ViewEvent
import ru.jalsania.medkit.R
import ru.jalsania.medkit.interactor.MedsInteractor
import ru.jalsania.medkit.interactor.ReminderInteractor
import ru.jalsania.medkit.interactor.UnitsInteractor
import ru.jalsania.medkit.interactor.UserEventInteractor
import ru.jalsania.medkit.model.meds.mapper.MedsDetailsMapper
import ru.jalsania.medkit.model.meds.vo.MedsVO
import ru.jalsania.medkit.model.meds.vo.details.MedsDetailsVO
import ru.jalsania.medkit.model.unit.vo.UnitVO
import ru.jalsania.medkit.ui.NavigationBackEvent
import ru.jalsania.medkit.viewmodel.user_event.details.UserEventDetailsViewModel
import ru.jalsania.model.interactor.CartInteractor

class MedsDetailsViewModel @AssistedInject constructor(
    context: Context,
    private val medsInteractor: MedsInteractor,
    userEventInteractor: UserEventInteractor,
    reminderInteractor: ReminderInteractor,
    private val unitsInteractor: UnitsInteractor,
    private val cartInteractor: CartInteractor,
    @Assisted initialState: Bundle?
) : UserEventDetailsViewModel(context, userEventInteractor, reminderInteractor, initialState) {

    /**
     * A missing Bundle or parcelable gives a default MedsVO, and its id then decides whether
     * remote details are loaded.
     */
    private val meds = initialState?.getParcelable<MedsVO>("ExtraData.Meds.Data") ?: MedsVO()

    /**
     * For an id above 0, the interactor flow is collected on IO and its errors are dropped.
     * Otherwise an empty MutableLiveData is used, which never emits, so details keeps the locally
     * mapped value.
     */
    private val remoteDetails by lazy {
        if (meds.id > 0) {
            medsInteractor.getDetailsMeds(meds.id)
                .catch { }
                .asLiveData(Dispatchers.IO)
        } else {
            MutableLiveData<MedsDetailsVO>()
        }
    }

    /**
     * Starts with the mapped local MedsVO so the screen has data before any remote load. Each
     * remote emission replaces the value, and selectUnit then runs on it.
     */
    val details = MediatorLiveData<MedsDetailsVO>().also {
        it.value = MedsDetailsMapper.transform(meds)
        it.addSource(remoteDetails) { details ->
            it.value = details
            selectUnit(it.value!!)
        }
    }

    /**
     * Filled by the init collector. While it is empty, selectUnit returns without changing
     * anything.
     */
    var units: List<UnitVO> = listOf()

    /**
     * The unit list and the remote details can arrive in either order. selectUnit is called from
     * both places, so whichever arrives last applies the unit. Errors from the units flow are
     * dropped, which leaves units empty.
     */
    init {
        viewModelScope.launch {
            unitsInteractor.getUnits()
                .catch { }
                .collect {
                    this@MedsDetailsViewModel.units = it
                    selectUnit(details.value!!)
                }
        }
    }

    override fun showTypeNameDialog() {
        val message = Bundle().apply {
            putInt("ExtraData.Dialog.TitleID", R.string.medkit_meds_name_title)
            putInt("ExtraData.Dialog.Positive.String", R.string.medkit_save_positive)
            putParcelable("ExtraData.Dialog.Input.VO", details.value!!)
            // Tells the dialog which field of the passed details it edits.
            putString("ExtraData.Dialog.FieldName", "VOFields.MedsInfoVO.Name")
        }

        BaseViewModel.postEvent(eventLiveData, NavigationEvent(
            R.id.action_global_medsNameDialog, message))
    }

    override fun saveEvent() {
        viewModelScope.launch {
            val details = details.value ?: return@launch
            // Copies the drug name into the event's type details before saving, so the event
            // carries the same name.
            detailsLiveData.value?.typeDetails?.name = details.drugDetails.name
            // A non-zero id edits an existing record, and a zero id adds a new one. The also block
            // runs when the flow is built, not when it is collected, so the event type id is set
            // before the save finishes.
            var flow = if (details.id != 0L) {
                medsInteractor.editMed(details)
                    .flowOn(Dispatchers.IO)
                    .catch { }.also {
                        detailsLiveData.value?.typeDetails?.id = details.id
                    }
            } else {
                medsInteractor.addMed(details)
                    .flowOn(Dispatchers.IO)
                    .catch { }
            }
            try {
                // Each emitted value is taken as the saved id. For example, if addMed emits 42,
                // both details.id and the event's typeDetails.id become 42. A 0 leaves the ids
                // unchanged but still posts the success event.
                flow.collect {
                    if (it != 0L) {
                        val savedDetails = this@MedsDetailsViewModel.details.value
                        savedDetails?.id = it
                        this@MedsDetailsViewModel.details.postValue(savedDetails)
                        detailsLiveData.value?.typeDetails?.id = it
                    }

                    eventLiveData.value = Event(SuccessAdditionEvent(listOf("drug")))

                    detailsLiveData.value?.apply {
                        // A first schedule with typeId 0 means no reminder is kept. Any existing
                        // event is deleted, eventId is reset and the screen navigates back; any
                        // other type goes through the parent saveEvent.
                        if (schedules[0].typeId == 0L) {
                            if (schedules[0].typeId == 0L) {
                                if (id > 0) {
                                    try {
                                        // The deletion runs in its own IO coroutine, so the back
                                        // navigation is posted without waiting for it. Failures in
                                        // it are printed by the handler.
                                        viewModelScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, e -> e.printStackTrace() }) {
                                            userEventInteractor.deleteEvent(id)
                                            id = 0
                                            detailsLiveData.postValue(this@apply)
                                            this@MedsDetailsViewModel.details.postValue(
                                                this@MedsDetailsViewModel.details.value?.apply { eventId = 0 }
                                            )
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                                // eventId is cleared here even when the event id was already 0.
                                this@MedsDetailsViewModel.details.postValue(
                                    this@MedsDetailsViewModel.details.value?.apply { eventId = 0 }
                                )
                            }
                            postEvent(eventLiveData, NavigationBackEvent())
                        } else {
                            super.saveEvent()
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun setTypeName(name: String) {
        val details = this.details.value
        details?.drugDetails?.name = name
        // postValue delivers the new name to observers asynchronously.
        this.details.postValue(details)
    }

    /**
     * Opens the number pad on the stock left; the edited details come back under
     * "Dialog.OutputVO".
     */
    fun openEditTextDialog() {
        // Passes the fractional flag so the number pad knows whether the unit allows non-whole
        // amounts.
        val details = details.value ?: return
        postEvent(eventLiveData, NavigationEvent(R.id.action_global_numpadDialog, Bundle().apply {
            putParcelable("ExtraData.Dialog.Input.VO", details)
            putString("ExtraData.Dialog.FieldName", "VOFields.AmountVO.LeftInStock")
            putBoolean("ExtraData.Dialog.Boolean", details.unit.fractional)
        }))
    }

    fun changeLeftInStockAmount(result: MedsDetailsVO) {
        // The dialog's result object replaces the whole details value.
        details.value = result
    }

    fun updateProductCount(count: Int) {
        val details = details.value ?: return
        // The request runs on IO, and state changes switch back to Main.
        viewModelScope.launch(Dispatchers.IO) {
            val response = cartInteractor.updateCloudProductCountSuspend(
                productId = details.drugDetails.id,
                count = count
            )

            withContext(Dispatchers.Main) {
                if (response is RequestResult.Success<*>) {
                    val wasInCart = details.cart.inCart

                    // Compares the new count with the old one. For example, inCart 2 and count 3
                    // gives increased true, while count 1 gives false.
                    postEvent(eventLiveData, MetricaCartEvent(details, (count - wasInCart) > 0))

                    // Mutates the captured object and reassigns it so observers are notified.
                    details.cart.inCart = count
                    this@MedsDetailsViewModel.details.value = details
                } else if (response is RequestResult.Error && response.error is HttpException) {
                    val error = response.error

                    // Only HTTP 499 is shown to the user as a parsed message. Other HTTP errors
                    // are only printed, and non-HTTP errors are ignored.
                    if (error.code() == 499) {
                        postErrorMessage(
                            ErrorParser().parseErrorMessage(
                                error
                            )
                        )
                    }

                    error.printStackTrace()
                }
            }
        }
    }

    // Picks the unit matching the drug amount and republishes both details
    fun selectUnit(details: MedsDetailsVO) {
        // Matches the drug amount's unit against each unit id. With no match, or an empty list,
        // neither LiveData is touched.
        val unit = this.units.firstOrNull { details.amount.unit == it.id } ?: return
        // Sets the parent's unit so the event side uses the same unit.
        this.unit = unit
        val eventDetails = this.detailsLiveData.value
        eventDetails?.unit = unit
        this.detailsLiveData.value = eventDetails
        val medsDetails = this.details.value
        medsDetails?.unit = unit
        this.details.value = medsDetails
    }

    /**
     * Posted after each save emission, with the label "drug".
     */
    class SuccessAdditionEvent(val labels: List<String>) : ViewEvent

    /**
     * Carries the details and whether the cart count went up.
     */
    class MetricaCartEvent(val details: MedsDetailsVO, val increased: Boolean) : ViewEvent

    @AssistedInject.Factory
    interface Factory
}
