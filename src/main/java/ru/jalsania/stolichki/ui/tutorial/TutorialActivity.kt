/*
 * Runs the tutorial pager screen. onCreate sets the layout, copies binding views into fields,
 * builds the pager adapter and ties a circle indicator and a page listener to the pager. The
 * presenter delivers pages through showTutorials, which swaps the adapter's items and notifies it.
 * That notification also reaches the indicator through its registered observer. The action button
 * reports closing to the presenter, and the navigator is attached to the holder only while the
 * activity is resumed.
 */
package ru.jalsania.stolichki.ui.tutorial

import android.os.Bundle

import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager.widget.ViewPager

import basemvp.BaseMvpActivity

import by.kirich1409.viewbindingdelegate.viewBinding

import ed0.d_2

import javax.inject.Inject

import me.relex.circleindicator.CircleIndicator

import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.data.model.tutorial.Tutorial
import ru.jalsania.stolichki.databinding.ActivityTutorialBinding

import tutorialmvp.TutorialPresenter
import tutorialmvp.TutorialView

import tutorialnavigation.TutorialNavigator

import tutorialpager.TutorialAdapter
import tutorialpager.TutorialPageChangeListener

class TutorialActivity : BaseMvpActivity(), TutorialView {
	/**
	 * Binds to the content view on first read, so it is first read only after setContentView in
	 * onCreate.
	 */
	val vb: ActivityTutorialBinding by viewBinding(ActivityTutorialBinding::bind)

	lateinit var mIndicator: CircleIndicator

	lateinit var mActionButton: AppCompatTextView

	lateinit var mViewPager: ViewPager

	lateinit var mTutorialAdapter: TutorialAdapter

	@Inject
	lateinit var presenter: TutorialPresenter

	@Inject
	lateinit var presenterProvider: pk.a_2<TutorialPresenter>

	@Inject
	lateinit var mNavigator: TutorialNavigator
	@Inject
	lateinit var mActivityNavigatorHolder: d_2

	/**
	 * Needs onCreate to have run first, because mTutorialAdapter is unassigned before that and
	 * reading it throws.
	 */
	override fun showTutorials(items: List<Tutorial>) {
		mTutorialAdapter.items = items
		mTutorialAdapter.notifyDataSetChanged()
	}

	override fun onCreate(bundle: Bundle?) {
		super.onCreate(bundle)
		setContentView(R.layout.activity_tutorial)

		mIndicator = vb.indicators
		mActionButton = vb.completeActionButton
		mViewPager = vb.tutorialViewPager

		mActionButton.setOnClickListener {
			presenter.onCloseClicked()
		}

		if (!::mTutorialAdapter.isInitialized) {
			mTutorialAdapter = TutorialAdapter(supportFragmentManager)
		}

		mViewPager.apply {
			adapter = mTutorialAdapter
		}

		// The pager already has its adapter at this point, so the indicator can read the page
		// count from it.
		mIndicator.apply {
			setViewPager(mViewPager)
		}
		mTutorialAdapter.registerDataSetObserver(mIndicator.dataSetObserver)

		mViewPager.addOnPageChangeListener(
				TutorialPageChangeListener(this)
		)
	}

	override fun onPause() {
		mActivityNavigatorHolder.b()
		super.onPause()
	}

	override fun onResume() {
		super.onResume()
		mActivityNavigatorHolder.a(mNavigator)
	}

	override fun getLayoutId(): Int {
		return R.layout.activity_tutorial
	}
}
