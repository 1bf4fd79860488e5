/*
 * Holds the data and actions of a jet banner dialog. It reads its params from the argument bundle
 * and copies the request key and banner into state at construction. Each action runs its
 * interactor call or channel send in a launched coroutine. A click becomes a ClickJetBanner event
 * on the events channel, carrying a result bundle and the request key, and dismissal emits on the
 * interactor's shown-events flow.
 */
package ru.jalsania.stolichki.ui.banner

import android.os.Bundle
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.launch
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.properties.createChannel
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.model.interactor.JetBannersInteractor

class JetBannerViewModel @AssistedInject constructor(
    @Assisted private val args: Bundle?,
    private val interactor: JetBannersInteractor,
    dispatchersProvider: DispatchersProvider
) : BaseFlowViewModel<JetBannerState>(
    state = JetBannerState(),
    dispatchersProvider = dispatchersProvider
) {

    private val paramsLazy = lazy {
        // The bundle must hold these params under this key. With a null bundle or a missing entry,
        // the !! throws on first access, which the init block below forces during construction.
        args?.getParcelable<JetBannerScreen.Params>("jet_banner_arg_params")!!
    }

    val events = createChannel<JetBannerEvent>()

    init {
        state.message.setValue(getParams().requestKey)
        state.banner.setValue(getParams().banner)
    }

    fun getParams() = paramsLazy.value

    fun bannerWasShown() {
        launch {
            val bannerId = getParams().banner.id
            interactor.incrementShowCount(bannerId)
        }
    }

    fun clickOnTheBanner() {
        launch {
            val requestKey = getParams().requestKey
            // A promo id takes precedence over the deep link
            val result = if (getParams().banner.saleAdvId != 0L) {
                // For example, saleAdvId 42 yields a result with promotionDetailsId 42. Only
                // saleAdvId 0 falls through to the banner's deep link.
                JetBannerScreen.Result(promotionDetailsId = getParams().banner.saleAdvId)
            } else {
                JetBannerScreen.Result(deepLink = getParams().banner.deepLink)
            }
            events.send(
                JetBannerEvent.ClickJetBanner(
                    Bundle().apply {
                        putParcelable("jet_banner_arg_result", result)
                    },
                    requestKey
                )
            )
        }
    }

    fun dialogDismiss() {
        launch {
            interactor.bannerWasShownEvent.shownEvents.emit(Unit)
        }
    }

    @AssistedInject.Factory
    interface Factory {
        fun create(args: Bundle?): JetBannerViewModel
    }
}
