/*
 * View model for the common bottom dialog. At construction it reads a CommonDialogState from the
 * incoming Bundle and exposes it through LiveData, alongside a read-only result stream.
 */
package ru.jalsania.stolichki.ui.dialog

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.squareup.inject.assisted.AssistedInject
import ru.jalsania.core.model.events.ViewEvent
import ru.jalsania.core.viewmodel.BaseViewModel

class CommonBottomDialogViewModel(bundle: Bundle?) : BaseViewModel() {

    @AssistedInject.Factory
    interface Factory {
    }

    class CommonBottomDialogResultEvent(val bundle: Bundle?) : ViewEvent {
        /**
         * The key is the same constant for every event and does not depend on the bundle.
         */
        val requestKey = "dialog_confirmation_request_key"
    }

    /**
     * The property is typed as read-only LiveData, but its backing object is a MutableLiveData
     * created on first access.
     */
    val dialogResultType: LiveData<CommonDialogResult> by lazy {
        MutableLiveData<CommonDialogResult>()
    }

    val dialogState: MutableLiveData<CommonDialogState> by lazy {
        MutableLiveData<CommonDialogState>()
    }

    companion object {
    }

    init {
        // A null bundle or an absent key leaves dialogState null. The key string must match the
        // one the caller used to store the state.
        dialogState.value = bundle?.getParcelable("ConfirmDialog.DataKey")
    }
}
