/*
 * Base for child fragments that inflate a given layout: subclasses are injected before attach,
 * view-model events are observed per view lifecycle, and error events appear as snackbars. The
 * subscription container is created at the first onViewCreated and kept across view recreations
 * until onDestroy disposes it.
 */
package ru.jalsania.core.ui.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.NavHostFragment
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

abstract class BaseChildFragment(
    @LayoutRes layoutId: Int,
) : Fragment(layoutId) {

    protected val coreComponent: CoreProvider by lazy {
        (requireActivity().applicationContext as INeoApplication).applicationComponent
    }

    abstract val viewModel: BaseViewModel
    protected var navEntry: NavBackStackEntry? = null

    protected abstract fun inject()

    /**
     * Null before the first onViewCreated, so subclasses cannot add to it earlier.
     */
    protected var disposables: CompositeDisposable? = null

    final override fun onDestroy() {
        disposables?.dispose()
        super.onDestroy()
    }

    protected open fun handleViewEvent(event: ViewEvent) {
        when (event) {
            is ErrorEvent -> showErrorSnackbar(event.message)
            is ErrorResEvent -> showErrorSnackbar(getString(event.messageRes))
        }
    }

    protected fun showErrorSnackbar(message: String) {
        @SuppressLint("ShowToast")
        val snackbar = Snackbar.make(requireView(), message, Snackbar.LENGTH_LONG)
        val snackbarView = snackbar.view
        // Shifts the snackbar by the root view's bottom padding, in pixels.
        snackbarView.translationY = requireView().paddingBottom.toFloat()
        val color = ContextCompat.getColor(requireContext(), R.color.colorError)
        ((snackbarView as ViewGroup).getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(color)
        snackbar.show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The null check keeps one container when the view is destroyed and recreated.
        if (disposables == null) {
            disposables = CompositeDisposable()
        }

        try {
            // The current entry is this fragment's own destination. It stays null when no
            // NavController is found, and the exception is printed.
            navEntry = NavHostFragment.findNavController(this).currentBackStackEntry
        } catch (e: Exception) {
            e.printStackTrace()
        }

        viewModel.eventLiveData.observe(viewLifecycleOwner, EventObserver(1, this))
    }

    /**
     * inject() runs before super.onAttach, and final keeps that order for every subclass.
     */
    final override fun onAttach(context: Context) {
        inject()
        super.onAttach(context)
    }
}
