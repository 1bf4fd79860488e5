/*
 * Hosts the kit's navigation graph and toolbar, and turns launch arguments into a first
 * navigation. When the view model is first created, its factory reads the arguments and posts a
 * NavigationEvent to the model's event stream. A product opens the meds details screen; otherwise
 * a notification reminder ID opens the report details screen. handleViewEvent then carries out
 * such events on the container's NavController. The toolbar back button and handleBackPress both
 * pop the controller found in onStart, and onCreate sets up the shared preferences handle.
 */
package ru.jalsania.medkit.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import ru.jalsania.core.base.FragmentBackPressHandler
import ru.jalsania.core.model.events.ViewEvent
import ru.jalsania.core.ui.FragmentToolbarListener
import ru.jalsania.core.ui.fragment.BaseFragment
import ru.jalsania.core.ui.navigation.NavigationEvent
import ru.jalsania.core.viewmodel.BaseViewModel
import ru.jalsania.medkit.R
import ru.jalsania.medkit.databinding.FragmentMedkitHostBinding
import ru.jalsania.medkit.di.component.MedKitComponent
import ru.jalsania.medkit.model.meds.vo.CartVO
import ru.jalsania.medkit.model.meds.vo.DrugDetailsVO
import ru.jalsania.medkit.model.meds.vo.MedsVO
import ru.jalsania.medkit.model.product.vo.ProductVO
import ru.jalsania.medkit.model.user_event.vo.UserEventTypeVO
import ru.jalsania.medkit.model.user_event.vo.UserEventVO
import ru.jalsania.medkit.preference.SharedPreferencesManager
import ru.jalsania.medkit.viewmodel.MedkitHostViewModel
import ru.jalsania.medkit.viewmodel.MedkitHostViewModel_AssistedFactory

class MedkitHostFragment : BaseFragment(R.layout.fragment_medkit_host), FragmentBackPressHandler,
    FragmentToolbarListener {

    /**
     * Argument keys: the product key drives the details route, and the two notification keys drive
     * the report route and are copied unchanged into its bundle.
     */
    companion object {
        const val EXTRA_DATA_NOTIFICATION_REMINDER_ID = "ExtraData.Notification.ReminderId"
        const val EXTRA_DATA_NOTIFICATION_DOSAGE_TEXT = "ExtraData.Notification.DosageText"
        const val EXTRA_DATA_MEDKIT_PRODUCT_DATA = "ExtraData.Medkit.ProductData"
    }

    @Inject
    lateinit var viewModelFactory: MedkitHostViewModel_AssistedFactory
    /**
     * Set in onStart and null before that, so back presses before start leave the stack untouched.
     */
    var navController: NavController? = null

    /**
     * The start route is posted only inside the factory, which ViewModelProvider calls only when
     * no model exists yet for this fragment, so a recreated fragment that gets the retained model
     * does not navigate again.
     */
    public override val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val factory = viewModelFactory
                val args = arguments
                val model: BaseViewModel = factory.create()
                // Opens the start screen requested by the launch arguments, if any
                if (args?.getParcelable<ProductVO>(EXTRA_DATA_MEDKIT_PRODUCT_DATA) != null) {
                    // A product argument wins over a reminder ID; the product's price fields feed
                    // both the details and the cart, with the cart converting them to Double.
                    args.getParcelable<ProductVO>(EXTRA_DATA_MEDKIT_PRODUCT_DATA)?.let { product ->
                        val drugDetails = DrugDetailsVO(
                            product.id,
                            product.name,
                            product.receipt,
                            product.image,
                            product.price,
                            product.priceDiscount
                        )
                        val cart = CartVO(
                            price = product.price.toDouble(),
                            priceDiscount = product.priceDiscount.toDouble(),
                            inCart = product.inCart
                        )
                        val meds = MedsVO(medsDetails = drugDetails, cart = cart)
                        val data = model.eventLiveData
                        val bundle = Bundle().apply {
                            putParcelable("ExtraData.Meds.Data", meds)
                            val eventType = UserEventTypeVO(product.id, product.name)
                            putParcelable("ExtraData.UserEvent.Data", UserEventVO(type = 1, typeDetails = eventType))
                        }
                        BaseViewModel.postEvent(data, NavigationEvent(R.id.action_global_medsDetailsFragment, bundle))
                    }
                } else if (args?.getString(EXTRA_DATA_NOTIFICATION_REMINDER_ID) != null) {
                    val data = model.eventLiveData
                    val bundle = Bundle().apply {
                        // The part of the reminder ID before the first '-' is the event ID: "42-7"
                        // gives 42, an ID without '-' is parsed whole, and a non-numeric first
                        // part makes toLong throw.
                        val eventId = args.getString(EXTRA_DATA_NOTIFICATION_REMINDER_ID)
                            ?.split('-')?.get(0)?.toLong() ?: 0L
                        putParcelable("ExtraData.UserEvent.Data", UserEventVO(eventId))
                        putString(EXTRA_DATA_NOTIFICATION_REMINDER_ID, args.getString(EXTRA_DATA_NOTIFICATION_REMINDER_ID))
                        putString(EXTRA_DATA_NOTIFICATION_DOSAGE_TEXT, args.getString(EXTRA_DATA_NOTIFICATION_DOSAGE_TEXT))
                    }
                    BaseViewModel.postEvent(data, NavigationEvent(R.id.action_global_reportDetailsFragment, bundle))
                }
                // Returned for any requested class; the provider here only asks for
                // MedkitHostViewModel.
                return model as T
            }
        }
        ViewModelProvider(this, factory).get(MedkitHostViewModel::class.java)
    }

    private val vb: FragmentMedkitHostBinding by viewBinding(FragmentMedkitHostBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context = requireActivity().applicationContext
        // Fills the static handle held by SharedPreferencesManager, replacing any earlier one,
        // before the view and start callbacks run.
        SharedPreferencesManager.sPref =
            context.getSharedPreferences("Aptechka", Context.MODE_PRIVATE)
    }

    override fun onStart() {
        // Looked up in the activity before super.onStart, so the field is already set when start
        // handling in the base class runs.
        navController = Navigation.findNavController(requireActivity(), R.id.fragment_container)
        super.onStart()
        // Runs the kit's own queued transactions (its navigation host's) now, so its screens are
        // settled once start completes; the parent's manager is the one starting this fragment.
        childFragmentManager.executePendingTransactions()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar back button pops one destination; showBackButton and hideBackButton switch
        // its visibility.
        vb.imageButton.setOnClickListener {
            navController?.popBackStack()
        }
    }

    override fun handleBackPress(): Boolean {
        // Read before popping, so it reflects the destination shown at press time: true unless
        // that label is MedkitFragment, and also true with no controller or destination, since
        // null differs from the label. The pop happens in every case.
        val isParentAvailable: Boolean = navController?.currentDestination?.label != "MedkitFragment"
        navController?.popBackStack()
        return isParentAvailable
    }

    override fun showBackButton() {
        vb.imageButton.visibility = View.VISIBLE
    }

    override fun hideBackButton() {
        vb.imageButton.visibility = View.GONE
    }


    override fun inject() {
        MedKitComponent.Builder.getInstance(coreComponent).injectMedkitHostFragment(this)
    }

    override fun handleViewEvent(viewEvent: ViewEvent) {
        super.handleViewEvent(viewEvent)

        when (viewEvent) {
            is NavigationEvent -> {
                try {
                    // Uses the container view's controller, looked up for each event rather than
                    // taken from the stored field.
                    val navController = vb.fragmentContainer.findNavController()
                    navController.navigate(viewEvent.navScreenResId, viewEvent.bundle)
                } catch (e: Exception) {
                    // On any navigation failure the original exception is replaced by one whose
                    // message names the current and previous back stack destinations.
                    val navDestinationNameBackStack =
                        vb.fragmentContainer.findNavController().currentBackStackEntry?.destination
                    val navDestinationNamePreviousBackStack =
                        vb.fragmentContainer.findNavController().previousBackStackEntry?.destination
                    throw Exception("CURRENTBACKSTACK $navDestinationNameBackStack, PREVIOUSBACKSTACK $navDestinationNamePreviousBackStack")
                }
            }
        }
    }

    override fun setTitle(title: String) {
        vb.titleTextView.text = title
    }
}
