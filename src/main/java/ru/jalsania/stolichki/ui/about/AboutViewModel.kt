/*
 * Builds the HTML for an about screen and keeps it in the shared AboutState flows. At construction
 * the state is marked as loading and reload runs. reload asks the interactor for content, splices
 * it into the about.html asset template, and then writes either the page or an error outcome into
 * the state. Errors either raise the offline flag or go to the network error handler through a
 * small anonymous view.
 */
package ru.jalsania.stolichki.ui.about

import android.content.Context
import android.content.res.AssetManager
import com.orhanobut.logger.Logger
import com.squareup.inject.assisted.AssistedInject
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import kotlinx.coroutines.launch
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.LoadingState
import ru.jalsania.core.base.message.MessageController
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.core.coroutines.map
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.navigator.RouterProvider
import ru.jalsania.stolichki.domain.about.AboutInteractor
import ru.jalsania.stolichki.domain.exception.DefaultErrorBundle
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.presentation.NetworkErrorHandler
import ru.jalsania.stolichki.presentation.NetworkNotConnectedView

/**
 * mContext is used only to open the template asset. localNavigationHolder is public so
 * NavigationClickListener can reach the tab router through the fragment's viewModel.
 */
class AboutViewModel @AssistedInject constructor(
    dispatchersProvider: DispatchersProvider,
    private val aboutInteractor: AboutInteractor,
    private val errorHandler: NetworkErrorHandler,
    val localNavigationHolder: LocalNavigationHolder,
    private val mContext: Context,
    private val messageController: MessageController
) : BaseFlowViewModel<AboutState>(
    state = AboutState(),
    dispatchersProvider = dispatchersProvider
), RouterProvider {

    init {
        // Loading is set only here, before the first reload. reload itself only ever sets None, so
        // a replay from the offline view does not show loading again.
        state.loadingState.setValue(LoadingState.Loading)
        reload()
    }

    /**
     * Loads the company page and fills it into the app's page template. The replay button of the
     * offline view calls it again.
     */
    fun reload() {
        launch {
            val aboutResult = aboutInteractor.getAbout().map { content ->
                val result = StringBuilder()
                var `is`: InputStream? = null
                var isr: InputStreamReader? = null
                var br: BufferedReader? = null
                @Suppress("TooGenericExceptionCaught")
                try {
                    `is` = mContext.resources
                        .assets
                        .open("about.html", AssetManager.ACCESS_BUFFER)
                    isr = InputStreamReader(`is`)
                    br = BufferedReader(isr)

                    // Any template line containing the {content} marker is replaced as a whole by
                    // the loaded content. Other lines are appended without line separators, so
                    // "<p>", "{content}", "</p>" gives "<p>" + content + "</p>".
                    var line = br.readLine()
                    while (line != null) {
                        if (line.contains("{content}")) {
                            result.append(content)
                        } else {
                            result.append(line)
                        }
                        line = br.readLine()
                    }
                } catch (t: Exception) {
                    Logger.e(t, "Error read file from asset")
                } finally {
                    // Close failures are logged and swallowed, so cleanup cannot throw out of the
                    // mapping lambda.
                    try {
                        isr?.close()
                        `is`?.close()
                        br?.close()
                    } catch (t: Exception) {
                        Logger.e(t, "Error close inputs")
                    }
                }
                result.toString()
            }

            // Both branches end by setting loadingState to None.
            aboutResult.handleResultWithError(
                onSuccess = { html ->
                    state.html.setValue(html ?: "")
                    state.notInternetVisible.setValue(false)
                    state.loadingState.setValue(LoadingState.None)
                },
                onError = { throwable ->
                    Logger.e(throwable, "Error load about")
                    val view = object : NetworkNotConnectedView {
                        // Network errors from the handler become a snackbar, while other error
                        // messages become a toast.
                        override fun showNetworkError() {
                            messageController.showSnackbarRes(R.string.no_internet)
                        }

                        override fun showError(errorMessage: String) {
                            messageController.showToast(errorMessage)
                        }
                    }
                    val bundle =
                        DefaultErrorBundle(throwable as Exception)
                    // no internet connection
                    if (bundle.errorCode == 64) {
                        // For this code only the offline view is shown, and the handler displays
                        // nothing.
                        state.notInternetVisible.setValue(true)
                    } else {
                        errorHandler.handleError(view, bundle)
                    }
                    errorHandler.reportError(
                        view
                            .javaClass
                            .simpleName,
                        bundle
                    )
                    state.loadingState.setValue(LoadingState.None)
                }
            )
        }
    }

    @AssistedInject.Factory
    interface Factory
}
