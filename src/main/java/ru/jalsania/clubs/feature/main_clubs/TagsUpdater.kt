/*
 * Replaces the ViewModel's tag list with the given tags.
 */
package ru.jalsania.clubs.feature.main_clubs

import ru.jalsania.clubs.domain.tag.TagVO

/**
 * Обновляет список тегов во ViewModel.
 */
internal class TagsUpdater(
    private val viewModel: MainClubsViewModel
) {
    suspend operator fun invoke(tags: List<TagVO>) {
        viewModel.also {
            // Assigns the list as a whole rather than merging, so an empty list clears the tags.
            it.tags.value = tags
        }
    }
}
