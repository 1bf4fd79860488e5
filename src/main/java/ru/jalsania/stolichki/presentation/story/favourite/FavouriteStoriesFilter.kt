/*
 * Keeps only the stories whose favoriteUser equals 1, in their original order; an empty input
 * gives an empty list.
 */
package ru.jalsania.stolichki.presentation.story.favourite

import io.reactivex.functions.Function

import ru.jalsania.model.domain.story.vo.StoryVO

internal object FavouriteStoriesFilter : Function<List<StoryVO>, List<StoryVO>> {
    override fun apply(list: List<StoryVO>): List<StoryVO> {
        val filtered = mutableListOf<StoryVO>()
        list.forEach{
            if(it.favoriteUser == 1) {
                filtered.add(it)
            }
        }

        return filtered;
    }
}
