/*
 * Declares the category screen's Loading, Error and Content cases as a sealed hierarchy built on
 * BaseViewModelState.
 */
package ru.jalsania.clubs.feature.article_categories

import ru.jalsania.core.base.BaseViewModelState

internal class ArticleCategoriesState : BaseViewModelState() {

    sealed class CategoryClubsType {

        class Loading : CategoryClubsType()
        class Error : CategoryClubsType()
        class Content : CategoryClubsType()
    }
}
