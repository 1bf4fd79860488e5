/*
 * Requests a virtual card for a buyer whose card is not yet registered and, once it arrives,
 * replaces this screen with the card screen inside the main tabs. getVirtualCard runs the request
 * on the worker executor and delivers the result on the post-execution scheduler. It shows the
 * loading indicator from subscription until the stream ends, whether it succeeds or fails.
 * Navigation uses the router that getMainTabsRouter looks up on every call.
 */
package ru.jalsania.stolichki.presentation.card.notregistered

import com.arellomobile.mvp.InjectViewState
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import ru.jalsania.core.base.message.MessageController
import ru.jalsania.core.domain.SchedulerProvider
import ru.jalsania.core.model.ErrorParser
import ru.jalsania.model.interactor.CardInteractor
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.navigator.fragment.Router
import ru.jalsania.stolichki.common.navigator.fragment.command.BaseCommand
import ru.jalsania.stolichki.common.navigator.fragment.command.CloseAll
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.presentation.BasePresenter

@InjectViewState
class BuyerCardNotRegisteredPresenter(
    private val cardInteractor: CardInteractor,
    private val schedulerProvider: SchedulerProvider,
    private val localNavigationHolder: LocalNavigationHolder,
    private val errorParser: ErrorParser,
    private val messageController: MessageController
) : BasePresenter<BuyerCardNotRegisteredView>() {

    fun getVirtualCard() {
        cardInteractor.getVirtualCard()
            .subscribeOn(Schedulers.from(schedulerProvider.threadExecutor))
            .observeOn(schedulerProvider.postExecutionThread.scheduler)
            .doOnSubscribe { viewState.showLoadingIndicator() }
            .doAfterTerminate { viewState.hideLoadingIndicator() }
            .subscribe({
                // On success, a CloseAll command carrying this screen's key runs on the main-tabs
                // router first, and then the card screen is opened with null as its data.
                val router = getMainTabsRouter()
                val command: BaseCommand = CloseAll()
                command.screenKey = "card_not_registered_fragment_screen"
                router.executeCommands(command)
                getMainTabsRouter().navigateTo("card_fragment_screen", null)
            }, {
                val exception = it as Exception
                // A 400 response shows the message that errorParser extracts from it, and any
                // failure that is not an HttpException shows the common error string.
                if (exception is HttpException) {
                    if (exception.code() == 400) {
                        messageController.showError(errorParser.parse(exception))
                    }
                } else {
                    messageController.showMessage(R.string.error_common)
                }
            }).also {
                disposables.add(it)
            }
    }

    fun getMainTabsRouter(): Router {
        // Looks up the main-tabs navigation by its key and casts its router to Router, so the cast
        // throws if that router is of another type.
        return localNavigationHolder.getLocalNavigation("LocalNavigation.MainTabs").router as Router
    }

}
