/*
 * Shows the children's care screen as a ComposeView hosting MyChildrenScreen under MainTheme. It
 * builds MyChildrenViewModel by hand from the injected factory's providers. It listens to the view
 * model's event channel and turns removal, availability and product-type events into screens
 * opened through SearchProductsViewBuilder. A voice-input event either starts speech recognition
 * or shows an explanatory dialog. Injection in setupComponent must run before viewModel or the
 * recognizer are touched, because those lateinit fields throw if read uninitialized.
 */
package ru.jalsania.stolichki.ui.cosmetic.my_children

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow
import ru.jalsania.clubs.domain.interactor.ArticlesInteractor
import ru.jalsania.clubs.feature.ui.compose.custom_theme.MainTheme
import ru.jalsania.core.base.BaseFlowFragment
import ru.jalsania.core.base.message.MessageController
import ru.jalsania.core.base.properties.observeEvents
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.core.model.ErrorParser
import ru.jalsania.medkit.ui.meds.ActionClickListener
import ru.jalsania.medkit.utils.hideKeyboard
import ru.jalsania.model.interactor.CartInteractor
import ru.jalsania.model.interactor.CosmeticInteractor
import ru.jalsania.model.interactor.FavoriteProductInteractor
import ru.jalsania.model.interactor.ProductInteractor
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.deeplink.DeepLinkSpeechRecognizer
import ru.jalsania.stolichki.constant.AppConstants
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.presentation.main.cosmetic.derma.DermaCosmeticEvent
import ru.jalsania.stolichki.presentation.main.cosmetic.my_children.MyChildrenViewModel
import ru.jalsania.stolichki.presentation.main.cosmetic.my_children.MyChildrenViewModel_AssistedFactory
import ru.jalsania.stolichki.ui.card.CardResultListener
import ru.jalsania.stolichki.ui.cosmetic.bigger_than_pharmacy.RecognizerDialogClickListener
import ru.jalsania.stolichki.ui.products.builder.SearchProductsViewBuilder
import ru.jalsania.stolichki.utils.AndroidUtils
import ru.jalsania.stolichki.utils.YandexMetricaController

/**
 * Экран "Уход за детьми"
 */
class MyChildrenFragment : BaseFlowFragment(0) {

    override fun setupComponent() {
        AndroidSupportInjection.inject(this)
    }

    @Inject
    lateinit var mDeepLinkSpeechRecognizer: DeepLinkSpeechRecognizer

    /**
     * Holds one provider per view model dependency. It is read only inside the viewModel lazy
     * block.
     */
    @Inject
    lateinit var viewModelFactory: MyChildrenViewModel_AssistedFactory

    /**
     * Opens a screen chosen by a name string, passing the event's arguments to it.
     */
    @Inject
    lateinit var searchProductsViewBuilder: SearchProductsViewBuilder

    /**
     * Built on first access and then kept for this fragment instance. Because it is a plain lazy
     * and not a ViewModelProvider lookup, a new fragment instance builds a new view model.
     */
    val viewModel by lazy {
        val factory = viewModelFactory
        // requireArguments throws IllegalStateException when the fragment has no arguments bundle,
        // so the view model is built only for a fragment created with arguments.
        requireArguments()
        // Each dependency is pulled from its provider exactly once, at the moment the view model
        // is created.
        val dispatchersProvider: DispatchersProvider = factory.dispatchersProvider.get()
        val cosmeticInteractor: CosmeticInteractor = factory.cosmeticInteractor.get()
        val articlesInteractor: ArticlesInteractor = factory.articlesInteractor.get()
        val productInteractor: ProductInteractor = factory.productInteractor.get()
        val cartInteractor: CartInteractor = factory.cartInteractor.get()
        val favoriteProductInteractor: FavoriteProductInteractor = factory.favoriteProductInteractor.get()
        val navigationHolder: LocalNavigationHolder = factory.navigationHolder.get()
        val yandexMetricaController: YandexMetricaController = factory.yandexMetricaController.get()
        val messageController: MessageController = factory.messageController.get()
        val errorParser: ErrorParser = factory.errorParser.get()
        MyChildrenViewModel(
            dispatchersProvider,
            cosmeticInteractor,
            articlesInteractor,
            productInteractor,
            cartInteractor,
            favoriteProductInteractor,
            navigationHolder,
            yandexMetricaController,
            messageController,
            errorParser
        )
    }

    /**
     * Returns an empty ComposeView. onViewReady later casts view back to ComposeView and sets its
     * content, so this return type must stay a ComposeView.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext())

    /**
     * Registers the result listener, starts observing events and sets the Compose content. The
     * result listener uses this fragment as its lifecycle owner.
     */
    override fun onViewReady(savedInstanceState: Bundle?, fromCreation: Boolean) {
        // The listener sits on the activity's fragment manager, so results posted there under this
        // key reach it. CardResultListener receives this fragment and the value 2 as given.
        with(requireActivity().supportFragmentManager) {
            setFragmentResultListener(
                "my_children_delete_product_fragment_result",
                this@MyChildrenFragment,
                CardResultListener(2, this@MyChildrenFragment)
            )
        }

        // receiveAsFlow hands each event to only one collector, so an event is consumed once.
        // Event types not matched below are ignored.
        viewModel.eventChannel.receiveAsFlow()
            .observeEvents(this) { event ->
                when (event) {
                    is DermaCosmeticEvent.ShowRemovalConfirmationEvent -> {
                        val args = event.args
                        // Hides the keyboard before opening the next screen. The three show events
                        // differ only in the screen name passed along with their args.
                        hideKeyboard()
                        searchProductsViewBuilder.showWithArgs(
                            requireActivity(),
                            "DeleteProductScreen.View",
                            args
                        )
                    }

                    is DermaCosmeticEvent.ShowPharmacyAvailability -> {
                        val args = event.args
                        hideKeyboard()
                        searchProductsViewBuilder.showWithArgs(
                            requireActivity(),
                            "PharmacyAvailability.View",
                            args
                        )
                    }

                    is DermaCosmeticEvent.ShowProductType -> {
                        val args = event.args
                        hideKeyboard()
                        searchProductsViewBuilder.showWithArgs(
                            requireActivity(),
                            "ProductTypeView.View",
                            args
                        )
                    }

                    is DermaCosmeticEvent.VoiceInputEvent -> {
                        // Clears focus-held keyboard input before either starting recognition or
                        // showing the dialog.
                        AndroidUtils.hideKeyboardFromFocus(requireActivity())
                        if (mDeepLinkSpeechRecognizer.isRecognitionAvailable()) {
                            // Recognition is started with this fragment and the request code from
                            // AppConstants.
                            mDeepLinkSpeechRecognizer.startSpeechRecognizer(
                                AppConstants.RequestCode.requestCodeThree,
                                this
                            )
                        } else {
                            // Shown when recognition is unavailable, with cancel and OK buttons.
                            // The positive button goes to RecognizerDialogClickListener with the
                            // recognizer and the value 2.
                            AndroidUtils.createAlertDialog(
                                requireContext(),
                                R.style.AlertDialogStyle,
                                title = getString(R.string.speech_recognizer_voice_title),
                                message = getString(R.string.speech_recognizer_voice_description),
                                negativeButtonTitle = getString(android.R.string.cancel),
                                positiveButtonTitle = getString(android.R.string.ok),
                                negativeClickListener = ActionClickListener(8),
                                positiveClickListener = RecognizerDialogClickListener(
                                    mDeepLinkSpeechRecognizer,
                                    2
                                )
                            ).show()
                        }
                    }

                    else -> {}
                }

            }

        (view as ComposeView).setContent {
            MainTheme {
                // showSearch is a plain call, not observed state. A later change in recognition
                // availability does not by itself recompose the screen, while the data flow and
                // tab state come straight from the view model.
                MyChildrenScreen(
                    dataFlow = viewModel.combinedFlow,
                    tabNameState = viewModel.selectedTab,
                    listener = viewModel.listener,
                    showSearch = mDeepLinkSpeechRecognizer.isRecognitionAvailable()
                )
            }
        }
    }

    companion object

}
