/*
 * Shows one medicine's card, with stock left, expiration, image, prices, cart count and family
 * members, drawn from two LiveData objects owned by the view model. The view model is built lazily
 * by a hand-written factory from the injected assisted factory's providers plus the fragment
 * arguments, so viewMedsModelFactory must be injected before viewModel is first read, or the
 * lateinit access throws. The parent hooks showDetails and notifyItem write into those same
 * LiveData objects, and the observers registered in onViewCreated redraw the card. View events are
 * routed to navigation or to metrics sent through the host activity. onResume saves the event
 * again when needsAlarmRecheck is set and exact alarms are now allowed.
 */
package ru.jalsania.medkit.ui.meds.details

import android.app.AlarmManager
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment

import com.squareup.picasso.Picasso

import javax.inject.Inject

import ru.jalsania.core.model.events.ViewEvent
import ru.jalsania.core.ui.fragment.BaseFragment
import ru.jalsania.core.ui.navigation.NavigationEvent
import ru.jalsania.core.utils.AndroidUtils
import ru.jalsania.core.utils.DateStringUtils
import ru.jalsania.core.widget.AddValueButton
import ru.jalsania.medkit.MedkitMetricaSender
import ru.jalsania.medkit.R
import ru.jalsania.medkit.databinding.FragmentMedsDetailsBinding
import ru.jalsania.medkit.di.component.MedKitComponent
import ru.jalsania.medkit.model.meds.vo.details.MedsDetailsVO
import ru.jalsania.medkit.model.user_event.vo.UserEventDetailsVO
import ru.jalsania.medkit.ui.NavigationBackEvent
import ru.jalsania.medkit.ui.meds.ActionClickListener
import ru.jalsania.medkit.ui.user_event.details.ParentDetailsFragment
import ru.jalsania.core.utils.StringUtils
import ru.jalsania.medkit.viewmodel.meds.details.MedsDetailsViewModel
import ru.jalsania.medkit.viewmodel.meds.details.MedsDetailsViewModel_AssistedFactory

class MedsDetailsFragment :
    BaseFragment(R.layout.fragment_meds_details),
    ParentMedsDetailsFragment,
    ParentDetailsFragment {

    /**
     * Set by inject(); only its providers are used, inside the view model factory below.
     */
    @Inject
    lateinit var viewMedsModelFactory: MedsDetailsViewModel_AssistedFactory

    /**
     * Assigned in onViewCreated; reading it before then throws because it is lateinit.
     */
    lateinit var vb: FragmentMedsDetailsBinding

    // When set, the event is saved again on resume once exact alarms can be scheduled
    var needsAlarmRecheck = false

    /**
     * With LazyThreadSafetyMode.NONE there is no locking, so every read is assumed to come from
     * one thread. ViewModelProvider keyed on this fragment returns the stored instance when one
     * exists, so create runs only when none is stored yet.
     */
    public override val viewModel: MedsDetailsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                // The cast is unchecked because this factory always builds a MedsDetailsViewModel,
                // whatever modelClass is requested.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    val factory = viewMedsModelFactory
                    // The fragment's arguments Bundle, which may be null, is passed through
                    // unchanged as the last constructor argument.
                    return MedsDetailsViewModel(
                        factory.contextProvider.get(),
                        factory.medsInteractorProvider.get(),
                        factory.userEventInteractorProvider.get(),
                        factory.reminderInteractorProvider.get(),
                        factory.unitsInteractorProvider.get(),
                        factory.cartInteractorProvider.get(),
                        arguments
                    ) as T
                }
            }
        )[MedsDetailsViewModel::class.java]
    }

    /**
     * This is the view model's own object, so a value written by showDetails reaches the members
     * observer registered in onViewCreated.
     */
    override val detailsLiveData: MediatorLiveData<UserEventDetailsVO>
        get() = viewModel.detailsLiveData

    /**
     * The unchecked cast works through type erasure; values posted through it reach the details
     * observer, which reads them as the view model's own type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getLiveData(): MediatorLiveData<Any>? = viewModel.details as MediatorLiveData<Any>

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Binding comes first because every listener and observer below reads vb.
        vb = FragmentMedsDetailsBinding.bind(view)

        updateToolbar(getString(R.string.medicine_details_title))
        // Both buttons share one listener class and are told apart by the int argument: 1 for the
        // cart tab, 0 for the show-cart button.
        vb.cartTabLayoutButton.setOnClickListener(MedsDetailsClickListener(this, 1))
        vb.showCartButton.setOnClickListener(MedsDetailsClickListener(this, 0))
        vb.medsItem.text6.visibility = View.GONE
        vb.medsItem.addValueButton.apply {
            setOnAddValueListener(object : AddValueButton.OnAddValueListener { override fun onValueChanged(it: Int) {
                // Decreasing to zero asks for confirmation before removing the product from the cart
                if (it == 0) {
                    // For zero, updateProductCount is not called here; what happens next depends
                    // on which dialog button is pressed, through ActionClickListener or
                    // DialogClickListener.
                    AndroidUtils.showAlertDialog(
                        requireContext(),
                        getString(R.string.cart_delete_product_message),
                        getString(R.string.common_no),
                        getString(R.string.common_yes),
                        ActionClickListener(1),
                        DialogClickListener(
                            it,
                            0,
                            this@MedsDetailsFragment
                        )
                    ).show()
                } else {
                    // Any non-zero value goes straight to the view model, for example a stepper
                    // value of 3 calls updateProductCount(3).
                    viewModel.updateProductCount(it)
                }
            } })
        }

        // Redraws the whole card each time details changes, including when notifyItem writes a new
        // value.
        viewModel.details.observe(viewLifecycleOwner) {
            with(it) {
                vb.medsItem.apply {
                    text5.text = this@with.drugDetails.name

                    // Keeps the stepper in step with the cart count on every redraw.
                    addValueButton.setValue(this@with.cart.inCart)

                    // Only exactly zero stock hides the title, subtitle and warning icon; every
                    // other value shows the title and subtitle.
                    if (this@with.amount.leftInStock == 0F) {
                        title.visibility = View.GONE
                        subtitle.visibility = View.GONE
                        icon.visibility = View.GONE
                    } else {
                        title.visibility = View.VISIBLE
                        subtitle.visibility = View.VISIBLE
                        // A highlighted amount is drawn in red and shows the warning icon;
                        // otherwise it is plain text and the icon is hidden.
                        if (this@with.amount.highlight) {
                            // Whole amounts drop the decimal part: 2.0 gives "2", while 2.5 (2.5 %
                            // 1 = 0.5) gives "2.5".
                            if (this@with.amount.leftInStock % 1 == 0F) {
                                title.text = AndroidUtils.createRedText(this@with.amount.leftInStock.toInt().toString())
                            } else {
                                title.text = AndroidUtils.createRedText(this@with.amount.leftInStock.toString())
                            }
                            icon.visibility = View.VISIBLE
                        } else {
                            if (this@with.amount.leftInStock % 1 == 0F) {
                                title.text = this@with.amount.leftInStock.toInt().toString()
                            } else {
                                title.text = this@with.amount.leftInStock.toString()
                            }
                            icon.visibility = View.GONE
                        }
                    }

                    // A null expiration date hides the date, its title and its icon. Otherwise the
                    // formatted date is shown, in red with icon2 when highlighted.
                    this@with.expiration.date?.apply {
                        text1.visibility = View.VISIBLE
                        validityTitle.visibility = View.VISIBLE
                        if (this@with.expiration.highlight) {
                            text1.text = AndroidUtils.createRedText(DateStringUtils.getDateString(this))
                            icon2.visibility = View.VISIBLE
                        } else {
                            text1.text = DateStringUtils.getDateString(this)
                            icon2.visibility = View.GONE
                        }
                    } ?: run {
                        text1.visibility = View.GONE
                        validityTitle.visibility = View.GONE
                        icon2.visibility = View.GONE
                    }

                    // TextUtils.isEmpty treats both null and "" as empty. Both are turned into
                    // null, which Picasso accepts by showing only the placeholder, whereas an
                    // empty path string is rejected.
                    Picasso.with(requireContext())
                        .load(if (TextUtils.isEmpty(this@with.drugDetails.image)) null else this@with.drugDetails.image)
                        .placeholder(R.drawable.bg_item_placeholder)
                        .fit()
                        .centerCrop()
                        .into(icon3, null)

                    // A price of zero or less hides text2; otherwise text2 shows the discounted
                    // price.
                    if (this@with.cart.price > 0) {
                        text2.apply {
                            visibility = View.VISIBLE
                            text = StringUtils.formatRubles(this@with.cart.priceDiscount.toFloat())
                        }
                    } else {
                        text2.visibility = View.GONE
                    }

                    // The full price is shown struck through only when a discount applies
                    if (this@with.cart.price > 0 && this@with.cart.price != this@with.cart.priceDiscount) {
                        text3.apply {
                            visibility = View.VISIBLE
                            text = StringUtils.formatRubles(this@with.cart.price.toFloat())
                            // The flags are taken from text2 with strike-through added, so they do
                            // not build up on text3 across redraws.
                            paintFlags = text2.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        }
                    } else {
                        text3.visibility = View.GONE
                    }
                }
            }
        }

        // Joins member names with commas and drops the trailing comma, so members A and B give
        // "A,B" with no space.
        viewModel.detailsLiveData.observe(viewLifecycleOwner) {
            with(it) {
                vb.medsItem.apply {
                    // An empty member list hides both the members title and the members text.
                    if (typeDetails.familyMembers.isNotEmpty()) {
                        membersTitle.visibility = View.VISIBLE
                        members.visibility = View.VISIBLE
                        var memberString = ""
                        typeDetails.familyMembers.forEach { member ->
                            memberString += "${member.name},"
                        }
                        members.text = memberString.dropLast(1)
                    } else {
                        membersTitle.visibility = View.GONE
                        members.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Writing to this LiveData triggers the members observer set up in onViewCreated.
     */
    override fun showDetails(eventDetails: UserEventDetailsVO) {
        viewModel.detailsLiveData.value = eventDetails
    }

    /**
     * A value that is not a MedsDetailsVO throws ClassCastException. selectUnit runs before the
     * value is set, so its effect on the view model comes before the card redraws.
     */
    override fun notifyItem(requestResult: Any) {
        val data = requestResult as MedsDetailsVO
        viewModel.selectUnit(data)
        viewModel.details.value = data
    }

    override fun onResume() {
        super.onResume()

        val alarmManager =
            context?.let { ContextCompat.getSystemService(it, AlarmManager::class.java) }!!
        // The SDK check comes first, and && stops evaluation there, so canScheduleExactAlarms is
        // called only on Android 12 and above. Below that, the flag stays set and nothing is
        // saved. The flag is cleared before saveEvent so that a later resume does not save again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && alarmManager.canScheduleExactAlarms() && needsAlarmRecheck) {
            needsAlarmRecheck = false
            viewModel.saveEvent()
        }
    }

    /**
     * Back navigation pops to tabs_navigation and keeps it (inclusive = false). Each metrics
     * branch casts the host activity to MedkitMetricaSender, so a host activity of any other type
     * throws. Success labels are sent as pairs of each label with itself. Any unmatched event
     * falls through to BaseFragment.
     */
    override fun handleViewEvent(event: ViewEvent) {
        when (event) {
            // The card's own dialogs (its rest's number sheet, its name), as the event details
            // screen opens its.
            is NavigationEvent -> NavHostFragment.findNavController(this)
                .navigate(event.navScreenResId, event.bundle, null)
            is NavigationBackEvent -> NavHostFragment.findNavController(this)
                .popBackStack(R.id.tabs_navigation, false)

            is MedsDetailsViewModel.SuccessAdditionEvent -> {
                (requireActivity() as MedkitMetricaSender).sendEvent(
                    "metrica_success_addition_event",
                    event.labels.map { it to it }
                )
            }

            is MedsDetailsViewModel.MetricaCartEvent -> {
                // Each cart change sends two events: a plain one with no labels and a med-details
                // one carrying event.details. The name is add_to_cart when increased is true and
                // remove_from_cart otherwise.
                if (event.increased) {
                    (requireActivity() as MedkitMetricaSender).sendEvent("add_to_cart", emptyList())
                    (requireActivity() as MedkitMetricaSender).sendMedDetailsEvent(
                        "add_to_cart",
                        event.details
                    )
                } else {
                    (requireActivity() as MedkitMetricaSender).sendEvent("remove_from_cart", emptyList())
                    (requireActivity() as MedkitMetricaSender).sendMedDetailsEvent(
                        "remove_from_cart",
                        event.details
                    )
                }
            }

            else -> super.handleViewEvent(event)
        }
    }

    /**
     * Fills viewMedsModelFactory from the MedKit component built on coreComponent; this must
     * finish before viewModel is first read.
     */
    override fun inject() {
        MedKitComponent.Builder
            .getInstance(coreComponent)
            .injectMedsDetailsFragment(this)
    }
}
