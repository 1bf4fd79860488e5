/*
 * Watches the favorites data source's load states and shows the common error snackbar whenever a
 * state's status equals 3; other statuses are ignored.
 */
package ru.jalsania.stolichki.ui.profile.favorite

import kotlinx.coroutines.flow.collectLatest
import ru.jalsania.stolichki.R

internal suspend fun FavoriteProductsViewModel.subscribeLoadStateFlow() {
    favoriteProductsDataSource.loadStateFlow.collectLatest { networkState ->
        if (networkState.status == 3)
            messageController.showSnackbarRes(resId = R.string.common_error)
    }
}
