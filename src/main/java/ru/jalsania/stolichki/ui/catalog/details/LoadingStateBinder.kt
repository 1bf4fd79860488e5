/*
 * On each invocation, binds state.loadingState to a new LoadingStateViewListener through
 * bindProperty; the LoadingState argument itself is not read.
 */
package ru.jalsania.stolichki.ui.catalog.details

import ru.jalsania.core.base.LoadingState
import ru.jalsania.core.base.properties.bindProperty

internal class LoadingStateBinder(private val fragment: ProductDetailsInfoFragment, private val state: ProductDetailsInfoState) :
    ((LoadingState) -> Any) {

    override fun invoke(it: LoadingState) {
        bindProperty(fragment, state.loadingState, LoadingStateViewListener(fragment))
    }
}
