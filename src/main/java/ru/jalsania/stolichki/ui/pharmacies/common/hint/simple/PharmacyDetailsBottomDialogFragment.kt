/*
 * Shows one pharmacy's details in a bottom-sheet dialog, driven by a view model built lazily from
 * the fragment arguments and injected providers. The factory reads viewModelFactory, which is
 * filled by injection in setupComponent, so injection has to happen before viewModel is first
 * read. onViewReady wires click listeners, binds state properties to views and reacts to one-shot
 * events: starting call or map intents, dismissing, opening an auth screen or showing a snackbar.
 * On dismissal it posts a Result to the activity's fragment manager under the key from the view
 * model's params.
 */
package ru.jalsania.stolichki.ui.pharmacies.common.hint.simple

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import ru.jalsania.core.base.BaseFlowBottomSheetDialogFragment
import ru.jalsania.core.base.properties.bindProperty
import ru.jalsania.core.base.properties.observeEvents
import ru.jalsania.stolichki.utils.AndroidUtils
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.FragmentPharmacyDetailsBinding
import ru.jalsania.stolichki.ui.common.setupBehavior
import ru.jalsania.stolichki.ui.pharmacies.search.builder.SearchPharmaciesViewBuilder

class PharmacyDetailsBottomDialogFragment : BaseFlowBottomSheetDialogFragment(R.layout.fragment_pharmacy_details) {

    private val vb by viewBinding(FragmentPharmacyDetailsBinding::bind)

    // The view model is built from the fragment arguments and the dependencies held by the injected factory
    internal val viewModel: PharmacyDetailsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Each provider is resolved with get() only here, when the factory runs, not when
                // the fragment is injected.
                val assistedFactory = viewModelFactory
                val arguments = requireArguments()
                val interactor = assistedFactory.pharmacyInteractor.get()
                val resourcesManager = assistedFactory.resourcesManager.get()
                val navigationHolder = assistedFactory.localNavigationHolder.get()
                val messageController = assistedFactory.messageController.get()
                val dispatchers = assistedFactory.dispatchersProvider.get()
                @Suppress("UNCHECKED_CAST")
                return PharmacyDetailsViewModel(
                    arguments,
                    messageController,
                    dispatchers,
                    resourcesManager,
                    interactor,
                    navigationHolder,
                ) as T
            }
        }
        // The provider is scoped to this fragment and returns an already stored instance if one
        // exists, so the factory runs only on the first request; LazyThreadSafetyMode.NONE adds no
        // locking, so the first read must not race across threads.
        ViewModelProvider(this, factory).get(PharmacyDetailsViewModel::class.java)
    }

    @Inject
    lateinit var searchPharmaciesViewBuilder: SearchPharmaciesViewBuilder

    @Inject
    lateinit var viewModelFactory: PharmacyDetailsViewModel_AssistedFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here, before the dialog is created, so the theme overlay applies to it.
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_Stolichki_BottomSheetDialog)
    }

    override fun onStart() {
        super.onStart()
        (dialog as? BottomSheetDialog)?.run {
            // The dialog exists by onStart; the sheet's height follows its content, and the
            // collapsed state is skipped when the sheet expands or hides.
            setupBehavior {
                isFitToContents = true
                skipCollapsed = true
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Posted through the activity's fragment manager before super.onDismiss; isDismissed is
        // always true here, and, for example, an original isFavorite of false with
        // viewModel.favorite true gives isFavoriteChanged true.
        requireActivity().supportFragmentManager.setFragmentResult(
            viewModel.params.resultKey,
            bundleOf(
                ARG_RESULT to PharmacyDetailsBottomDialogScreen.Result(
                    isDismissed = true,
                    isFavoriteChanged = viewModel.favorite != viewModel.params.pharmacy.isFavorite,
                    isPharmacySelected = viewModel.dialogClosed,
                    pharmacyVO = viewModel.params.pharmacy,
                )
            ),
        )
        super.onDismiss(dialog)
    }

    override fun setupComponent() {
        // Fills the two @Inject fields that the view model factory and the auth-screen event
        // depend on.
        AndroidSupportInjection.inject(this)
    }

    override fun onViewReady(savedState: Bundle?, firstStart: Boolean) {
        vb.applyClickListeners()
        applyViewState()
        applyViewEvents()
    }

    private fun FragmentPharmacyDetailsBinding.applyClickListeners() {
        val fragment = this@PharmacyDetailsBottomDialogFragment
        // Each view gets its own listener instance holding the fragment and a distinct index from
        // 0 to 5.
        ivFavorite.setOnClickListener(PharmacyDetailsClickListener(fragment, 0))
        ivLocationPointer.setOnClickListener(PharmacyDetailsClickListener(fragment, 1))
        tvCall.setOnClickListener(PharmacyDetailsClickListener(fragment, 2))
        pharmacyPromotionsBtn.setOnClickListener(PharmacyDetailsClickListener(fragment, 3))
        pharmacyProductsBtn.setOnClickListener(PharmacyDetailsClickListener(fragment, 4))
        pharmacySelectBtn.setOnClickListener(PharmacyDetailsClickListener(fragment, 5))
    }

    private fun applyViewState() {
        with(viewModel.state) {
            // Both this binding and the isFavorite binding set the favorite icon, so whichever
            // emits last decides what is shown.
            bindProperty(pharmacy) { pharmacy ->
                vb.ivFavorite.setImageResource(if (pharmacy.isFavorite) R.drawable.ic_favorite else R.drawable.ic_favorite_border)
                vb.tvAddress.text = pharmacy.address
                vb.tvPhone.text = pharmacy.getFormattedPhone()
                vb.tvSchedule.text = pharmacy.schedule
                vb.tvStation.visibility = if (pharmacy.metroName.isNotEmpty()) View.VISIBLE else View.GONE
                if (pharmacy.metroName.isNotEmpty()) {
                    vb.tvStation.text = pharmacy.metroName
                }
                // A metro_circle drawable is tinted with the parsed color string and placed at the
                // start of the station text.
                if (pharmacy.metroColor.isNotEmpty()) {
                    val drawable = ContextCompat.getDrawable(vb.root.context, R.drawable.metro_circle) as GradientDrawable
                    drawable.setColor(Color.parseColor(pharmacy.metroColor))
                    vb.tvStation.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                }
                vb.pharmacyHavePrescriptions.visibility = if (pharmacy.hasPrescription) View.VISIBLE else View.GONE
            }
            bindProperty(isFavorite) { isFavorite ->
                vb.ivFavorite.setImageResource(if (isFavorite) R.drawable.ic_favorite else R.drawable.ic_favorite_border)
            }
            // A true value hides the promotions and products buttons, but a later false does not
            // show them again.
            bindProperty(isPharmacySelectVisible) { isVisible ->
                if (isVisible) {
                    vb.pharmacyPromotionsBtn.visibility = View.GONE
                    vb.pharmacyProductsBtn.visibility = View.GONE
                }
                vb.pharmacySelectBtn.visibility = if (isVisible) View.VISIBLE else View.GONE
            }
        }
    }

    private fun applyViewEvents() {
        // Events are collected against this fragment, so each one is handled once while the
        // fragment observes.
        viewModel.eventFlow.observeEvents(this) { event: PharmacyDetailsEvent ->
            when (event) {
                is PharmacyDetailsEvent.CallEvent -> requireActivity().startActivity(event.intent)
                is PharmacyDetailsEvent.MapEvent -> requireActivity().startActivity(event.intent)
                is PharmacyDetailsEvent.CloseDialogEvent -> dismiss()
                is PharmacyDetailsEvent.UserNotAuthorizedErrorEvent -> {
                    // The keyboard is hidden before the auth screen opens with a fixed screen key
                    // and the event's extras.
                    AndroidUtils.hideKeyboard(activity)
                    searchPharmaciesViewBuilder.showWithArgs(
                        requireActivity(),
                        "SearchPharmacies.AuthRequireScreen",
                        event.extras,
                    )
                }
                is PharmacyDetailsEvent.ErrorResourceEvent ->
                    Snackbar.make(view!!, event.message, Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    companion object {
        /**
         * Bundle key under which the Result is stored for the fragment-result listener.
         */
        private const val ARG_RESULT = "pharmacy_details_arg_result"
    }
}
