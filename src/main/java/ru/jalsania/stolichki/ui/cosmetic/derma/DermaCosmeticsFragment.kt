/*
 * Hosts the derma cosmetics screen as a Compose view inside a fragment and turns one-shot view
 * model events into platform actions. setupComponent injects the @Inject fields, and the view
 * model is then built lazily through DermaCosmeticsViewModelFactory, which reads the injected
 * assisted factory. onViewReady registers a fragment result listener, collects the view model's
 * event channel, and sets the Compose content from view model state.
 */
package ru.jalsania.stolichki.ui.cosmetic.derma

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow
import ru.jalsania.clubs.feature.ui.compose.custom_theme.MainTheme
import ru.jalsania.core.base.BaseFlowFragment
import ru.jalsania.core.base.properties.observeEvents
import ru.jalsania.medkit.ui.meds.ActionClickListener
import ru.jalsania.medkit.utils.hideKeyboard
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.deeplink.DeepLinkSpeechRecognizer
import ru.jalsania.stolichki.constant.AppConstants
import ru.jalsania.stolichki.presentation.main.cosmetic.derma.DermaCosmeticEvent
import ru.jalsania.stolichki.presentation.main.cosmetic.derma.DermaCosmeticsViewModel
import ru.jalsania.stolichki.presentation.main.cosmetic.derma.DermaCosmeticsViewModel_AssistedFactory
import ru.jalsania.stolichki.ui.card.CardResultListener
import ru.jalsania.stolichki.ui.cosmetic.bigger_than_pharmacy.RecognizerDialogClickListener
import ru.jalsania.stolichki.ui.products.builder.SearchProductsViewBuilder
import ru.jalsania.stolichki.utils.AndroidUtils

class DermaCosmeticsFragment : BaseFlowFragment(0) {

    @Inject
    lateinit var viewModelFactory: DermaCosmeticsViewModel_AssistedFactory

    /**
     * Built on first access, which must come after setupComponent has injected viewModelFactory,
     * because the factory reads it. NONE skips locking, so this property should only be read from
     * the main thread. If this fragment's ViewModelStore already holds an instance,
     * ViewModelProvider returns it and does not call the factory.
     */
    val viewModel: DermaCosmeticsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, DermaCosmeticsViewModelFactory(this)).get(DermaCosmeticsViewModel::class.java)
    }

    @Inject
    lateinit var mDeepLinkSpeechRecognizer: DeepLinkSpeechRecognizer

    @Inject
    lateinit var searchProductsViewBuilder: SearchProductsViewBuilder

    /**
     * Returns a bare ComposeView whose content is set later in onViewReady. onViewReady casts view
     * back to ComposeView, so the two methods must stay in step.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext())

    override fun onViewReady(savedInstanceState: Bundle?, isFirst: Boolean) {
        // Registered on the activity's fragment manager, so another screen can post a result there
        // under REQUEST_PRODUCT_DELETE. Tying it to this fragment's lifecycle removes the listener
        // when the fragment is destroyed.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            REQUEST_PRODUCT_DELETE,
            this,
            CardResultListener(1, this)
        )
        // receiveAsFlow hands each event sent to the channel to a single collector once, so later
        // observers do not get earlier events again.
        viewModel.eventChannel.receiveAsFlow().observeEvents(this) { event ->
            when (event) {
                is DermaCosmeticEvent.VoiceInputEvent -> {
                    AndroidUtils.hideKeyboardFromFocus(requireActivity())
                    val VOICE_REQUEST_CODE = AppConstants.RequestCode.requestCodeThree
                    // Checked on every voice event. When recognition is unavailable, an alert
                    // dialog with cancel and ok buttons is shown instead.
                    val availabilityState = mDeepLinkSpeechRecognizer.isRecognitionAvailable()
                    if (availabilityState) {
                        mDeepLinkSpeechRecognizer.startSpeechRecognizer(VOICE_REQUEST_CODE, this)
                    } else {
                        AndroidUtils.createAlertDialog(
                            requireContext(),
                            R.style.AlertDialogStyle,
                            getString(R.string.speech_recognizer_voice_title),
                            getString(R.string.speech_recognizer_voice_description),
                            getString(android.R.string.cancel),
                            getString(android.R.string.ok),
                            ActionClickListener(7),
                            RecognizerDialogClickListener(mDeepLinkSpeechRecognizer, 1)
                        ).show()
                    }
                }
                is DermaCosmeticEvent.ShowPharmacyAvailability -> {
                    // Each screen event hides the keyboard first, then passes the event's args to
                    // the builder under a fixed screen key string.
                    hideKeyboard()
                    searchProductsViewBuilder.showWithArgs(
                        requireActivity(),
                        "PharmacyAvailability.View",
                        event.args
                    )
                }

                is DermaCosmeticEvent.ShowRemovalConfirmationEvent -> {
                    hideKeyboard()
                    searchProductsViewBuilder.showWithArgs(
                        requireActivity(),
                        "DeleteProductScreen.View",
                        event.args
                    )
                }

                is DermaCosmeticEvent.ShowProductType -> {
                    hideKeyboard()
                    searchProductsViewBuilder.showWithArgs(
                        requireActivity(),
                        "ProductTypeView.View",
                        event.args
                    )
                }
            }
        }
        (view as ComposeView).apply {
            setContent {
                MainTheme {
                    // isRecognitionAvailable is read during composition and is not observable
                    // state, so a later change reaches the screen only when this content
                    // recomposes.
                    DermaCosmeticScreen(
                        viewModel.combinedState,
                        viewModel.listener,
                        viewModel.selectedTab,
                        mDeepLinkSpeechRecognizer.isRecognitionAvailable()
                    )
                }
            }
        }
    }

    override fun setupComponent() = AndroidSupportInjection.inject(this)

    companion object {

        private const val REQUEST_PRODUCT_DELETE = "dermacosmetic_delete_product_fragment_result"
    }
}
