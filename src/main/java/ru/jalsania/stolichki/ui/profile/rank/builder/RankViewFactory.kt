/*
 * Singleton factory that creates a new rank info dialog fragment for the tag rank_info_dialog and
 * throws a RuntimeException naming the tag for any other value.
 */
package ru.jalsania.stolichki.ui.profile.rank.builder

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import javax.inject.Singleton
import ru.jalsania.stolichki.ui.commonView.dialog.CommonViewTransitionWithDialogFactory
import ru.jalsania.stolichki.ui.profile.rank.dialog.RankInfoDialogFragment

@Singleton
class RankViewFactory : CommonViewTransitionWithDialogFactory {
    override fun createDialog(viewTag: String): DialogFragment = Bundle().run {
        when (viewTag) {
            "rank_info_dialog" -> RankInfoDialogFragment()
            else -> throw RuntimeException("view name $viewTag is unknown")
        }
    }
}
