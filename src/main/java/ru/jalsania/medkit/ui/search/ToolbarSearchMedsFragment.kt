package ru.jalsania.medkit.ui.search

import ru.jalsania.medkit.di.component.MedKitComponent

/**
 * Fragment of list of medicine search with toolbar search
 */
class ToolbarSearchMedsFragment : BaseToolbarSearchFragment() {

    /**
     * Injects app components
     */
    override fun inject() = MedKitComponent.Builder.getInstance(coreComponent)
        .injectToolbarSearchMedsFragment(this)
}
