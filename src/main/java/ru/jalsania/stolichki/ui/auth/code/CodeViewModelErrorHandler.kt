package ru.jalsania.stolichki.ui.auth.code

import ru.jalsania.stolichki.presentation.auth.code.CodeErrorListener

/**
 * The code screen's error listener: what the error handlers report becomes an event of the view
 * model they were handed.
 */
class CodeViewModelErrorHandler(val viewModel: CodeViewModel) : CodeErrorListener {

    override fun showNetworkError() {
        viewModel.sendEvent(CodeEvent.NetworkErrorEvent)
    }

    override fun showError(message: String) {
        viewModel.sendEvent(CodeEvent.ErrorEvent(message))
    }
}
