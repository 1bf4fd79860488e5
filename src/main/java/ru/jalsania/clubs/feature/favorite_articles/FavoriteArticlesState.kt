/*
 * View model state holder whose nested sealed type lists the Loading, Error and Context variants,
 * none of which carries data.
 */
package ru.jalsania.clubs.feature.favorite_articles

import ru.jalsania.core.base.BaseViewModelState

internal class FavoriteArticlesState : BaseViewModelState() {

    sealed class FavoriteArticlesType {
        class Loading : FavoriteArticlesType()
        class Error : FavoriteArticlesType()
        class Context : FavoriteArticlesType()
    }

}
