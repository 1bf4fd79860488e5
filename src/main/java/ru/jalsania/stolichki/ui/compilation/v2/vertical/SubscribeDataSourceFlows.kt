package ru.jalsania.stolichki.ui.compilation.v2.vertical

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal fun CompilationVerticalV2ViewModel.subscribeDataSourceFlows() {
    viewModelScope.launch {
        // If pagingSource is null when this runs, isLoading is never updated.
        pagingSource?.isLoadingFlow?.collectLatest { state.isLoading.set(it) }
    }
}
