package ru.jalsania.stolichki.ui.compose.compose_view

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

/**
 * Sample search bar with the extra button shown; all three callbacks do nothing.
 */
val searchTopBarComposable: @Composable () -> Unit = {
    Column {
        SearchTopBar(
            onSearchClick = SearchTopBarLambda1.instance,
            onFilterClick = SearchTopBarLambda2.instance,
            onExtraClick = SearchTopBarLambda3.instance,
            showExtraButton = true,
        )
    }
}
