/*
 * Base for bottom-sheet dialogs that inflate one layout, run subclass injection before attach, and
 * turn view-model events into snackbars. onViewCreated takes the saved state of the previous
 * navigation entry and observes the view model's event stream for the view's lifetime.
 * Subscriptions kept in disposables last until onDestroy.
 */
package ru.jalsania.core.ui.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import io.reactivex.disposables.CompositeDisposable
import ru.jalsania.core.R
import ru.jalsania.core.di.INeoApplication
import ru.jalsania.core.di.provider.CoreProvider
import ru.jalsania.core.model.events.ErrorEvent
import ru.jalsania.core.model.events.ErrorResEvent
import ru.jalsania.core.model.events.ViewEvent
import ru.jalsania.core.viewmodel.BaseViewModel

/**
 * [BottomSheetDialogFragment] с обработкой ошибок и событий.
 */
abstract class BaseBottomSheetFragment(
    @LayoutRes private val layoutId: Int,
) : BottomSheetDialogFragment() {
    /**
     * Resolved on first access, which needs an attached activity. The cast throws
     * ClassCastException if the application does not implement INeoApplication.
     */
    protected val coreComponent: CoreProvider by lazy {
        (requireActivity().applicationContext as INeoApplication).applicationComponent
    }

    protected val disposables = CompositeDisposable()
    abstract val viewModel: BaseViewModel
    /**
     * Null until onViewCreated, and stays null when no NavController or previous entry is found.
     */
    protected var savedStateHandle: SavedStateHandle? = null

    protected abstract fun inject()

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(layoutId, container, false)
    }

    final override fun onDestroy() {
        // Disposed once for the fragment's life; RxJava disposes anything added afterwards
        // straight away.
        disposables.dispose()
        super.onDestroy()
    }

    /**
     * ErrorResEvent and MessageEvent carry string resource ids, which are resolved here. Any other
     * event type is ignored unless a subclass overrides this method.
     */
    protected open fun handleViewEvent(event: ViewEvent) {
        when (event) {
            is ErrorEvent -> showErrorSnackbar(event.message)
            is ErrorResEvent -> showErrorSnackbar(getString(event.messageRes))
            is BaseViewModel.MessageEvent -> {
                @SuppressLint("ShowToast")
                val snackbar = Snackbar.make(requireView(), getString(event.message), Snackbar.LENGTH_LONG)
                val snackbarView = snackbar.view
                snackbarView.translationY = requireView().translationY
                val color = ContextCompat.getColor(requireContext(), R.color.colorError)
                ((snackbarView as ViewGroup).getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(color)
                snackbar.apply {
                    setAnchorView(requireView())
                }.show()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            // The handle of the destination beneath this sheet on the back stack lets the sheet
            // pass values back to it. findNavController throws when no NavController hosts the
            // sheet, and that is caught here.
            val navEntry = NavHostFragment.findNavController(this).previousBackStackEntry
            savedStateHandle = navEntry?.savedStateHandle
        } catch (e: Exception) {
            e.printStackTrace()
        }
        viewModel.eventLiveData.observe(viewLifecycleOwner, EventObserver(0, this))

        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(parentFragmentManager.backStackEntryCount > 0)
    }

    protected fun showErrorSnackbar(message: String) {
        @SuppressLint("ShowToast")
        val snackbar = Snackbar.make(requireView(), message, Snackbar.LENGTH_LONG)
        val snackbarView = snackbar.view
        // Copies the root view's current translationY; together with the anchor below, the
        // snackbar is placed relative to the sheet's root view.
        snackbarView.translationY = requireView().translationY
        val color = ContextCompat.getColor(requireContext(), R.color.colorError)
        ((snackbarView as ViewGroup).getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(color)
        snackbar.apply {
            setAnchorView(requireView())
        }.show()
    }

    /**
     * inject() runs before super.onAttach, and final keeps that order for every subclass, so
     * injection is done before onCreateView.
     */
    final override fun onAttach(context: Context) {
        inject()
        super.onAttach(context)
    }
}
