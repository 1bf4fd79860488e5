package ru.jalsania.core.base

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.core.coroutines.RequestResult
import kotlin.coroutines.CoroutineContext

/**
 * Базовый класс [ViewModel] флоу с обработкой результатов запросов в главном потоке
 */
open class BaseFlowViewModel<S : BaseViewModelState>(val state: S, private val dispatchersProvider: DispatchersProvider) : ViewModel(),
    CoroutineScope {

    /**
     * A supervisor job, so one failed child coroutine does not cancel its siblings.
     */
    private val job: CompletableJob = SupervisorJob()

    /**
     * Coroutines launched in this scope run on the io dispatcher unless switched.
     */
    override val coroutineContext: CoroutineContext = dispatchersProvider.getIoDispatcher() + job

    suspend fun <T> RequestResult<T>.handleResult(
        block: suspend (data: T) -> Unit
    ) {
        // The result is handled on the main dispatcher, so the block may update the UI.
        runOnUi {
            when (this) {
                is RequestResult.Success -> block(data)
                is RequestResult.Error -> {
                    // On error, only the loading indicator is reset, and the error itself is
                    // ignored.
                    state.loadingState.setValue(LoadingState.None)
                }
            }
        }
    }

    suspend fun <T> RequestResult<T>.handleResultWithError(
        onSuccess: suspend (data: T) -> Unit,
        onError: suspend (error: Throwable?) -> Unit
    ) = runOnUi {
        when (this) {
            is RequestResult.Success -> onSuccess(data)
            is RequestResult.Error -> onError(error)
        }
    }

    @JvmName("handleResultWithErrorOf")
    suspend fun <T> handleResultWithError(
        result: RequestResult<T>,
        onSuccess: suspend (data: T) -> Unit,
        onError: suspend (error: Throwable?) -> Unit
    ) = result.handleResultWithError(onSuccess, onError)

    suspend fun runOnUi(block: suspend () -> Unit) = withContext(dispatchersProvider.getMainDispatcher()) {
        block()
    }

    override fun onCleared() {
        // Cancels every coroutine started in this scope when the ViewModel is cleared.
        job.children.forEach { it.cancel() }
    }
}
