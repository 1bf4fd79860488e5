/*
 * Creates the view model through the fragment's injected assisted factory, passing in the Params
 * read from the fragment arguments under ArticleCategoriesScreen.KEY.
 */
package ru.jalsania.clubs.feature.article_categories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ArticleCategoriesViewModelFactory(
    private val fragment: ArticleCategoriesFragment,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        modelClass: Class<T>,
    ): T = with(fragment.viewModelFactory) {
        // modelClass is not checked and the result is cast to T without a check; !! throws if the
        // arguments or the Params are absent.
        create(
            fragment.arguments?.getParcelable<ArticleCategoriesScreen.Params>(
                ArticleCategoriesScreen.KEY
            )!!,
        ) as T
    }
}
