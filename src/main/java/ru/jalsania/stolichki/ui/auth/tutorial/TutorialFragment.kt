/*
 * Shows the tutorial pages in a ViewPager2, with two text buttons that step through them or leave
 * for login. The view model is built lazily by an injected assisted factory that receives the
 * fragment arguments, so setupComponent must inject before viewModel is first read. Its state
 * supplies the page list. bindAdapter feeds that list to the adapter through the controller. Once
 * the list is non-empty, the tab layout is attached to the pager.
 */
package ru.jalsania.stolichki.ui.auth.tutorial

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import ru.jalsania.core.base.BaseFlowFragment
import ru.jalsania.core.base.properties.bindAdapter
import ru.jalsania.core.base.properties.bindProperty
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.FragmentTutorialBinding
import ru.jalsania.stolichki.ui.auth.tutorial.controller.TutorialController
import ru.jalsania.stolichki.ui.tabs.MainTabsListener
import ru.surfstudio.android.easyadapter.EasyAdapter

class TutorialFragment : BaseFlowFragment(R.layout.fragment_tutorial) {

	@Inject
	lateinit var viewModelFactory: TutorialViewModel_AssistedFactory
	/**
	 * NONE skips synchronization, so this should only be touched from one thread.
	 */
	val viewModel by lazy(LazyThreadSafetyMode.NONE) {
		ViewModelProvider(this, object : ViewModelProvider.Factory {
			@Suppress("UNCHECKED_CAST")
			override fun <T : ViewModel> create(modelClass: Class<T>): T =
				viewModelFactory.create(arguments) as T
		}).get(TutorialViewModel::class.java)
	}

	val adapter = EasyAdapter()
	private val controller = TutorialController()

	val vb by viewBinding(FragmentTutorialBinding::bind)


	override fun onResume() {
		super.onResume()

		// Throws if no fragment in the activity's manager implements MainTabsListener, because
		// first() needs a match.
		requireActivity()
			.supportFragmentManager
			.fragments.filterIsInstance<MainTabsListener>()
			.first()
			.onPharmaciesOpened()
		(requireActivity() as AppCompatActivity).supportActionBar?.hide()

	}

	override fun onViewReady(savedInstanceState: Bundle?, firstStart: Boolean) = with(viewModel) {
		// Asks the view model to emit a paused timer state every time the view becomes ready.
		pauseTimer()

		vb.viewPager.adapter = adapter
		vb.rightTextView.setOnClickListener {
			// Pages 0 to 2 advance with animation, page 3 goes to login, and any other index does
			// nothing.
			when (vb.viewPager.currentItem) {
				0, 1, 2 -> vb.viewPager.setCurrentItem(vb.viewPager.currentItem + 1, true)
				3 -> navigateToLogin()
			}
		}
		vb.leftTextView.setOnClickListener {
			// Mirrors the right button: the first page exits to login and pages 1 to 3 step back.
			when (vb.viewPager.currentItem) {
				0 -> navigateToLogin()
				1, 2, 3 -> vb.viewPager.setCurrentItem(vb.viewPager.currentItem - 1, true)
			}
		}
		vb.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
			override fun onPageScrollStateChanged(state: Int) {
			}

			override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
			}
		})

		this@TutorialFragment.bindAdapter(state.tutorials, adapter, controller)

		// Skips the empty initial value, so tabs are only attached once pages exist; each later
		// non-empty update attaches a new mediator.
		this@TutorialFragment.bindProperty(state.tutorials) {
			if (it.isNotEmpty()) {
				TabLayoutMediator(vb.tabLayout, vb.viewPager) { _, _ -> }.attach()
			}
		}

	}

	override fun setupComponent() {
		AndroidSupportInjection.inject(this)
	}
}
