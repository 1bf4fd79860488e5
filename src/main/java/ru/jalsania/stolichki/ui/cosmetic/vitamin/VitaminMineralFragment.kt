/*
 * Shows the vitamin and mineral screen in Compose and turns the view model's events into keyboard
 * hiding, voice input and navigation. Dagger fills the assisted factory, the speech recognizer and
 * the screen builder in setupComponent, and the private factory later reads each dependency from
 * that assisted factory to build the view model on its first access. In onViewReady a
 * fragment-result listener is registered on the activity's fragment manager, events from the view
 * model's channel are observed, and the ComposeView from onCreateView gets its content. The screen
 * reads its flows, listener and selected tab straight from the view model.
 */
package ru.jalsania.stolichki.ui.cosmetic.vitamin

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
import kotlin.LazyThreadSafetyMode
import ru.jalsania.clubs.feature.ui.compose.custom_theme.MainTheme
import ru.jalsania.core.base.BaseFlowFragment
import ru.jalsania.core.base.properties.observeEvents
import ru.jalsania.medkit.ui.meds.ActionClickListener
import ru.jalsania.medkit.utils.hideKeyboard
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.deeplink.DeepLinkSpeechRecognizer
import ru.jalsania.stolichki.constant.AppConstants
import ru.jalsania.stolichki.presentation.main.cosmetic.derma.DermaCosmeticEvent
import ru.jalsania.stolichki.presentation.main.cosmetic.vitamin.VitaminMineralViewModel
import ru.jalsania.stolichki.presentation.main.cosmetic.vitamin.VitaminMineralViewModel_AssistedFactory
import ru.jalsania.stolichki.ui.card.CardResultListener
import ru.jalsania.stolichki.ui.cosmetic.bigger_than_pharmacy.RecognizerDialogClickListener
import ru.jalsania.stolichki.ui.products.builder.SearchProductsViewBuilder
import ru.jalsania.stolichki.utils.AndroidUtils

class VitaminMineralFragment : BaseFlowFragment(0) {

    override fun setupComponent() {
        AndroidSupportInjection.inject(this)
    }

    @Inject
    lateinit var viewModelFactory: VitaminMineralViewModel_AssistedFactory

    @Inject
    lateinit var mDeepLinkSpeechRecognizer: DeepLinkSpeechRecognizer

    @Inject
    lateinit var searchProductsViewBuilder: SearchProductsViewBuilder

    /**
     * Unsynchronized lazy, so all reads must come from one thread. The first read must follow
     * injection, because the factory reads the lateinit viewModelFactory. ViewModelProvider keeps
     * one instance per fragment store, so the factory runs only when none exists yet.
     */
    private val viewModelLazy: VitaminMineralViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, ViewModelFactory(this))[VitaminMineralViewModel::class.java]
    }

    val viewModel: VitaminMineralViewModel
        get() = viewModelLazy

    private class ViewModelFactory(private val fragment: VitaminMineralFragment) :
        ViewModelProvider.Factory {
        /**
         * Ignores modelClass and always builds a VitaminMineralViewModel, cast unchecked to T.
         * Each provider's get() resolves its dependency at this moment. The arguments go to the
         * constructor by position, in a different order from the fetches above.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val factory = fragment.viewModelFactory
            val dispatchersProvider = factory.dispatchersProvider.get()
            val cosmeticInteractor = factory.cosmeticInteractor.get()
            val articlesInteractor = factory.articlesInteractor.get()
            val productInteractor = factory.productInteractor.get()
            val cartInteractor = factory.cartInteractor.get()
            val favoriteProductInteractor = factory.favoriteProductInteractor.get()
            val errorParser = factory.errorParser.get()
            val messageController = factory.messageController.get()
            val localNavigationHolder = factory.localNavigationHolder.get()
            val yandexMetricaController = factory.yandexMetricaController.get()
            return VitaminMineralViewModel(
                articlesInteractor,
                messageController,
                dispatchersProvider,
                errorParser,
                cartInteractor,
                cosmeticInteractor,
                favoriteProductInteractor,
                productInteractor,
                localNavigationHolder,
                yandexMetricaController
            ) as T
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext())

    override fun onViewReady(
        savedInstanceState: Bundle?,
        isViewRestored: Boolean,
    ) {
        // The listener sits on the activity's fragment manager but is tied to this fragment's
        // lifecycle. Results posted under this key reach CardResultListener only while this
        // fragment is at least started.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "vitamin_delete_product_fragment_result",
            this,
            CardResultListener(3, this@VitaminMineralFragment)
        )

        // receiveAsFlow hands each channel element to a single collector, so each event is handled
        // once. No event is replayed after it has been consumed.
        viewModel.eventChannel.receiveAsFlow().observeEvents(this) { event ->
            when (event) {
                is DermaCosmeticEvent.VoiceInputEvent -> {
                    AndroidUtils.hideKeyboardFromFocus(requireActivity())
                    // The voice request code is used both for the direct start and in the fallback
                    // dialog's listener.
                    if (mDeepLinkSpeechRecognizer.isRecognitionAvailable()) {
                        mDeepLinkSpeechRecognizer.startSpeechRecognizer(
                            AppConstants.RequestCode.requestCodeThree,
                            this,
                        )
                    } else {
                        // Recognition is unavailable: ask the user before proceeding
                        AndroidUtils.createAlertDialog(
                            requireContext(),
                            R.style.AlertDialogStyle,
                            getString(R.string.speech_recognizer_voice_title),
                            getString(R.string.speech_recognizer_voice_description),
                            getString(android.R.string.cancel),
                            getString(android.R.string.ok),
                            ActionClickListener(9),
                            RecognizerDialogClickListener(mDeepLinkSpeechRecognizer, 3)
                        ).show()
                    }
                }

                is DermaCosmeticEvent.ShowPharmacyAvailability -> {
                    hideKeyboard()
                    // Each navigation branch hides the keyboard first, then opens the screen named
                    // by the string key with the event's args.
                    searchProductsViewBuilder.showWithArgs(requireActivity(),"PharmacyAvailability.View",event.args)
                }

                is DermaCosmeticEvent.ShowRemovalConfirmationEvent -> {
                    hideKeyboard()
                    searchProductsViewBuilder.showWithArgs(requireActivity(),"DeleteProductScreen.View",event.args)
                }

                is DermaCosmeticEvent.ShowProductType -> {
                    hideKeyboard()
                    searchProductsViewBuilder.showWithArgs(requireActivity(),"ProductTypeView.View",event.args)
                }
            }
        }

        (view as ComposeView).setContent {
            MainTheme {
                // Availability is read during composition and not observed. A later change in
                // recognizer availability shows only when this content is composed again.
                VitaminMineralScreen(
                    combinedFlow = viewModel.combinedFlow,
                    listener = viewModel.listener,
                    selectedTab = viewModel.selectedTab,
                    isVoiceRecognitionEnabled = mDeepLinkSpeechRecognizer.isRecognitionAvailable()
                )
            }
        }
    }
}
