/*
 * Backs a paged list of medication entries, either active or archived as chosen by the launch
 * Bundle, and actions on single entries: toggling the archive flag, deleting an entry and changing
 * its cart count. Each action runs on viewModelScope and then sets updatedEvent so the screen can
 * refresh. The pager's factory stores each new MedsDataSource in medsDataSource and forwards that
 * source's network state into networkStates. The factory reads firstLoad and then clears it.
 */
package ru.jalsania.medkit.viewmodel.meds

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import retrofit2.HttpException
import ru.jalsania.core.coroutines.RequestResult
import ru.jalsania.core.model.ErrorParser
import ru.jalsania.core.model.events.ViewEvent
import ru.jalsania.core.network.NetworkState
import ru.jalsania.core.viewmodel.BaseViewModel
import ru.jalsania.medkit.interactor.MedsInteractor
import ru.jalsania.medkit.interactor.ReminderInteractor
import ru.jalsania.medkit.interactor.UserEventInteractor
import ru.jalsania.medkit.model.ListItemModel
import ru.jalsania.medkit.model.meds.MedsDataSource
import ru.jalsania.medkit.model.meds.mapper.MedsDetailsMapper
import ru.jalsania.medkit.model.meds.vo.MedsVO
import ru.jalsania.medkit.model.meds.vo.details.MedsDetailsVO
import ru.jalsania.model.interactor.CartInteractor

class MedsViewModel @AssistedInject constructor(
    private val context: Context,
    private val medsInteractor: MedsInteractor,
    private val userEventInteractor: UserEventInteractor,
    private val cartInteractor: CartInteractor,
    private val reminderInteractor: ReminderInteractor,
    args: Bundle?
) : BaseViewModel() {

    /**
     * Holds the most recently built source; reading it before medsFlow's factory has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var medsDataSource: MedsDataSource
    val networkStates = MutableLiveData<NetworkState>()

    val updatedEvent = MutableLiveData<Boolean>()
    var firstLoad = true

    /**
     * A null Bundle or a missing key both give false, so the default is the non-archived list.
     */
    val archived = args?.getBoolean("ExtraData.Archive.IsArchive") ?: false

    fun archiveDrug(medsVO: MedsVO) {

        viewModelScope.launch(Dispatchers.IO) {

            try {

                // Sends the inverse of the current flag as 0 or 1, so an archived entry sends 0
                // and an active one sends 1.
                val param = hashMapOf("archive" to if (medsVO.archive) 0 else 1)
                medsInteractor.medsRepository.mMedKitRestApi.updateDrugAchievement(medsVO.id, param)
                // The local flag changes only after the request returns without throwing, so a
                // failed call leaves it as it was.
                medsVO.archive = !medsVO.archive
                updatedEvent.postValue(true)

            } catch (error: Exception) {

                error.printStackTrace()
            }
        }
    }

    fun deleteDrug(medsVO: MedsVO) {

        viewModelScope.launch(Dispatchers.IO) {

            try {

                // Only entries with an event id above zero have reminders. The empty catch
                // swallows errors from loading the details, so the event and the drug are still
                // deleted.
                if (medsVO.event.id > 0) {

                    userEventInteractor.getEventDetails(medsVO.event.id)
                        .catch {}
                        .collect {

                            ReminderInteractor.cancelReminders(context, it)
                        }

                    userEventInteractor.deleteEvent(medsVO.event.id)
                }

                medsInteractor.medsRepository.mMedKitRestApi.deleteDrug(medsVO.id)

            } catch (error: Exception) {

                error.printStackTrace()
            }
            // This is posted outside the try, so the refresh signal fires even when a deletion
            // step failed.
            updatedEvent.postValue(true)
        }
    }

    fun medsFlow(): Flow<PagingData<ListItemModel>> {

        // Pages hold 20 items, with at most 100 items kept in memory and no placeholders.
        val pager = Pager(
            PagingConfig(
                pageSize = 20,
                enablePlaceholders = false,
                maxSize = 100
            )
        ) {

            // The pager calls this factory again on every invalidation, so only the first source,
            // and the first after a pull-to-refresh (MedsRefreshListener), gets firstLoad true.
            medsDataSource = MedsDataSource(firstLoad, medsInteractor, archived)

            viewModelScope.launch {
                medsDataSource.networkStateFlow
                    .collect { networkStates.postValue(it) }
            }

            firstLoad = false

            medsDataSource
        }

        // The empty catch swallows errors from the pager. cachedIn shares one paged stream that
        // lives as long as viewModelScope.
        return pager.flow
            .catch {

            }
            .cachedIn(viewModelScope)
    }

    /**
     * Carries the mapped product and whether its cart count went up.
     */
    class MetricaCartEvent(val product: MedsDetailsVO, val increased: Boolean) : ViewEvent

    @AssistedInject.Factory
    interface Factory

    fun updateProductCount(product: MedsVO, productCount: Int) {

        viewModelScope.launch(Dispatchers.IO) {

            val result = cartInteractor.updateCloudProductCountSuspend(product.medsDetails.id, productCount)

            // Switches to Main so updatedEvent can be set directly with value.
            withContext(Dispatchers.Main) {

                if (result is RequestResult.Success<*>) {

                    // If inCart is 2, a new count of 3 gives diff 1 and increased true. A new
                    // count of 2 or 1 gives false.
                    val diff = productCount - product.cart.inCart
                    postEvent(eventLiveData, MetricaCartEvent(MedsDetailsMapper.transform(product), diff > 0))
                    updatedEvent.value = true

                } else if (result is RequestResult.Error && result.error is HttpException) {

                    // Only HTTP 499 shows a parsed message to the user; every HTTP error is
                    // printed.
                    if (result.error.code() == 499) {

                        postErrorMessage(ErrorParser().parseErrorMessage(result.error))
                    }
                    result.error.printStackTrace()
                }
            }
        }
    }
}
