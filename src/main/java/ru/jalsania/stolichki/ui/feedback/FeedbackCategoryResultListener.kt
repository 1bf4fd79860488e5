/*
 * Copies the category picked on the category screen into the feedback state's category property.
 */
package ru.jalsania.stolichki.ui.feedback

import android.os.Bundle

import androidx.fragment.app.FragmentResultListener

import ru.jalsania.stolichki.ui.feedback.feedback_category.FeedbackCategoryScreen

class FeedbackCategoryResultListener(private val fragment: FeedbackFragment) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // If the bundle lacks a Result under this key, the non-null assertion throws.
        fragment.viewModel.state.categoryProperty.value =
            result.getParcelable<FeedbackCategoryScreen.Result>("feedback_category_arg_result")!!.recipient
    }
}
