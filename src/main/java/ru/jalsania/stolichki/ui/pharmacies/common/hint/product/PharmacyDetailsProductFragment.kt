/*
 * Shows one product's availability in one pharmacy as a bottom-sheet dialog. The view model is
 * built from the fragment arguments and the injected factory's providers. Its state properties
 * drive the views through bindProperty blocks. User input goes back to it, either as cart counts
 * through onCountChanged or as indexed click listeners. One-shot events become activity starts,
 * other sheets, an alert, or a fragment result followed by dismissal. Injection in setupComponent
 * must happen before viewModel is first read, because the lazy initializer reads vmFactory, and
 * every dismissal publishes a result to the activity's fragment manager.
 */
package ru.jalsania.stolichki.ui.pharmacies.common.hint.product

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.squareup.picasso.Picasso
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import ru.jalsania.core.base.BaseFlowBottomSheetDialogFragment
import ru.jalsania.core.base.properties.bindProperty
import ru.jalsania.core.base.properties.observeEvents
import ru.jalsania.core.utils.ViewUtils
import ru.jalsania.model.domain.pharmacy.vo.AvailStatus
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.ui.picasso.RoundedCornersTransformation
import ru.jalsania.stolichki.databinding.FragmentProductPharmacyDetailsBinding
import ru.jalsania.stolichki.presentation.pharmacies.hint.ProductCountType
import ru.jalsania.stolichki.ui.common.setupBehavior
import ru.jalsania.stolichki.ui.pharmacies.builder.PharmaciesViewBuilder
import ru.jalsania.stolichki.widget.AddValueCartIconButtonNew

class PharmacyDetailsProductFragment : BaseFlowBottomSheetDialogFragment(R.layout.fragment_product_pharmacy_details) {

    companion object

    /**
     * Only read inside the viewModel factory, where each provider's get() is called once when the
     * view model is created.
     */
    @Inject
    lateinit var vmFactory: PharmacyDetailsProductViewModel_AssistedFactory
    @Inject
    lateinit var pharmaciesCommonViewsBuilder: PharmaciesViewBuilder

    /**
     * Usable only while the fragment has a view, so onDestroyView touches it before calling super.
     */
    private val vb by viewBinding(FragmentProductPharmacyDetailsBinding::bind)

    override fun setupComponent() {
        AndroidSupportInjection.inject(this)
    }

    /**
     * The anonymous factory ignores modelClass and always builds PharmacyDetailsProductViewModel.
     * ViewModelProvider keeps the instance in this fragment's ViewModelStore, so create runs only
     * when the store holds none yet. With LazyThreadSafetyMode.NONE there is no locking, so the
     * first read must not race across threads.
     */
    internal val viewModel: PharmacyDetailsProductViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val factory = vmFactory
                return PharmacyDetailsProductViewModel(
                    requireArguments(),
                    factory.dispatchersProvider.get(),
                    factory.cartInteractor.get(),
                    factory.pharmacyInteractor.get(),
                    factory.authInteractor.get(),
                    factory.messageController.get(),
                    factory.yandexMetricaController.get(),
                    factory.localNavigationHolder.get()
                ) as T
            }
        }).get(PharmacyDetailsProductViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate so the style is in place before the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragment)
    }

    override fun onDestroyView() {
        // Clears the loading state that the isSelected binding may have turned on, while the
        // binding is still valid.
        vb.cartButton.setLoadingState(false)
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        (dialog as? BottomSheetDialog)?.setupBehavior {
            isFitToContents = true
            skipCollapsed = true
        }
    }

    /**
     * Runs on every dismissal, including the dismiss() from CloseDialogEvent, so a result always
     * goes out under params.resultKey after any result that event has already set.
     */
    override fun onDismiss(dialog: DialogInterface) {
        val manager = requireActivity().supportFragmentManager
        val requestKey = viewModel.params.resultKey
        // The second field is true only when the favorite flag differs from viewModel.initialFlag.
        // For example, initialFlag false and pharmacy.isFavorite now true gives true, and toggling
        // twice back to false gives false.
        val result = PharmacyDetailsProductScreen.Result(
            true,
            viewModel.initialFlag != viewModel.params.pharmacy.isFavorite,
            viewModel.params.pharmacy
        )
        val bundle = Bundle()
        // Listeners read the result under this bundle key, not under the request key.
        bundle.putParcelable("pharmacy_details_product_arg_result", result)
        // The activity's manager is used, so the result reaches listeners registered on the
        // activity rather than on this dialog's parent.
        manager.setFragmentResult(requestKey, bundle)
        super.onDismiss(dialog)
    }

    override fun onViewReady(savedInstanceState: Bundle?, isFirstInit: Boolean) {
        with(vb) {
            // Every view gets its own listener instance, and the integer is all that tells them
            // apart: 0–3 here and 4–6 for the count-type buttons below.
            favoriteButton.setOnClickListener(PharmacyDetailsProductClickListener(this@PharmacyDetailsProductFragment, 0))
            mapText.setOnClickListener(PharmacyDetailsProductClickListener(this@PharmacyDetailsProductFragment, 1))
            callText.setOnClickListener(PharmacyDetailsProductClickListener(this@PharmacyDetailsProductFragment, 2))
            productLinkText.setOnClickListener(PharmacyDetailsProductClickListener(this@PharmacyDetailsProductFragment, 3))
        }

        // Each bindProperty block runs again on every emission of its property, so each one sets
        // both visibility and content rather than relying on earlier values.
        viewModel.state.apply {
            bindProperty(productDetails) {
                val (pharmacyProduct, productDetails) = it

                // Either flag makes the cart button read-only. For example, isPKU false with
                // isAllowOrder false leaves a non-PKU product that cannot be ordered.
                val isReadOnly = productDetails.isPKU || !productDetails.isAllowOrder
                vb.cartButton.applyValueState(productDetails.countProductsInCart, !isReadOnly)
                vb.cartButton.isVisible = !productDetails.isPKU

                // The listener is attached only for non-PKU products. A later emission with isPKU
                // true does not remove an earlier listener.
                if (!productDetails.isPKU) {
                    addToCart()
                }

                val isFavorite = pharmacyProduct.isFavorite
                val metroColor = pharmacyProduct.metroColor
                val delivery = pharmacyProduct.pharmacyDelivery
                val bp = pharmacyProduct.badPart
                val allowUnitBron = pharmacyProduct.allowUnitBron

                //проверка на избранное
                vb.favoriteButton.setImageResource(
                    if (isFavorite) R.drawable.ic_heart_filled
                    else R.drawable.ic_heart
                )
                //установка адреса
                vb.addressText.text = pharmacyProduct.address
                //телефон аптеки
                vb.phoneText.text = pharmacyProduct.getFormattedPhone()
                //режим работы аптеки
                vb.scheduleText.text = pharmacyProduct.schedule

                // The metro bullet below is applied independently of this check, based only on
                // metroColor.
                vb.metroText.isVisible = pharmacyProduct.metroName.isNotEmpty()
                //имя метро
                if (pharmacyProduct.metroName.isNotEmpty()) {
                    vb.metroText.text = pharmacyProduct.metroName
                }

                if (metroColor.isNotEmpty()) {
                    //Рисуем вприкольном формате точку для метро
                    val bullet = ContextCompat.getDrawable(
                        vb.root.context, R.drawable.shape_circle_medium
                    ) as GradientDrawable
                    // metroColor must be a string Color.parseColor accepts, such as "#RRGGBB", or
                    // it throws IllegalArgumentException.
                    bullet.setColor(Color.parseColor(metroColor))
                    vb.metroText.setCompoundDrawablesWithIntrinsicBounds(bullet, null, null, null)
                }

                // An empty URL is turned into null, which Picasso treats as no image and shows the
                // placeholder. Picasso rejects an empty path string.
                val creator = Picasso.with(requireContext())
                    .load(if (TextUtils.isEmpty(productDetails.firstImageUrl)) null else productDetails.firstImageUrl)
                creator.placeholder(R.mipmap.ic_medkit_launcher)
                // fit() defers the load until productImage has been measured, then resizes to its
                // bounds.
                creator.fit()
                creator.centerInside()
                creator.transform(RoundedCornersTransformation(10, 0))
                creator.into(vb.productImage, null)

                vb.productNameText.text = productDetails.name
                vb.pkuText.isVisible = productDetails.isPKU
                vb.pkuLayout.isVisible = productDetails.isPKU
                // This overrides the visibility set earlier in this block. The pharmacyProduct
                // binding may set it again for the selected count type.
                vb.cartButton.isVisible = productDetails.isAllowOrder

                // A partId of 0 means there is no bad part. With partId 0 and allowUnitBron false,
                // the whole count-type row is hidden. With partId 5 and allowUnitBron false, full
                // pack and the bad-part button show and unit stays hidden.
                val isGoodPart = bp.partId == 0L
                vb.countTypeLayout.isVisible = allowUnitBron || !isGoodPart
                vb.fullPackButton.isVisible = allowUnitBron || !isGoodPart
                vb.unitButton.isVisible = allowUnitBron
                // Indices 4–6 are wired only when the count-type row is visible, and they stay
                // wired on later emissions.
                if (allowUnitBron || !isGoodPart) {
                    vb.fullPackButton.setOnClickListener(PharmacyDetailsProductClickListener(this@PharmacyDetailsProductFragment, 4))
                    vb.unitButton.setOnClickListener(PharmacyDetailsProductClickListener(this@PharmacyDetailsProductFragment, 5))
                    vb.badPartButton.setOnClickListener(PharmacyDetailsProductClickListener(this@PharmacyDetailsProductFragment, 6))
                }

                vb.deliveryText.isVisible = delivery.isDelivery
                if (delivery.isDelivery) {
                    vb.deliveryText.text = getString(R.string.pharmacy_delivery_date).format(delivery.dateDelivery)
                }

                // When valid is empty, validUntilText keeps whatever visibility it had before.
                if (!isGoodPart) {
                    if (bp.valid.isNotEmpty()) {
                        vb.validUntilText.isVisible = true
                        vb.validUntilText.text = getString(R.string.pharmacy_product_valid_title).format(bp.valid)
                    }
                    vb.badPartButton.isVisible = true
                } else {
                    // INVISIBLE keeps the text's space in the layout, unlike the GONE used by
                    // isVisible = false.
                    vb.validUntilText.visibility = View.INVISIBLE
                    vb.badPartButton.isVisible = false
                }
            }

            bindProperty(pharmacyProduct) {
                val (productCount, pharmacyProduct) = it
                // The three buttons are made mutually exclusive by hand: each branch checks one
                // button and unchecks the other two.
                if (productCount is ProductCountType.FullCountType) {
                    vb.fullPackButton.isChecked = true
                    vb.unitButton.isChecked = false
                    vb.badPartButton.isChecked = false

                    // When only a bad part is in stock, full-pack mode shows no price and no cart
                    // button, only the only-bad notice.
                    if (pharmacyProduct.availStatus == AvailStatus.ONLY_BAD) {
                        vb.priceText.text = ""
                        vb.validUntilText.isVisible = false
                        vb.onlyBadText.isVisible = true
                        vb.cartButton.isVisible = false
                    } else {
                        vb.priceText.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorSenary))
                        vb.priceText.text = pharmacyProduct.formattedOnlinePrice
                        vb.validUntilText.isVisible = false
                        vb.onlyBadText.isVisible = false
                        vb.cartButton.isVisible = true
                    }

                } else if (productCount is ProductCountType.UnitCountType) {
                    vb.unitButton.isChecked = true
                    vb.fullPackButton.isChecked = false
                    vb.badPartButton.isChecked = false

                    vb.priceText.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorSenary))
                    vb.priceText.text = pharmacyProduct.formattedUnitPrice
                    vb.validUntilText.isVisible = false
                    vb.onlyBadText.isVisible = false
                    vb.cartButton.isVisible = true
                } else if (productCount is ProductCountType.BadCountType) {
                    vb.badPartButton.isChecked = true
                    vb.fullPackButton.isChecked = false
                    vb.unitButton.isChecked = false

                    // With an empty valid string, validUntilText keeps its previous visibility.
                    if (pharmacyProduct.badPart.valid.isNotEmpty()) {
                        vb.validUntilText.isVisible = true
                        vb.validUntilText.text = getString(R.string.pharmacy_product_valid_title)
                            .format(pharmacyProduct.badPart.valid)
                    }
                    // colorPrimary marks the bad-part store price, while the full-pack and unit
                    // prices use colorSenary.
                    vb.priceText.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                    vb.priceText.text = pharmacyProduct.formattedStorePrice
                    vb.onlyBadText.isVisible = false
                    vb.cartButton.isVisible = true
                }
            }

            bindProperty(productCount) {
                // Always passes true as the second argument, unlike the productDetails binding,
                // which passes !isReadOnly. Whichever binding runs last decides that value.
                vb.cartButton.applyValueState(it, true)
            }

            bindProperty(isFavorite) {
                vb.favoriteButton.setImageResource(
                    if (it) R.drawable.ic_heart_filled
                    else R.drawable.ic_heart
                )
            }

            bindProperty(isSelected) {
                val layoutParams = vb.cartButton.layoutParams
                if (it) {
                    // While selected, the button gets a fixed width of 126 dp alongside the
                    // loading state. Otherwise it returns to WRAP_CONTENT.
                    layoutParams.width = ViewUtils.dpToPx(126f)
                } else {
                    (layoutParams as ConstraintLayout.LayoutParams).width =
                        ViewGroup.LayoutParams.WRAP_CONTENT
                }
                // Reassigning layoutParams makes the view request a new layout with the changed
                // width.
                vb.cartButton.layoutParams = layoutParams
                vb.cartButton.setLoadingState(it)
            }
        }

        viewModel.eventFlow.observeEvents(this) {
            when (it) {
                is PharmacyProductDetailsEvent.CloseDialogEvent -> {
                    // Sets the event's own result first, with an empty Bundle if extras is null,
                    // then dismisses. onDismiss then sets the standard result. If both use the
                    // same key and no listener has consumed the first yet, FragmentManager keeps
                    // only the later one.
                    requireActivity().supportFragmentManager.setFragmentResult(it.key, it.extras ?: Bundle())
                    dismiss()
                }
                is PharmacyProductDetailsEvent.MapEvent -> requireActivity().startActivity(it.intent)
                is PharmacyProductDetailsEvent.CallEvent -> requireActivity().startActivity(it.intent)
                is PharmacyProductDetailsEvent.UserNotAuthorizedErrorEvent -> pharmaciesCommonViewsBuilder.showWithArgs(
                    requireActivity(),
                    "pharmacy_auth_require_fragment",
                    it.extras
                )
                is PharmacyProductDetailsEvent.CartHasBadsEvent -> {
                    // Captured so the positive button resubmits the same count that triggered the
                    // event.
                    val productCount = it.productCount
                    // The format arguments are the cart's current pharmacy address first, then
                    // this pharmacy's address.
                    val message = String.format(
                        requireContext().getString(R.string.text_dialog_have_bad_message),
                        it.factCartPharmacyAddress,
                        it.currentPharmacyAddress,
                    )
                    val positive = requireContext().getString(R.string.text_dialog_have_bad_ok)
                    val negative = requireContext().getString(R.string.text_dialog_have_bad_no)
                    val builder = MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme)
                    builder.setMessage(message)
                    // Sends the count again with the second argument true. The cart button sends
                    // false, so a confirmed choice is distinguishable from the first attempt.
                    builder.setPositiveButton(positive, DialogInterface.OnClickListener { _, _ ->
                        viewModel.onCountChanged(productCount, true)
                    })
                    // Declining only closes the alert, and the count is not submitted.
                    builder.setNegativeButton(negative, DialogInterface.OnClickListener { dialog, _ ->
                        dialog.dismiss()
                    })
                    builder.create().show()
                }
                is PharmacyProductDetailsEvent.CartCompositionEvent -> pharmaciesCommonViewsBuilder.showWithArgs(
                    requireActivity(),
                    "cart_composition_bottom_fragment",
                    it.bundle
                )
            }
        }
    }

    private fun addToCart() {
        // A new listener object is set on every productDetails emission for a non-PKU product.
        // Each one forwards the count with the second argument false.
        vb.cartButton.setOnAddValueListener(object : AddValueCartIconButtonNew.OnAddValueListener {
            override fun onValueChanged(count: Int) {
                viewModel.onCountChanged(count, false)
            }
        })
    }

}
