/*
 * Shows a screen that blocks sign-in for a while. The view model turns the fragment's arguments
 * into a formatted phone number and a delay, and the fragment binds them to the action bar title
 * and a countdown timer. Either the timer ending or a tap on the title goes back. Dagger injects
 * the fields in setupComponent, and the navigator is attached to the holder only between onResume
 * and onPause.
 */
package ru.jalsania.stolichki.ui.auth.block

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import ru.jalsania.core.base.BaseFlowFragment
import ru.jalsania.core.base.properties.bindProperty
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.FragmentBlockAuthBinding
import ru.jalsania.stolichki.domain.analytic.Analytic
import ru.jalsania.stolichki.navigation.FragmentToActivityNavigator
import ru.terrakok.cicerone.NavigatorHolder

@Deprecated("")
class AuthBlockNewFragment : BaseFlowFragment(R.layout.fragment_block_auth) {

  @Inject lateinit var viewModelFactory: AuthBlockViewModel_AssistedFactory

  @Inject lateinit var mNavigatorHolder: NavigatorHolder
  @Inject lateinit var mFragmentToActivityNavigator: FragmentToActivityNavigator

  @Inject lateinit var mAnalytic: Analytic

  /**
   * Built on first access from onViewReady. ViewModelProvider keeps the instance in this
   * fragment's store, so create runs only when none is stored yet; it ignores modelClass and
   * always builds AuthBlockViewModel from the current arguments.
   */
  private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
    ViewModelProvider(this, object : ViewModelProvider.Factory {

      override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val factory = viewModelFactory
        return AuthBlockViewModel(
            dispatchersProvider = factory.dispatchersProvider.get(),
            mActivityRouter = factory.activityRouter.get(),
            arguments = arguments,
            mLocalNavigationHolder = factory.localNavigationHolder.get()
        ) as T
      }

    }).get(AuthBlockViewModel::class.java)
  }

  private val vb by viewBinding(FragmentBlockAuthBinding::bind)

  override fun onPause() {
    // Detaching before super.onPause keeps commands issued while paused from reaching this
    // fragment's navigator until onResume sets it again.
    mNavigatorHolder.removeNavigator()
    super.onPause()
  }

  override fun onResume() {
    super.onResume()

    val hostActivity = requireActivity() as AppCompatActivity
    hostActivity.supportActionBar?.invalidateOptionsMenu()

    mNavigatorHolder.setNavigator(mFragmentToActivityNavigator)

    mAnalytic.trackScreen(activity, AuthBlockNewFragment::class.java.simpleName)
  }

  override fun onViewReady(savedInstanceState: Bundle?, isFirstStart: Boolean) {
    with(vb) {
      // Both the timer finishing and a tap on the title leave the screen through the activity's
      // back handling.
      timer.setOnDelayCompleted {
        requireActivity().onBackPressed()
      }
      titleText.setOnClickListener {
        requireActivity().onBackPressed()
      }
    }

    with(viewModel.state) {
      // The title receives the number already masked by the view model, and the menu is refreshed
      // to match.
      bindProperty(phoneNumber) { number ->
        (requireActivity() as AppCompatActivity).supportActionBar.let { actionBar ->
          actionBar?.title = number
          actionBar?.invalidateOptionsMenu()
        }
      }
      // The delay is a Long in the state and is converted to Int before it is passed to the timer.
      bindProperty(authBlockDelay) { delay ->
        vb.timer.startTimer(delay.toInt())
      }
    }
  }

  override fun setupComponent() {
    AndroidSupportInjection.inject(this)
  }

  companion object

}
