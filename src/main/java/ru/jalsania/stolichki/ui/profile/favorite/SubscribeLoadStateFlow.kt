package ru.jalsania.stolichki.ui.profile.favorite

import kotlinx.coroutines.flow.collectLatest
import ru.jalsania.stolichki.R

private suspend fun FavoriteProductsViewModel.subscribeLoadStateFlow() {
    // Only a state value of 3 shows the error snackbar; other values are ignored.
    favoriteProductsDataSource.loadStateFlow.collectLatest { networkState ->
        if (networkState.value == 3)
            messageController.showSnackbarRes(textResId = R.string.common_error)
    }
}
