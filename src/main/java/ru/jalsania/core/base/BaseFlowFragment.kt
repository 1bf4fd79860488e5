/*
 * Base plain fragment whose setupComponent runs before super.onAttach. Its onViewReady receives
 * destroyedOnce, which is true once a destroy callback has written its flag into arguments or when
 * saved state exists.
 */
package ru.jalsania.core.base

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import ru.jalsania.core.di.INeoApplication
import ru.jalsania.core.di.provider.CoreProvider

private const val ARG_FRAGMENT_DESTROYED_ONCE = "arg_fragment_destroyed_once"

/**
 * Базовая реализация [androidx.fragment.app.Fragment] для фрагментов флоу
 */
abstract class BaseFlowFragment(@LayoutRes layoutRes: Int = 0) : Fragment(layoutRes) {

    protected abstract fun setupComponent()

    protected open fun onViewReady(savedInstanceState: Bundle?, destroyedOnce: Boolean) {}

    public val coreComponent: CoreProvider by lazy {
        (this.requireContext().applicationContext as INeoApplication).applicationComponent
    }

    override fun onDestroyView() {
        arguments?.putBoolean(ARG_FRAGMENT_DESTROYED_ONCE, true)
        super.onDestroyView()
    }

    override fun onDestroy() {
        arguments?.putBoolean(ARG_FRAGMENT_DESTROYED_ONCE, true)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Creates an empty bundle when none was given, so the flag written on destroy has
        // somewhere to live.
        if (arguments == null) {
            arguments = Bundle(0)
        }

        // Фрагмент восстановлен из сохранённого состояния или его view уже уничтожалась ранее
        val destroyedOnce = savedInstanceState != null ||
                arguments?.getBoolean(ARG_FRAGMENT_DESTROYED_ONCE) == true
        onViewReady(savedInstanceState, destroyedOnce)
    }

    /**
     * This override is open, so a subclass override should still call setupComponent before
     * super.onAttach.
     */
    override fun onAttach(context: Context) {
        setupComponent()
        super.onAttach(context)
    }
}
