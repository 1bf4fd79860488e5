package com.google.android.material.datepicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.MutableStateFlow
import ru.jalsania.core.model.events.Event
import ru.jalsania.core.model.events.ViewEvent
import ru.jalsania.core.ui.navigation.NavigationEvent
import ru.jalsania.core.viewmodel.BaseViewModel
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.common.navigator.fragment.Router

/**
 * The app's own helpers that its screens share under this name (not the material library's): tinting
 * a tab icon, inflating an item view, posting a navigation action, opening a screen, setting a dialog
 * state.
 */
object d {

    /** Tints the icon with the colour resource, as resolved in the fragment's context. */
    @JvmStatic
    fun F(fragment: Fragment, colorRes: Int, icon: ImageView) {
        icon.setColorFilter(ContextCompat.getColor(fragment.requireContext(), colorRes))
    }

    /** Inflates the layout with the parent's context. */
    @JvmStatic
    fun n(parent: ViewGroup, layoutId: Int, root: ViewGroup?, attachToRoot: Boolean): View =
        LayoutInflater.from(parent.context).inflate(layoutId, root, attachToRoot)

    /** As [n], for a parent that may be null: a null parent fails naming the parameter. */
    @JvmStatic
    fun o(parent: ViewGroup?, parameterName: String, layoutId: Int, root: ViewGroup?, attachToRoot: Boolean): View {
        if (parent == null) throw NullPointerException("Parameter specified as non-null is null: $parameterName")
        return n(parent, layoutId, root, attachToRoot)
    }

    /** Posts the navigation action with its arguments to the screen's event stream. */
    @JvmStatic
    fun w(actionId: Int, arguments: Bundle?, events: MutableLiveData<Event<ViewEvent>>) {
        BaseViewModel.postEvent(events, NavigationEvent(actionId, arguments))
    }

    /** Opens the screen of the key on top of the router's stack, with the arguments. */
    @JvmStatic
    fun x(arguments: Bundle?, router: Router, screenKey: String) {
        router.forward(screenKey, TransitionData(arguments))
    }

    /** Sets the dialog state to the pair (kind, value). */
    @JvmStatic
    fun z(kind: Int, value: String, state: MutableStateFlow<Pair<Int, String>>) {
        state.value = kind to value
    }
}
