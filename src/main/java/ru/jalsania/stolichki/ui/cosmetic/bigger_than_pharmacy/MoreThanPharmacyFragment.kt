/*
 * Hosts a Compose screen inside a fragment: the view is a bare ComposeView, and its content is set
 * and reset by bindings on two view-model state properties. The view model comes from an injected
 * assisted factory, so field injection through setupComponent has to happen before viewModel is
 * first read. Events from the view model's channel are handled here, and only voice input does
 * anything: it either starts the injected speech recognizer or shows a dialog whose OK button is
 * wired to that same recognizer.
 */
package ru.jalsania.stolichki.ui.cosmetic.bigger_than_pharmacy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow
import ru.jalsania.clubs.feature.ui.compose.custom_theme.MainTheme
import ru.jalsania.core.base.BaseFlowFragment
import ru.jalsania.core.base.properties.bindProperty
import ru.jalsania.core.base.properties.observeEvents
import ru.jalsania.medkit.ui.meds.ActionClickListener
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.deeplink.DeepLinkSpeechRecognizer
import ru.jalsania.stolichki.constant.AppConstants
import ru.jalsania.stolichki.presentation.main.cosmetic.derma.DermaCosmeticEvent
import ru.jalsania.stolichki.presentation.main.cosmetic.pharmacy.MoreThanPharmacyViewModel
import ru.jalsania.stolichki.presentation.main.cosmetic.pharmacy.MoreThanPharmacyViewModel_AssistedFactory
import ru.jalsania.stolichki.utils.AndroidUtils

/**
 * Фрагмент "Ещё больше, чем аптека"
 */
class MoreThanPharmacyFragment : BaseFlowFragment(0) {

    @Inject lateinit var mDeepLinkSpeechRecognizer: DeepLinkSpeechRecognizer

    @Inject
    lateinit var viewModelFactory: MoreThanPharmacyViewModel_AssistedFactory

    // ViewModel создаётся через фабрику с внедрёнными зависимостями
    private val viewModel: MoreThanPharmacyViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // ViewModelProvider keeps the instance in this fragment's ViewModelStore, so the anonymous
        // factory runs only when no stored instance exists, for example on first creation but not
        // after a configuration change.
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The cast ignores modelClass; it holds because the only class ever requested here
                // is MoreThanPharmacyViewModel.
                return viewModelFactory.create() as T
            }
        })[MoreThanPharmacyViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // No layout is inflated; the two bindings below cast view back to ComposeView, so this
        // return type must stay.
        return ComposeView(requireContext())
    }

    override fun onViewReady(
        savedInstanceState: Bundle?,
        isRestored: Boolean,
    ) {
        // The channel is turned into a flow with receiveAsFlow, so each event reaches one
        // collector only and is not replayed.
        observeEvents(
            flowable = viewModel.events.receiveAsFlow(),
            owner = this,
        ) { event ->
            when(event) {
                is DermaCosmeticEvent.VoiceInputEvent -> {
                    // The keyboard is hidden first in both branches, so neither the recognizer nor
                    // the dialog opens over it.
                    AndroidUtils.hideKeyboardFromFocus(requireActivity())

                    if (mDeepLinkSpeechRecognizer.isRecognitionAvailable()) {
                        // Если разрешение уже получено, то снова пытаемся вызвать рекогнайзер
                        mDeepLinkSpeechRecognizer.startSpeechRecognizer(AppConstants.RequestCode.requestCodeThree, this)
                    } else {
                        // Если разрешения нет, показываем диалог
                        AndroidUtils.createAlertDialog(
                            context = requireContext(),
                            style = R.style.AlertDialogStyle,
                            title = getString(R.string.speech_recognizer_voice_title),
                            message = getString(R.string.speech_recognizer_voice_description),
                            negativeButtonTitle = getString(android.R.string.cancel),
                            positiveButtonTitle = getString(android.R.string.ok),
                            negativeClickListener = ActionClickListener(6),
                            positiveClickListener = RecognizerDialogClickListener(
                                recognizer = mDeepLinkSpeechRecognizer,
                                type = RecognizerDialogClickListener.ACTION_OPEN_SETTINGS_TYPE,
                            )
                        ).show()
                    }
                }
                // The page's view model sends no other event.
                else -> Unit
            }
        }

        // The suppression covers the unchecked cast of viewModel.pair to Pair<Int, Int> in both
        // blocks.
        @Suppress("UNCHECKED_CAST")
        with(viewModel.state) {
            // Either binding rebuilds the whole screen from the current state object, and each
            // setContent replaces the previous composition. A change to typeProperty alone still
            // redraws with the latest articles, and a change to articlesProperty alone still
            // redraws with the latest type.
            bindProperty(
                fragment = this@MoreThanPharmacyFragment,
                property = typeProperty,
            ) {
                (view as ComposeView).setContent {
                    MainTheme {
                        // isRecognitionAvailable is checked again on every setContent, not once per view.
                        MoreThanPharmacyScreen(
                            state = this@with,
                            listener = viewModel.listener,
                            position = viewModel.pair as Pair<Int, Int>,
                            searchEnabled = mDeepLinkSpeechRecognizer.isRecognitionAvailable(),
                        )
                    }
                }
            }
            // This sets the same content as the type binding, so any change to the screen's
            // parameters must be made in both calls.
            bindProperty(
                fragment = this@MoreThanPharmacyFragment,
                property = articlesProperty,
            ) {
                (view as ComposeView).setContent {
                    MainTheme {
                        MoreThanPharmacyScreen(
                            state = this@with,
                            listener = viewModel.listener,
                            position = viewModel.pair as Pair<Int, Int>,
                            searchEnabled = mDeepLinkSpeechRecognizer.isRecognitionAvailable(),
                        )
                    }
                }
            }
        }
    }

    /**
     * Uses the injector that MoreThanPharmacyProvider contributes, which fills
     * mDeepLinkSpeechRecognizer and viewModelFactory.
     */
    override fun setupComponent() = AndroidSupportInjection.inject(this)

    companion object

}
