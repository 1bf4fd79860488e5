/*
 * Forwards each fragment result it receives to the view model of the ManufacturerV3Fragment it was
 * built with, passing the request key and the result bundle through unchanged. The viewModel is
 * read from the fragment on every result, so it must be available whenever a result arrives.
 */
package ru.jalsania.stolichki.ui.manufacturer.compose

import android.os.Bundle

import androidx.fragment.app.FragmentResultListener

/**
 * Передаёт результаты фрагментов во вью-модель [ManufacturerV3Fragment].
 *
 * @param fragment Фрагмент, получающий результат.
 * @param kind Номер слушателя; все варианты обрабатываются одинаково.
 */
class ManufacturerFragmentResultListener(
    private val fragment: ManufacturerV3Fragment,
    private val kind: Int
) : FragmentResultListener {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // Every branch, including else, makes the same call, so any kind value, even a negative
        // one or one above 4, ends in handleFragmentResult with identical arguments.
        when (kind) {
            0 -> fragment.viewModel.handleFragmentResult(
                args = result,
                requestKey = requestKey
            )
            1 -> fragment.viewModel.handleFragmentResult(
                args = result,
                requestKey = requestKey
            )
            2 -> fragment.viewModel.handleFragmentResult(
                args = result,
                requestKey = requestKey
            )
            3 -> fragment.viewModel.handleFragmentResult(
                args = result,
                requestKey = requestKey
            )
            4 -> fragment.viewModel.handleFragmentResult(
                args = result,
                requestKey = requestKey
            )
            else -> fragment.viewModel.handleFragmentResult(
                args = result,
                requestKey = requestKey
            )
        }
    }

}
