/*
 * Shows the kit's three-tab screen. The tabs and their fragments come from a MedkitTabsDataSource
 * that this fragment owns, and the pager comes from the view binding. The base tab class drives
 * setup through getDataSource, getViewPager and setupViewPager. The view model is built by the
 * injected assisted factory, so inject() must run before viewModel is first read.
 */
package ru.jalsania.medkit.ui

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import ru.jalsania.core.ui.tabs.BaseTabFragment
import ru.jalsania.core.ui.tabs.TabsDataSource
import ru.jalsania.core.viewmodel.BaseViewModel
import ru.jalsania.core.widget.NonSwipableViewPager
import ru.jalsania.medkit.R
import ru.jalsania.medkit.databinding.FragmentMedkitBinding
import ru.jalsania.medkit.di.component.MedKitComponent
import ru.jalsania.medkit.viewmodel.medkit.MedkitViewModel
import ru.jalsania.medkit.viewmodel.medkit.MedkitViewModel_AssistedFactory

class MedkitFragment : BaseTabFragment(R.layout.fragment_medkit) {

    private val tabsDataSource = MedkitTabsDataSource()

    @Inject
    lateinit var assistedViewModelFactory: MedkitViewModel_AssistedFactory

    /**
     * Built on first read through ViewModelProvider, so a model already held for this fragment is
     * reused and the factory runs only when none exists; the lazy is unsynchronised, so reads
     * belong on one thread.
     */
    public override val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                assistedViewModelFactory.create() as T
        }
        ViewModelProvider(this, factory).get(MedkitViewModel::class.java)
    }

    private val vb: FragmentMedkitBinding by viewBinding(FragmentMedkitBinding::bind)

    override fun onStart() {
        super.onStart()
        updateToolbar(getString(R.string.medkit_title))
    }


    override fun inject() {
        MedKitComponent.Builder.getInstance(coreComponent).injectMedkitFragment(this)
    }

    override fun getDataSource(): TabsDataSource = tabsDataSource

    override fun getViewPager(): NonSwipableViewPager = vb.viewPager

    override fun setupViewPager() {
        super.setupViewPager()
        vb.tabLayout.setupWithViewPager(vb.viewPager)
        // After the base setup and tab binding, each of the three tab fragments gets an empty
        // arguments Bundle.
        tabsDataSource.fragments.get(0).arguments = Bundle()
        tabsDataSource.fragments.get(1).arguments = Bundle()
        tabsDataSource.fragments.get(2).arguments = Bundle()
    }
}
