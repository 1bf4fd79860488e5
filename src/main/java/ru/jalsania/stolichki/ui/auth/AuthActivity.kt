/*
 * Hosts the auth screen, with its layout taken from getLayoutId. It answers the view's show, hide
 * and title calls through Q2(). The navigator is handed to the holder only between onResume and
 * onPause.
 */
package ru.jalsania.stolichki.ui.auth

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan

import actionbar.ActionBarView

import authnavigation.AuthNavigator

import authpresenter.AuthPresenter

import authview.AuthView

import base.BaseActivity

import ed0.d_2

import javax.inject.Inject

import ru.jalsania.stolichki.R

class AuthActivity : BaseActivity(), AuthView, ActionBarView {

	@Inject
	lateinit var presenterProvider: pk.a_2<AuthPresenter>

	@Inject
	lateinit var mNavigator: AuthNavigator

	@Inject
	lateinit var mNavigatorHolder: d_2

	override fun setActionBarTitle(title: CharSequence) {
		// This is the same f() call that showActionBar makes, and it runs before the title is set.
		Q2()?.also {
			it.f()
		}
		val actionBar = Q2()
		actionBar?.let { _actionBar ->
			SpannableString(title).apply {
				// Bolds the whole title from 0 to length, so "Login" gets 0 to 5;
				// EXCLUSIVE_EXCLUSIVE leaves text inserted later at either edge unbolded.
				setSpan(StyleSpan(Typeface.BOLD), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
			}.also {
				_actionBar.p(it)
			}
		}
	}

	override fun onCreate(bundle: Bundle?)  {
		super.onCreate(bundle)
		initView()
	}

	override fun getLayoutId(): Int {
		return R.layout.activity_fragment
	}

	override fun onPause() {
		// Runs before super.onPause and pairs with a(mNavigator) in onResume.
		mNavigatorHolder.b()
		super.onPause()
	}

	override fun onResume() {
		super.onResume()
		mNavigatorHolder.a(mNavigator)
	}

	override fun hideActionBar() {
		Q2()?.r()
	}

	override fun showActionBar() {
		Q2()?.f()
	}
}
