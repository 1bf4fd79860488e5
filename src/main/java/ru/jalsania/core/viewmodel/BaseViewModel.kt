/*
 * A base view model that collects Rx subscriptions for disposal and sends one-shot view events
 * through a shared LiveData.
 */
package ru.jalsania.core.viewmodel

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import ru.jalsania.core.model.events.ErrorEvent
import ru.jalsania.core.model.events.ErrorResEvent
import ru.jalsania.core.model.events.Event
import ru.jalsania.core.model.events.ViewEvent

open class BaseViewModel : ViewModel() {

    val disposables = CompositeDisposable()

    class MessageEvent(@StringRes val message: Int) : ViewEvent

    /**
     * The LiveData is created on first access.
     */
    val eventLiveData: MutableLiveData<Event<ViewEvent>> by lazy { MutableLiveData() }

    fun postErrorResource(errorRes: Int) {
        postEvent(eventLiveData, ErrorResEvent(errorRes))
    }

    companion object {

        fun postEvent(data: MutableLiveData<Event<ViewEvent>>, event: ViewEvent) {
            // postValue works from any thread. If several events are posted before the main thread
            // handles them, only the last one is delivered.
            data.postValue(Event(event))
        }

        fun BaseViewModel.postErrorMessage(message: String) {
            postEvent(this.eventLiveData, ErrorEvent(message))
        }
    }

    override fun onCleared() {
        // Disposes every subscription added to disposables when the ViewModel is cleared.
        disposables.dispose()
    }
}
