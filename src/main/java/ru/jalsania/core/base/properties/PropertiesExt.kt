/*
 * Fragment extensions that push ObjectBindableProperty values into views and EasyAdapter lists.
 * Every helper funnels into bind. bind collects the property's state flow in the view lifecycle
 * scope and runs the action for each Some value, so the view follows every change until it is
 * destroyed.
 */
package ru.jalsania.core.base.properties

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ru.jalsania.core.base.BaseFlowFragment
import ru.surfstudio.android.easyadapter.EasyAdapter
import ru.surfstudio.android.easyadapter.ItemList
import ru.surfstudio.android.easyadapter.controller.BindableItemController

fun <T> Fragment.bind(property: ObjectBindableProperty<T>, action: (T) -> Unit) {
    // viewLifecycleOwner must exist, so bind only after the view is created. The coroutine is
    // cancelled when the view is destroyed, so an old collector does not outlive its view.
    viewLifecycleOwner.lifecycleScope.launch {
        // StateFlow delivers the current value first, so an already set property updates the view
        // at once, while None is skipped and leaves the view untouched. Each call launches its own
        // collector, so binding the same property twice runs both actions on every change.
        property.state.collect {
            when (it) {
                is StateValue.Some -> action(it.value)
                is StateValue.None -> {}
            }
        }
    }
}


/**
 * Binds a property for the view lifecycle, as bind does.
 */
fun <T> Fragment.bindProperty(property: ObjectBindableProperty<T>, action: (T) -> Unit) = bind(property, action)

/**
 * The same binding with the fragment passed first.
 */
@JvmName("bindPropertyOf")
fun <T> bindProperty(fragment: Fragment, property: ObjectBindableProperty<T>, action: (T) -> Unit) =
    fragment.bind(property, action)


fun <T> Fragment.bindAdapter(property: ListBindableProperty<T>, adapter: EasyAdapter, provider: ItemList.BindableItemControllerProvider<T>) {
    // Each list emission builds a fresh ItemList and replaces all adapter items; for example, a
    // 3-element list yields 3 items, and an empty list clears the adapter.
    bind(property) { val itemList = ItemList(); itemList.addAll(it, provider) ; adapter.setItems(itemList) }
}

fun <T> Fragment.bindAdapter(property: ListBindableProperty<T>, adapter: EasyAdapter, controller: BindableItemController<T, *>) {
    bind(property) { val itemList = ItemList(); itemList.addAll(it, controller) ; adapter.setItems(itemList) }
}


fun Fragment.bindText(property: StringBindableProperty, view: AppCompatTextView) {
    // Each Some string becomes the view's text.
    bind(property, view::setText)
}

fun BaseFlowFragment.bindVisible(property: BooleanBindableProperty, view: ViewGroup) {
    bind(property) { view.visibility = if (it) View.VISIBLE else View.GONE }
}

fun BaseFlowFragment.bindInvisible(property: BooleanBindableProperty, view: View) {
    // Here true hides the view but keeps its layout space, and false shows it; bindVisible instead
    // uses GONE on false.
    bind(property) { view.visibility = if (it) View.INVISIBLE else View.VISIBLE }
}

fun BaseFlowFragment.bindEnabled(property: BooleanBindableProperty, view: View) {
    bind(property) { view.isEnabled = it }
}
