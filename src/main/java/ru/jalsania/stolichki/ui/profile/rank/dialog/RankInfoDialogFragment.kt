/*
 * Bottom sheet that shows one rank info entry. After the view is created it looks up the button,
 * title, content and image views, fills the title and content from two parallel string arrays at
 * the index passed in its arguments, and hooks the save button to a demonstration click listener.
 * A missing view aborts with a NullPointerException naming the first id that failed.
 */
package ru.jalsania.stolichki.ui.profile.rank.dialog

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import dagger.android.support.AndroidSupportInjection
import ru.jalsania.core.ui.fragment.BaseBottomSheetFragment
import ru.jalsania.core.viewmodel.BaseViewModel
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.ui.card.demonstration.DemonstrationClickListener

class RankInfoDialogFragment : BaseBottomSheetFragment(R.layout.activity_rank_info_dialog) {

    override val viewModel: BaseViewModel = BaseViewModel()

    override fun inject() = AndroidSupportInjection.inject(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is built, so it sits in onCreate rather than
        // onViewCreated.
        setStyle(STYLE_NORMAL, R.style.NoBackgroundDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binds the required views; the id of the first missing one is reported
        var missingId = R.id.saveButton
        val saveButton = ViewBindings.findChildViewById<AppCompatButton>(view, missingId)
        if (saveButton != null) {
            missingId = R.id.rankInfoContent
            val rankInfoContent = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId)
            if (rankInfoContent != null) {
                missingId = R.id.rankInfoTitle
                val rankInfoTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId)
                if (rankInfoTitle != null) {
                    missingId = R.id.topImage
                    if (ViewBindings.findChildViewById<AppCompatImageView>(view, missingId) != null) {
                        view as ConstraintLayout
                        // Without arguments, or without the key, the index is 0; it must be valid
                        // for both arrays below, otherwise indexing throws
                        // ArrayIndexOutOfBoundsException.
                        val index = arguments?.getInt("ExtraData.Profile.UserRankInfoItem") ?: 0
                        rankInfoTitle.text = resources.getTextArray(R.array.array_rank_info_title)[index]
                        rankInfoContent.text = resources.getTextArray(R.array.array_rank_info_content)[index]
                        saveButton.setOnClickListener(DemonstrationClickListener(24, this))
                        return
                    }
                }
            }
        }
        // missingId still holds the id of the lookup that returned null, since each id is assigned
        // just before its lookup.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    companion object
}
