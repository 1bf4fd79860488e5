package ru.jalsania.medkit.ui.search

import ru.jalsania.medkit.databinding.LayoutBaseSearchToolbarBinding

/**
 * Emitter Search Query to Fragment's SharedFlow
 *
 * @param binding Fragment's view
 */
internal suspend fun emitSearchQuery(
    fragment: BaseToolbarSearchFragment,
    binding: LayoutBaseSearchToolbarBinding
) {
    // The true flag marks an explicit search action; typing emits false.
    fragment.queryFlow.emit(Pair(binding.searchEditText.text.toString(), true))
}
