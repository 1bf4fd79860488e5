/*
 * A phone-number login screen: the user types into a masked field, each change is copied into the
 * view model's phoneNumber, and the check button is enabled only while the text matches
 * PHONE_PATTERN_MASK_REGEX. The view model is built on first access by LoginViewModelFactory,
 * which reads the injected viewModelFactory, so setupComponent's injection must already have run.
 * The view model talks back in two ways. One-shot events become snackbars or a dialog. Bound state
 * properties toggle the back button and the Lottie loading animation. The Cicerone navigator is
 * attached in onResume and detached in onPause, so navigation commands only reach it while the
 * screen is resumed.
 */
package ru.jalsania.stolichki.ui.auth.login

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import com.airbnb.lottie.LottieDrawable
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow
import ru.jalsania.core.base.BaseFlowFragment
import ru.jalsania.core.base.properties.bindProperty
import ru.jalsania.core.base.properties.observeEvents
import ru.jalsania.core.utils.AndroidUtils
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.FragmentLoginNewBinding
import ru.jalsania.stolichki.domain.analytic.Analytic
import ru.jalsania.stolichki.navigation.FragmentToActivityNavigator
import ru.jalsania.stolichki.ui.tabs.MainTabsListener
import ru.terrakok.cicerone.NavigatorHolder

class LoginNewFragment : BaseFlowFragment(R.layout.fragment_login_new) {

    @Inject
    lateinit var viewModelFactory: LoginViewModel_AssistedFactory

    @Inject
    lateinit var mNavigatorHolder: NavigatorHolder

    @Inject
    lateinit var mFragmentToActivityNavigator: FragmentToActivityNavigator

    @Inject
    lateinit var mAnalytic: Analytic

    /**
     * LazyThreadSafetyMode.NONE skips locking, so this must only be read from the main thread.
     * With the fragment as store owner, the factory runs only when no LoginViewModel is already
     * stored for it, so the instance survives configuration changes.
     */
    val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, LoginViewModelFactory(this)).get(LoginViewModel::class.java)
    }

    private val vb by viewBinding(FragmentLoginNewBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is the first read of viewModel here, so it is also where the view model gets
        // created.
        viewModel.pauseTimer()
        // The listener sits on the activity's fragment manager but is bound to this fragment's
        // lifecycle: results are delivered only while it is started and it is dropped when it is
        // destroyed.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            KEY_CAPTCHA_RESULT,
            this,
            CaptchaResultListener(this)
        )
    }

    override fun onPause() {
        // Removing the navigator before super.onPause means Cicerone holds back any later commands
        // until onResume sets it again.
        mNavigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as AppCompatActivity).supportActionBar?.show()
        mNavigatorHolder.setNavigator(mFragmentToActivityNavigator)
        mAnalytic.trackScreen(activity, ANALYTIC_SCREEN_NAME)

        // Focus and the keyboard are forced only on an empty field, so returning with a number
        // already typed leaves focus alone.
        if (vb.edLogin.text?.isEmpty() == true) {
            vb.edLogin.apply {
                requestFocus()
                AndroidUtils.showKeyboard(this, requireActivity())
            }
        }

        // Every fragment in the activity's manager that implements MainTabsListener is told, not
        // just a parent or a sibling.
        requireActivity().supportFragmentManager.fragments.filterIsInstance<MainTabsListener>()
            .forEach { listener -> listener.onPharmaciesOpened() }

        hideLoadingAnimation()
    }

    override fun onViewReady(bundle: Bundle?, restored: Boolean) {
        with(vb) {
            // In this mask each [000] block takes three required digits, so the field is shaped as
            // +7 (XXX) XXX-XX-XX.
            val listPhoneMask = ArrayList<String>().apply {
                add("+7 ([000]) [000]-[00]-[00]")
            }

            // The button's initial state is set from the current text, because the watcher below
            // only fires on later edits.
            btnCheckCredit.apply {
                isEnabled = edLogin.text.toString().matches(PHONE_PATTERN_MASK_REGEX.toRegex())
            }

            val listener = MaskedTextChangedListener(
                format = listPhoneMask,
                notations = arrayListOf(),
                affinityCalculationStrategy = AffinityCalculationStrategy.WHOLE_STRING,
                field = edLogin
            )
            edLogin.addTextChangedListener(listener)
            edLogin.onFocusChangeListener = listener
            edLogin.hint = requireContext().getString(R.string.form_hint_phone_number)

            edLogin.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The view model gets the displayed text with the mask's brackets, spaces and
                    // dashes, not digits only.
                    viewModel.phoneNumber = s.toString()
                }

                override fun afterTextChanged(s: Editable?) = Unit

            })
            val clearambercircle = ContextCompat.getDrawable(requireContext(), R.drawable.clearambercircle)

            edLogin.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    btnCheckCredit.apply {
                        // The button is rechecked after every change, including the mask's own
                        // rewrites. For example, "+7 (912) 345-67" stays disabled, while the full
                        // "+7 (912) 345-67-89" enables it.
                        isEnabled = edLogin.text.toString().matches(PHONE_PATTERN_MASK_REGEX.toRegex())
                    }
                    if (s.isNullOrEmpty()) {
                        edLogin.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    } else {
                        edLogin.setCompoundDrawablesWithIntrinsicBounds(null, null, clearambercircle, null)
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            })

            edLogin.setOnEditorActionListener(LoginEditorActionListener(this@LoginNewFragment))

            edLogin.setOnTouchListener(ClearTextTouchListener(this@LoginNewFragment, vb))

            // One listener type serves both sign-in and back, told apart only by the second
            // argument: 0 here, 1 for backButton.
            btnSignin.setOnClickListener(LoginClickListener(this@LoginNewFragment, 0))
            btnCheckCredit.setOnClickListener(
                VerificationKeyClickListener(
                    this@LoginNewFragment,
                    vb
                )
            )
            backButton.setOnClickListener(LoginClickListener(this@LoginNewFragment, 1))

            // StartSPCaptchaActivity is received but ignored here. Both error kinds hide the
            // keyboard before showing a short snackbar, and a missing phone number gets a dialog
            // with only an OK button.
            viewModel.eventChannel
                .receiveAsFlow()
                .observeEvents(this@LoginNewFragment) { event ->
                    when (event) {
                        is LoginEvent.StartSPCaptchaActivity -> Unit
                        is LoginEvent.NetworkErrorEvent -> {

                            AndroidUtils.hideKeyboard(requireActivity())
                            Snackbar.make(
                                requireView(),
                                getString(R.string.error_network),
                                Snackbar.LENGTH_SHORT
                            ).show()

                        }
                        is LoginEvent.ErrorEvent -> {
                            AndroidUtils.hideKeyboard(requireActivity())
                            Snackbar.make(
                                requireView(),
                                event.error,
                                Snackbar.LENGTH_SHORT
                            ).show()
                        }
                        is LoginEvent.ErrorPhoneNumberDidNotFoundMessage -> {
                            MaterialAlertDialogBuilder(requireContext())
                                .setTitle(getString(R.string.airmap_your_number_is_not_found))
                                .setMessage(getString(R.string.airmap_zero_points_is_available_for_you))
                                .setPositiveButton(getString(android.R.string.ok), null)
                                .show()
                        }
                    }
                }

            viewModel.state.run {
                bindProperty(this@LoginNewFragment, hideBackButton) {
                    backButton.visibility = if (it) View.GONE else View.VISIBLE
                }
                // While loading is true, the animation replays its full 0–1 progress range,
                // restarting from the start each cycle.
                bindProperty(this@LoginNewFragment, loading) {
                    if (it) {
                        animationView.apply {
                            visibility = View.VISIBLE
                            setMinProgress(0f)
                            setMaxProgress(1f)
                            repeatMode = LottieDrawable.RESTART
                            playAnimation()
                        }
                    } else {
                        hideLoadingAnimation()
                    }
                }
            }
        }
    }

    override fun setupComponent() {
        AndroidSupportInjection.inject(this)
    }

    private fun hideLoadingAnimation() {
        vb.animationView.apply {
            cancelAnimation()
            visibility = View.GONE
        }
        // The button label is reset every time loading ends and on each resume, whatever text it
        // had before.
        vb.btnCheckCredit.text = requireContext().getString(R.string.form_check_credit)
    }

    companion object {
        private const val KEY_CAPTCHA_RESULT = "login_ya_captcha_fragment_result"
        private const val ANALYTIC_SCREEN_NAME = "LoginNewFragment"
        /**
         * Example: "+7 (912) 345-67-89" matches as "+7 ", then "(912)", then the 10 remaining
         * characters " 345-67-89". A shorter tail fails, because the last group needs exactly 10
         * digits, dashes or spaces.
         */
        private const val PHONE_PATTERN_MASK_REGEX = "^((8|\\+7)[\\- ]?)?(\\(?\\d{3}\\)?[\\- ]?)?[\\d\\- ]{10}$"
    }

}
