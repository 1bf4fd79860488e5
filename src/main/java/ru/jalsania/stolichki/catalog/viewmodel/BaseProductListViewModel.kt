/*
 * Base of the product list view models: stores the local navigation holder and declares
 * handleError and openAuthorization for subclasses to implement. It also creates notifyChangeItem
 * lazily.
 */
package ru.jalsania.stolichki.catalog.viewmodel

import androidx.lifecycle.MutableLiveData
import ru.jalsania.core.viewmodel.BaseViewModel
import ru.jalsania.model.domain.product.vo.ProductVO
import ru.jalsania.stolichki.common.navigator.RouterProvider
import ru.jalsania.stolichki.common.navigator.activity.ActivityRouter
import ru.jalsania.stolichki.common.navigator.fragment.Router
import ru.jalsania.stolichki.navigation.LocalNavigationHolder

abstract class BaseProductListViewModel<LIST : List<T>, T : ProductVO>(
    val localNavigationHolder: LocalNavigationHolder,
    activityRouter: ActivityRouter
) : BaseViewModel(),
    IOpenDetailsProductViewModel<T>,
    INotifyItemProductListViewModel,
    RouterProvider {

    val notifyChangeItem by lazy { MutableLiveData<Any>() }

    /**
     * Subclasses implement this, and toggle failures in the favourite subclass are sent here.
     */
    abstract fun handleError(throwable: Throwable)

    abstract fun openAuthorization()

    /**
     * Looks up the Cicerone under the "LocalNavigation.MainTabs" key on each call and returns its
     * router.
     */
    fun getMainTabsRouter(): Router {
        return localNavigationHolder.getCicerone("LocalNavigation.MainTabs").router
    }
}
