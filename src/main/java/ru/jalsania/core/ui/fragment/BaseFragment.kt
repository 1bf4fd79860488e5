/*
 * Base for screen fragments: subclasses are injected before attach, view-model events are observed
 * per view lifecycle, and error events become snackbars. onViewCreated also records the current
 * navigation entry and sets the Up arrow. When the parent fragment's tag matches the
 * bottom_bar_more_tag string, it applies system-bar insets to the parent's view. The toolbar
 * methods forward to the activity when it implements ActivityToolbarListener. Otherwise they go to
 * a FragmentToolbarListener child of the first FragmentBackPressHandler fragment in the activity.
 */
package ru.jalsania.core.ui.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.Side
import io.reactivex.disposables.CompositeDisposable
import ru.jalsania.core.R
import ru.jalsania.core.base.FragmentBackPressHandler
import ru.jalsania.core.di.INeoApplication
import ru.jalsania.core.di.provider.CoreProvider
import ru.jalsania.core.model.events.ErrorEvent
import ru.jalsania.core.model.events.ErrorResEvent
import ru.jalsania.core.model.events.ViewEvent
import ru.jalsania.core.ui.ActivityToolbarListener
import ru.jalsania.core.ui.FragmentToolbarListener
import ru.jalsania.core.viewmodel.BaseViewModel

/**
 * Базовый фрагмент.
 */
abstract class BaseFragment(
    @LayoutRes layoutId: Int,
) : Fragment(layoutId) {

    protected val coreComponent: CoreProvider by lazy {
        (requireActivity().applicationContext as INeoApplication).applicationComponent
    }

    abstract val viewModel: BaseViewModel
    /**
     * Public and set in onViewCreated; stays null if no NavController is found.
     */
    var navEntry: NavBackStackEntry? = null

    protected abstract fun inject()

    /**
     * One container for each fragment instance, disposed in onDestroy; anything added after that
     * is disposed at once.
     */
    protected val disposables = CompositeDisposable()

    final override fun onDestroy() {
        disposables.dispose()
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
        // Offsets the snackbar by the root view's bottom padding in pixels, as BaseChildFragment
        // does.
        snackbarView.translationY = requireView().paddingBottom.toFloat()
        val color = ContextCompat.getColor(requireContext(), R.color.colorError)
        ((snackbarView as ViewGroup).getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(color)
        snackbar.show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            navEntry = NavHostFragment.findNavController(this).currentBackStackEntry
        } catch (e: Exception) {
            e.printStackTrace()
        }

        viewModel.eventLiveData.observe(viewLifecycleOwner, EventObserver(2, this))
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(parentFragmentManager.backStackEntryCount > 0)

        try {
            // requireParentFragment throws when there is no parent fragment, and the catch absorbs
            // that. The insets go to the parent's view: a bottom margin and a top padding, both
            // for the system bars.
            if (requireParentFragment().tag == getString(R.string.bottom_bar_more_tag)) {
                requireParentFragment().requireView().apply {
                    Insetter.builder().margin(WindowInsetsCompat.Type.systemBars(), Side.BOTTOM).applyToView(this)
                    Insetter.builder().padding(WindowInsetsCompat.Type.systemBars(), Side.TOP).applyToView(this)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * inject() runs before super.onAttach, and final keeps that order for subclasses.
     */
    final override fun onAttach(context: Context) {
        inject()
        super.onAttach(context)
    }

    fun showToolbar() {
        // Hides the back button, either on the activity or on the toolbar-listener child fragment.
        when (val act = activity) {
            is ActivityToolbarListener -> act.hideBackButton()
            else -> {
                // first() throws NoSuchElementException when no fragment in the activity's manager
                // implements FragmentBackPressHandler. When no FragmentToolbarListener child
                // exists, nothing happens.
                when (val child = (requireActivity().supportFragmentManager.fragments.filterIsInstance<FragmentBackPressHandler>().first() as Fragment)
                    .childFragmentManager.fragments.filterIsInstance<FragmentToolbarListener>().firstOrNull()) {
                    is FragmentToolbarListener -> {
                        child.hideBackButton()
                    }
                }
            }
        }
    }

    /**
     * Two passes over the same lookup: the first shows the back button, and the second resets the
     * activity toolbar or sets the title on the child fragment. The title is used only on the
     * child-fragment path.
     */
    protected fun updateToolbar(title: String) {
        when (val act = activity) {
            is ActivityToolbarListener -> act.showBackButton()
            else -> {
                when (val child = (requireActivity().supportFragmentManager.fragments.filterIsInstance<FragmentBackPressHandler>().first() as Fragment)
                    .childFragmentManager.fragments.filterIsInstance<FragmentToolbarListener>().firstOrNull()) {
                    is FragmentToolbarListener -> {
                        child.showBackButton()
                    }
                }
            }
        }

        when (val act = activity) {
            is ActivityToolbarListener -> act.resetToolbar()
            else -> {
                when (val child = (requireActivity().supportFragmentManager.fragments.filterIsInstance<FragmentBackPressHandler>().first() as Fragment)
                    .childFragmentManager.fragments.filterIsInstance<FragmentToolbarListener>().firstOrNull()) {
                    is FragmentToolbarListener -> {
                        child.setTitle(title)
                    }
                }
            }
        }
    }
}
