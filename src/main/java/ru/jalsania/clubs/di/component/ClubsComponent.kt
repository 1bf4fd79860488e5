/*
 * Dagger component for the clubs feature: it takes a CoreProvider as a dependency, combines the
 * clubs, model, database, preference and executor modules, and exposes ClubsProvider. The nested
 * Builder's companion keeps one component for all callers, built from the first CoreProvider it
 * receives. A fragment's injected fields are filled only after its matching inject method runs on
 * that component.
 */
package ru.jalsania.clubs.di.component

import dagger.Component

import javax.inject.Singleton

import ru.jalsania.clubs.di.module.ClubsModule
import ru.jalsania.clubs.di.provider.ClubsProvider
import ru.jalsania.clubs.feature.ClubsHostFragment
import ru.jalsania.clubs.feature.article_by_tag.ArticleByTagFragment
import ru.jalsania.clubs.feature.article_categories.ArticleCategoriesFragment
import ru.jalsania.clubs.feature.article_details.ArticleDetailsFragment
import ru.jalsania.clubs.feature.article_search.ArticleSearchFragment
import ru.jalsania.clubs.feature.club_details.ClubDetailsFragment
import ru.jalsania.clubs.feature.clubs_banner.ClubsBannerFragment
import ru.jalsania.clubs.feature.favorite_articles.FavoriteArticlesFragment
import ru.jalsania.clubs.feature.main_clubs.MainClubsFragment
import ru.jalsania.core.di.module.ExecutorModule
import ru.jalsania.core.di.provider.CoreProvider
import ru.jalsania.model.di.DatabaseModule
import ru.jalsania.model.di.ModelModule
import ru.jalsania.model.di.PreferenceModule

/**
 * Сomponents for Dependencies
 */
@Singleton
@Component(
    dependencies = [
        CoreProvider::class
    ],
    modules = [
        ClubsModule::class,
        ModelModule::class,
        DatabaseModule::class,
        PreferenceModule::class,
        ExecutorModule::class
    ]
)
interface ClubsComponent : ClubsProvider {
    class Builder {
        companion object {
            /**
             * Stays null until the first getInstance call, then holds the shared component.
             */
            private var instance: ClubsComponent? = null

            /**
             * The component is built only on the first call, so the coreProvider passed on every
             * later call is ignored.
             */
            fun getInstance(coreProvider: CoreProvider): ClubsComponent {
                if (instance == null) {
                    instance =
                        DaggerClubsComponent.builder().coreProvider(coreProvider).build()
                }
                // Converts the nullable field to a non-null return, since the branch above has
                // just assigned it.
                return requireNotNull(instance)
            }
        }
    }

    // Inject
    fun injectArticleCategories(fragment: ArticleCategoriesFragment)
    fun injectArticleSearch(fragment: ArticleSearchFragment)
    fun injectMainClubs(fragment: MainClubsFragment)
    fun injectClubsBanner(fragment: ClubsBannerFragment)
    fun injectClubsHost(fragment: ClubsHostFragment)
    fun injectClubDetails(fragment: ClubDetailsFragment)
    fun injectFavoriteArticles(fragment: FavoriteArticlesFragment)
    fun injectArticleDetails(fragment: ArticleDetailsFragment)
    fun injectArticleByTag(fragment: ArticleByTagFragment)
}
