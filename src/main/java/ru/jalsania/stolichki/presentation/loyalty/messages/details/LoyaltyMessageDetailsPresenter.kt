/*
 * Loads one loyalty message for the details screen and reports the outcome through viewState. On
 * the first view attach it shows the passed message at once when it already carries data. It then
 * requests the message by its loyaltyMessageId, toggles the loading indicator around the request,
 * and sends the loaded message or the error to the view. Errors go through showLoadError, which
 * chooses between an empty-result state and the shared error handler and reports each failure.
 */
package ru.jalsania.stolichki.presentation.loyalty.messages.details

import com.arellomobile.mvp.InjectViewState

import io.reactivex.schedulers.Schedulers

import java.util.Date

import ru.jalsania.core.domain.SchedulerProvider
import ru.jalsania.model.domain.loyalty.vo.MessageVO
import ru.jalsania.model.interactor.LoyaltyMessagesInteractor
import ru.jalsania.stolichki.domain.exception.common.ItemNotFoundErrorBundle
import ru.jalsania.stolichki.presentation.BasePresenter
import ru.jalsania.stolichki.presentation.common.error.ItemNotFoundErrorHandler

@InjectViewState
class LoyaltyMessageDetailsPresenter(
    val schedulerProvider: SchedulerProvider,
    val messagesInteractor: LoyaltyMessagesInteractor,
    val errorHandler: ItemNotFoundErrorHandler,
    val message: MessageVO,
) : BasePresenter<LoyaltyMessageDetailsView>() {

    override fun onFirstViewAttach() {
        // проверка на заполненость объекта
        // если объект не пустой (заполнен), сразу вызываем `LoyaltyMessageDetailsView::showMessageDetails()`
        if (message.text.isNotEmpty() || message.date != Date(0) || message.isRead) {
            viewState.showMessageDetails(message)
        }

        // Получаем детали
        val postExecutionThread = schedulerProvider.postExecutionThread
        val threadExecutor = schedulerProvider.threadExecutor
        // showLoading fires on subscription, hideLoading fires on error or completion, each loaded
        // item goes to showMessageDetails, and failures go to showLoadError.
        val disposable = messagesInteractor.getLoyaltyMessageById(message.loyaltyMessageId)
            .observeOn(postExecutionThread.scheduler)
            .doOnError { viewState.hideLoading() }
            .observeOn(Schedulers.from(threadExecutor))
            .observeOn(postExecutionThread.scheduler)
            .doOnComplete { viewState.hideLoading() }
            .subscribeOn(Schedulers.from(threadExecutor))
            .observeOn(postExecutionThread.scheduler)
            .doOnSubscribe { viewState.showLoading() }
            .subscribe({ viewState.showMessageDetails(it) }, ::showLoadError)
        disposables.add(disposable)
    }

    fun showLoadError(throwable: Throwable) {
        val bundle = ItemNotFoundErrorBundle(throwable as Exception)
        // элемент не найден — показываем пустой результат
        if (bundle.errorCode == 8192) {
            viewState.showEmptyResult(true)
        } else {
            errorHandler.handle(viewState, bundle)
        }
        // Reporting happens in both branches, with the fixed screen label.
        errorHandler.report("Loyalty Message Screen", bundle)
    }
}
