/*
 * Loads the main banner list into CosmeticBannerState and turns banner taps into navigation
 * events. Loading runs once on creation and again on each captcha repository emission, moving the
 * state to Loading and then to Content or Error. Taps are wrapped in a Bundle and sent through the
 * events channel, from which the view receives NavEvent.
 */
package ru.jalsania.stolichki.presentation.main.cosmetic.banner

import android.os.Bundle

import com.squareup.inject.assisted.AssistedInject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.rx2.asFlow

import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.properties.createChannel
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.core.model.events.ViewEvent
import ru.jalsania.model.interactor.CosmeticInteractor
import ru.jalsania.model.repository.CaptchaRepository
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.presentation.main.cosmetic.banner.CosmeticBannerState.CosmeticBannerType

class CosmeticBannerViewModel @AssistedInject constructor(
    dispatchers: DispatchersProvider,
    private val cosmeticInteractor: CosmeticInteractor,
    localNavigationHolder: LocalNavigationHolder,
    private val mCaptchaRepository: CaptchaRepository
) : BaseFlowViewModel<CosmeticBannerState>(CosmeticBannerState(), dispatchers) {

    @AssistedInject.Factory
    interface Factory

    val events = createChannel<ViewEvent>()

    init {
        val initialLoad = launch { refreshBanner() }

        // Reload the banner whenever the captcha repository signals a refresh
        launch {
            mCaptchaRepository.subject.asFlow()
                .collectLatest {
                    // Stops the first load if it is still running, so it cannot overwrite the
                    // state after a newer refresh; collectLatest likewise cancels an unfinished
                    // refresh when the next emission arrives.
                    initialLoad.cancel()
                    refreshBanner()
                }
        }
    }

    val listener: CosmeticBannerListener = object : CosmeticBannerListener {
        override fun onBannerClick(cosmeticResource: String) {
            val bundle = Bundle()
            bundle.putString(
                "ExtraData.Cosmetic.BundleKey",
                cosmeticResource
            )
            postEvent(NavEvent(bundle))
        }
    }

    private fun postEvent(event: NavEvent) {
        // send may suspend until the channel accepts the event, so it runs in its own coroutine to
        // keep the click callback from blocking.
        launch { events.send(event) }
    }

    private suspend fun refreshBanner() {
        // Set before the request so the view shows loading on every refresh, not only the first.
        state.bannerProperty.value = CosmeticBannerType.Loading
        cosmeticInteractor.getMainBanner()
            .handleResultWithError(
                onSuccess = {
                    state.bannerProperty.value = CosmeticBannerType.Content(it)
                },
                onError = {
                    state.bannerProperty.value = CosmeticBannerType.Error
                }
            )
    }

    inner class NavEvent(val bundle: Bundle) : ViewEvent
}
