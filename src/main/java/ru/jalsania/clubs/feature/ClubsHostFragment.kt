package ru.jalsania.clubs.feature

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import javax.inject.Inject
import ru.jalsania.clubs.R
import ru.jalsania.clubs.di.component.ClubsComponent
import ru.jalsania.clubs.feature.article_categories.ArticleCategoriesScreen
import ru.jalsania.core.base.BaseFlowFragment
import ru.jalsania.core.base.FragmentBackPressHandler

/**
 * Hosts the clubs screens in a NavHostFragment over res/xml/clubs_nav_graph (Debian's aapt has no
 * res/navigation). The app opens it with the
 * arguments of a deep link: those of an article, a club category or a club open that screen first,
 * else the main clubs screen does; the start screen gets the same arguments. Back goes back in the
 * clubs navigation first; on its start screen it leaves the clubs.
 */
class ClubsHostFragment : BaseFlowFragment(R.layout.fragment_clubs_host), FragmentBackPressHandler {

    @Inject
    lateinit var viewModelFactory: ClubsHostViewModel_AssistedFactory

    override fun setupComponent() {
        ClubsComponent.Builder.getInstance(coreComponent).injectClubsHost(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (childFragmentManager.findFragmentById(R.id.clubs_fragment_container) != null) return
        val navHost = NavHostFragment()
        childFragmentManager.beginTransaction()
            .replace(R.id.clubs_fragment_container, navHost)
            .setPrimaryNavigationFragment(navHost)
            .commitNow()
        val navController = navHost.navController
        val graph = navController.navInflater.inflate(R.xml.clubs_nav_graph)
        val args = arguments
        graph.setStartDestination(
            when {
                args?.containsKey("article_details_arg_params") == true -> R.id.articleDetailsFragment
                args?.containsKey(ArticleCategoriesScreen.KEY) == true -> R.id.articleCategoriesFragment
                args?.containsKey("club_details_arg_params") == true -> R.id.clubDetailsFragment
                else -> R.id.mainClubsFragment
            }
        )
        navController.setGraph(graph, args)
    }

    override fun handleBackPress(): Boolean {
        val navController = (childFragmentManager.findFragmentById(R.id.clubs_fragment_container) as NavHostFragment).navController
        return navController.previousBackStackEntry != null && navController.popBackStack()
    }
}
