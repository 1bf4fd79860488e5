/*
 * Shows a bottom sheet where the user enters a promo code to activate bonus points, and reflects
 * the view model's loading, success and error outcomes in that same sheet. The view model is built
 * lazily from providers in the injected factory. Observed LiveData drives the progress bar and the
 * button, and a not-found error arrives as a view event through handleViewEvent. The single
 * tvError view shows either the success message in green or the not-found message in red,
 * whichever came last.
 */
package ru.jalsania.stolichki.ui.loyalty.points.promocode

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import by.kirich1409.viewbindingdelegate.viewBinding

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import ru.jalsania.core.model.events.ViewEvent
import ru.jalsania.core.ui.fragment.BaseBottomSheetFragment
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.FragmentBonusActivationBinding

class BonusActivationFragment : BaseBottomSheetFragment(R.layout.fragment_bonus_activation) {

    val vb: FragmentBonusActivationBinding by viewBinding(FragmentBonusActivationBinding::bind)

    /**
     * Built on first access without locking; it reads viewModelFactory, so that access must come
     * after injection or the lateinit throws.
     */
    override val viewModel: BonusActivationViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                BonusActivationViewModel(
                    viewModelFactory.loyaltyPointsInteractor.get(),
                    viewModelFactory.schedulerProvider.get()
                ) as T
        }
        // Scoped to this fragment, so the factory runs only when no stored instance exists, and a
        // recreated fragment gets the same view model.
        ViewModelProvider(this, factory).get(BonusActivationViewModel::class.java)
    }

    @Inject
    lateinit var viewModelFactory: BonusActivationViewModel_AssistedFactory

    var promocode: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because a dialog fragment applies it when its dialog is
        // created, which happens later.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.Theme_Stolichki_BottomSheet
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(vb) {
            tvError.visibility = View.GONE
            tvPromocodeTitle.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                // Each edit clears the field error and then swaps hints: an empty input shows the
                // title hint inside itself, and a non-empty one moves the promo code hint to
                // tfPromocode.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    tfPromocode.error = ""
                    if (s.isNullOrEmpty()) {
                        tvPromocodeTitle.hint = resources.getString(R.string.loyalty_points_promocode_title)
                    } else {
                        tvPromocodeTitle.hint = ""
                        tfPromocode.hint = resources.getString(R.string.loyalty_points_promocode_hint)
                    }
                }

                override fun afterTextChanged(s: Editable?) = Unit
            })
            btnActivate.setOnClickListener(BonusActivationClickListener(this@BonusActivationFragment, 0))
            // While loading, the progress bar shows and the button ignores taps.
            viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
                if (isLoading) {
                    progress.visibility = View.VISIBLE
                    btnActivate.isClickable = false
                } else {
                    progress.visibility = View.GONE
                    btnActivate.isClickable = true
                }
            }
            // False is ignored, so the success state stays once reached; on true the button
            // becomes a close button by replacing its listener.
            viewModel.isSuccess.observe(viewLifecycleOwner) { isAccepted ->
                if (isAccepted) {
                    tvError.visibility = View.VISIBLE
                    tvError.setText(R.string.loyalty_points_promocode_success)
                    tvError.setTextColor(resources.getColor(R.color.dark_spring_green))
                    btnActivate.setText(R.string.loyalty_points_completed)
                    btnActivate.setOnClickListener { dismiss() }
                }
            }
        }
    }

    /**
     * The base class handles the event first; only the not-found error is handled here, and any
     * other event passes through unchanged.
     */
    override fun handleViewEvent(event: ViewEvent) {
        super.handleViewEvent(event)
        when (event) {
            is BonusActivationViewModel.ShowPromocodeEnterErrorEvent -> {
                vb.tvError.visibility = View.VISIBLE
                vb.tvError.setText(R.string.loyalty_points_promocode_not_found)
                vb.tvError.setTextColor(resources.getColor(R.color.persian_red))
            }
        }
    }

    override fun inject() {
        AndroidSupportInjection.inject(this)
    }

    companion object
}
