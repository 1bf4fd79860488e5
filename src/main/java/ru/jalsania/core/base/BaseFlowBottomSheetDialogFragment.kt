/*
 * Base bottom-sheet dialog fragment that inflates its constructor layout, runs the subclass's
 * setupComponent before super.onAttach, and tells onViewReady whether its view is being built
 * again. That flag is kept in the arguments bundle: the destroy callbacks set it, and
 * onViewCreated reads it.
 */
package ru.jalsania.core.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.jalsania.core.di.INeoApplication

private const val ARG_FRAGMENT_DESTROYED_ONCE = "arg_fragment_destroyed_once"

/**
 * Базовая реализация [BottomSheetDialogFragment] для фрагментов флоу
 */
abstract class BaseFlowBottomSheetDialogFragment(
    @LayoutRes private val layoutRes: Int = 0
) : BottomSheetDialogFragment() {

    protected abstract fun setupComponent()

    open fun onViewReady(savedInstanceState: Bundle?, destroyedOnce: Boolean) {}

    /**
     * Resolved once, on first access. requireContext throws before attach, and the cast fails if
     * the application does not implement INeoApplication.
     */
    public val coreComponent by lazy {
        (this.requireContext().applicationContext as INeoApplication).applicationComponent
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(layoutRes, container, false)
    }

    override fun onDestroyView() {
        // Stored in arguments because that bundle outlives the view, so the next onViewCreated can
        // see it.
        arguments?.putBoolean(ARG_FRAGMENT_DESTROYED_ONCE, true)
        super.onDestroyView()
    }

    override fun onDestroy() {
        arguments?.putBoolean(ARG_FRAGMENT_DESTROYED_ONCE, true)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (arguments == null) {
            arguments = Bundle(0)
        }

        // Фрагмент восстановлен из сохранённого состояния или его view уже уничтожалась ранее
        val destroyedOnce = savedInstanceState != null ||
                arguments?.getBoolean(ARG_FRAGMENT_DESTROYED_ONCE) == true
        // Example: the first display gives false, and a view rebuilt from the back stack gives
        // true.
        onViewReady(savedInstanceState, destroyedOnce)
    }

    final override fun onAttach(context: Context) {
        setupComponent()
        super.onAttach(context)
    }
}
