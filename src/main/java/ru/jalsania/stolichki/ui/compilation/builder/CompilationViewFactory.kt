package ru.jalsania.stolichki.ui.compilation.builder

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import javax.inject.Singleton
import ru.jalsania.stolichki.ui.commonView.dialog.CommonViewTransitionWithDialogFactory

@Singleton
class CompilationViewFactory: CommonViewTransitionWithDialogFactory {

    /**
     * Every call throws RuntimeException, so this factory never returns a fragment.
     */
    fun createFragment(): Fragment {
        Bundle()
        throw RuntimeException("view dialog name SearchPharmacies.Filter.Result.View is unknown")
    }

    /**
     * Each name falls to the else branch, so every lookup throws RuntimeException.
     */
    override fun createDialog(name: String): DialogFragment {
        return when (name) {
            // place there after create
            else -> throw RuntimeException("view dialog name $name is unknown")
        }
    }
}
