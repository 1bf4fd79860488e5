/*
 * Turns a fragment's already-inflated view tree into a FragmentProductDetailsInfoBinding. It looks
 * up each required view by resource id, casts it to its expected widget type, and fails fast on
 * the first one that is absent. Lookups start at the fragment root, switch to the includeDetails
 * subtree for the product detail views, and narrow again to partSelectButtons for the part toggle
 * buttons. Bindings are assembled bottom-up: inner bindings for the with-value rows, the empty
 * result and the part buttons are built first. These go into LayoutProductDetailsBinding, which
 * then goes into the fragment-level binding. Nothing is kept between calls, so every invocation
 * walks the tree again.
 */
package ru.jalsania.stolichki.ui.catalog.details

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Space
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.AppCompatToggleButton
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.ContentLoadingProgressBar
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout

import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.FragmentProductDetailsInfoBinding
import ru.jalsania.stolichki.databinding.LayoutEmptyResultBinding
import ru.jalsania.stolichki.databinding.LayoutProductDetailsBinding
import ru.jalsania.stolichki.databinding.LayoutProductDetailsWithValueBinding
import ru.jalsania.stolichki.databinding.LayoutProductPartsButtonsBinding
import ru.jalsania.stolichki.widget.AddValueButtonNew
import ru.jalsania.stolichki.widget.DynamicFlexboxLayout
import ru.jalsania.stolichki.widget.LoadingView
import ru.jalsania.stolichki.widget.StickerScrollView

// Binds the fragment's view, failing with the first required view that is missing.
internal class ProductDetailsInfoBinder : (Fragment) -> FragmentProductDetailsInfoBinding {
    /**
     * Because the class is a (Fragment) -> binding function type, an instance can be called as
     * binder(fragment) or passed wherever such a lambda is expected. The fragment must already
     * have a view when this runs. Call it after onCreateView has returned and before
     * onDestroyView; otherwise requireView throws IllegalStateException before any lookup starts.
     * Each call builds a new binding object, and the result either holds every view or is never
     * produced, because any failed lookup or cast throws.
     */
    override fun invoke(fragment: Fragment): FragmentProductDetailsInfoBinding {
        // requireView throws instead of returning null, so the rest of the method can treat the
        // root as non-null without further checks.
        val rootView = fragment.requireView()
        // view is only an alias for the root. The top-level lookups and their error messages use
        // it, while the product detail lookups further down search the details subtree instead.
        val view = rootView
        val bButtonWithVoiceId = R.id.bButtonWithVoice
        // findChildViewById searches the views below the one it is given and returns the first
        // match, or null when no descendant carries the id. It never throws, so a missing id only
        // surfaces through the elvis check on the next line.
        val bButtonWithVoiceChild = ViewBindings.findChildViewById<View>(view, bButtonWithVoiceId)
        // The cast targets a nullable type, so a null lookup passes through to the elvis and
        // becomes the NullPointerException. A view that exists but is not an AppCompatImageButton
        // throws ClassCastException instead. For example, if the layout declared bButtonWithVoice
        // as a plain ImageButton, binding would stop here with a cast error rather than the
        // missing-view message.
        val bButtonWithVoice = bButtonWithVoiceChild as AppCompatImageButton? ?: throw NullPointerException(
          "Missing required view with ID: ".plus(
            view.getResources().getResourceName(bButtonWithVoiceId)
          )
        )

        // emptyResult is an included layout. Only the include's root is located here, and it is
        // kept as a plain View because no particular widget class is required of it.
        val emptyResultId = R.id.emptyResult
        val emptyResultChild = ViewBindings.findChildViewById<View>(view, emptyResultId)
        // Like every lookup in this method, a missing id produces a message made of the fixed
        // prefix plus getResourceName's package:type/entry form, which ends in id/emptyResult for
        // this view.
        val emptyResultView = emptyResultChild ?: throw NullPointerException(
          "Missing required view with ID: ".plus(
            view.getResources().getResourceName(emptyResultId)
          )
        )
        // Only the include root's existence is checked by this method; the views inside the
        // include are left to LayoutEmptyResultBinding.bind, which receives just that root.
        val emptyResult = LayoutEmptyResultBinding.bind(emptyResultView)

        val layoutFiltersId = R.id.layoutFilters
        val layoutFiltersChild = ViewBindings.findChildViewById<View>(view, layoutFiltersId)
        val layoutFilters = layoutFiltersChild as ConstraintLayout? ?: throw NullPointerException(
          "Missing required view with ID: ".plus(
            view.getResources().getResourceName(layoutFiltersId)
          )
        )

        // rtTabs must be a Material TabLayout or a subclass of it; any other widget class under
        // this id fails the cast, not the null check.
        val rtTabsId = R.id.rtTabs
        val rtTabsChild = ViewBindings.findChildViewById<View>(view, rtTabsId)
        val rtTabs = rtTabsChild as TabLayout? ?: throw NullPointerException(
          "Missing required view with ID: ".plus(
            view.getResources().getResourceName(rtTabsId)
          )
        )

        // AppCompatImageView extends ImageView, not the reverse, so a subclass of
        // AppCompatImageView passes this cast but a framework ImageView created outside
        // AppCompat's inflater would not.
        val sivHeaderImageId = R.id.sivHeaderImage
        val sivHeaderImageChild = ViewBindings.findChildViewById<View>(view, sivHeaderImageId)
        val sivHeaderImage = sivHeaderImageChild as AppCompatImageView? ?: throw NullPointerException(
          "Missing required view with ID: ".plus(
            view.getResources().getResourceName(sivHeaderImageId)
          )
        )

        // The search is not limited to direct children of the root. The id may sit at any depth,
        // and if two views share it, the first one the depth-first search reaches is the one
        // bound.
        val vpProductImagesId = R.id.vpProductImages
        val vpProductImagesChild = ViewBindings.findChildViewById<View>(view, vpProductImagesId)
        val vpProductImages = vpProductImagesChild as ViewPager2? ?: throw NullPointerException(
          "Missing required view with ID: ".plus(
            view.getResources().getResourceName(vpProductImagesId)
          )
        )

        // includeDetails is resolved before anything inside it, because every lookup from here
        // down to LayoutProductDetailsBinding uses it as the search root. Those lookups reference
        // details, so they cannot be moved above this point.
        val includeDetailsId = R.id.includeDetails
        val includeDetailsChild = ViewBindings.findChildViewById<View>(view, includeDetailsId)
        // If the include itself is missing, the message names includeDetails, so the failure is
        // reported once here rather than as a failure of its first inner view.
        val details = includeDetailsChild ?: throw NullPointerException(
          "Missing required view with ID: ".plus(
            view.getResources().getResourceName(includeDetailsId)
          )
        )

        // From here the scope is details. A view with one of these ids that exists elsewhere in
        // the fragment, but not inside the include, counts as missing, and the message is built
        // from details' resources.
        val atbTitleId = R.id.atbTitle
        val atbTitleChild = ViewBindings.findChildViewById<View>(details, atbTitleId)
        val atbTitle = atbTitleChild as AppCompatTextView? ?: throw NullPointerException(
          "Missing required view with ID: ".plus(
            details.getResources().getResourceName(atbTitleId)
          )
        )

        // bTitleClose and ibTitleClose are both AppCompatImageView and are passed side by side to
        // LayoutProductDetailsBinding. The constructor takes them positionally, so swapping the
        // two arguments would compile and quietly wire each field to the other view.
        val bTitleCloseId = R.id.bTitleClose
        val bTitleCloseChild = ViewBindings.findChildViewById<View>(details, bTitleCloseId)
        val bTitleClose = bTitleCloseChild as AppCompatImageView? ?: throw NullPointerException(
          "Missing required view with ID: ".plus(
            details.getResources().getResourceName(bTitleCloseId)
          )
        )

        val ibTitleCloseId = R.id.ibTitleClose
        val ibTitleCloseChild = ViewBindings.findChildViewById<View>(details, ibTitleCloseId)
        val ibTitleClose = ibTitleCloseChild as AppCompatImageView? ?: throw NullPointerException(
          "Missing required view with ID: ".plus(
            details.getResources().getResourceName(ibTitleCloseId)
          )
        )

        // Only the reference is captured. No adapter or layout manager is set here, so rvParts is
        // returned in whatever state inflation left it.
        val rvPartsId = R.id.rvParts
        val rvPartsChild = ViewBindings.findChildViewById<View>(details, rvPartsId)
        val rvParts = rvPartsChild as RecyclerView? ?: throw NullPointerException(
          "Missing required view with ID: ".plus(
            details.getResources().getResourceName(rvPartsId)
          )
        )

        // Text views in this subtree are cast to AppCompatTextView. AppCompat's view inflater
        // substitutes that class for TextView tags, but a TextView created any other way would
        // fail this cast.
        val sttPartsTitleId = R.id.sttPartsTitle
        val sttPartsTitleChild = ViewBindings.findChildViewById<View>(details, sttPartsTitleId)
        val sttPartsTitle = sttPartsTitleChild as AppCompatTextView? ?: throw NullPointerException(
          "Missing required view with ID: ".plus(
            details.getResources().getResourceName(sttPartsTitleId)
          )
        )

        // If dtPrice were absent, the thrown message would be the fixed prefix followed by the
        // resource name ending in id/dtPrice. That resource name identifies the missing view even
        // when the stack trace points at generic code.
        val dtPriceId = R.id.dtPrice
        val dtPriceChild = ViewBindings.findChildViewById<View>(details, dtPriceId)
        val dtPrice = dtPriceChild as AppCompatTextView? ?: throw NullPointerException(
          "Missing required view with ID: ".plus(
            details.getResources().getResourceName(dtPriceId)
          )
        )

        val dtPriceOldWrapperId = R.id.dtPriceOldWrapper
        val dtPriceOldWrapperChild = ViewBindings.findChildViewById<View>(details, dtPriceOldWrapperId)
        val dtPriceOldWrapper = dtPriceOldWrapperChild as CardView? ?: throw NullPointerException(
          "Missing required view with ID: ".plus(
            details.getResources().getResourceName(dtPriceOldWrapperId)
          )
        )

        // The cast follows the layout, not the id's prefix: dtWriteOff must be an
        // AppCompatImageView even though the dt ids around it are text views or containers.
        val dtWriteOffId = R.id.dtWriteOff
        val dtWriteOffChild = ViewBindings.findChildViewById<View>(details, dtWriteOffId)
        val dtWriteOff = dtWriteOffChild as AppCompatImageView? ?: throw NullPointerException(
          "Missing required view with ID: ".plus(
            details.getResources().getResourceName(dtWriteOffId)
          )
        )

        // Container views such as dtCombinationPrice are cast to their layout class. Changing the
        // container in XML, for instance to a LinearLayout, breaks binding here even though none
        // of its children are looked up through it.
        val dtCombinationPriceId = R.id.dtCombinationPrice
        val dtCombinationPriceChild = ViewBindings.findChildViewById<View>(details, dtCombinationPriceId)
        val dtCombinationPrice = dtCombinationPriceChild as ConstraintLayout? ?: throw NullPointerException(
          "Missing required view with ID: ".plus(
            details.getResources().getResourceName(dtCombinationPriceId)
          )
        )

        // wTabs and the following wPager are located independently. Nothing here attaches the tabs
        // to the pager, so any pairing between them has to happen after binding.
        val wTabsId = R.id.wTabs
        val wTabsChild = ViewBindings.findChildViewById<View>(details, wTabsId)
        val wTabs = wTabsChild as TabLayout? ?: throw NullPointerException(
          "Missing required view with ID: ".plus(
            details.getResources().getResourceName(wTabsId)
          )
        )

        val wPagerId = R.id.wPager
        val wPagerChild = ViewBindings.findChildViewById<View>(details, wPagerId)
        val wPager = wPagerChild as ViewPager2? ?: throw NullPointerException(
          "Missing required view with ID: ".plus(
            details.getResources().getResourceName(wPagerId)
          )
        )

        // dtLine is accepted as any View, so it can never fail a cast; only its absence stops
        // binding.
        val dtLineId = R.id.dtLine
        val dtLineChild = ViewBindings.findChildViewById<View>(details, dtLineId)
        val dtLine = dtLineChild ?: throw NullPointerException(
          "Missing required view with ID: ".plus(
            details.getResources().getResourceName(dtLineId)
          )
        )

        // dtCombination is the first of several includes of the with-value layout; iiCountHits,
        // iiQuality, iiRateLayout, iiApproval, iiExpirationDate and dtPayout follow. Their views
        // come from the same layout, so each include is told apart here only by the id on its
        // root.
        val dtCombinationId = R.id.dtCombination
        val dtCombinationChild = ViewBindings.findChildViewById<View>(details, dtCombinationId)
        val dtCombinationView = dtCombinationChild ?: throw NullPointerException(
          "Missing required view with ID: ".plus(
            details.getResources().getResourceName(dtCombinationId)
          )
        )
        // bind is handed just this include's root, so the row's inner views are resolved inside
        // that one row rather than across the whole details subtree.
        val dtCombination = LayoutProductDetailsWithValueBinding.bind(dtCombinationView)

        val iiCountId = R.id.iiCount
        val iiCountChild = ViewBindings.findChildViewById<View>(details, iiCountId)
        val iiCount = iiCountChild as AppCompatTextView? ?: throw NullPointerException(
          "Missing required view with ID: ".plus(
            details.getResources().getResourceName(iiCountId)
          )
        )

        // Wrapper views such as iiCountWrapper are cast to androidx CardView. A MaterialCardView
        // in XML still passes, since it extends CardView.
        val iiCountWrapperId = R.id.iiCountWrapper
        val iiCountWrapperChild = ViewBindings.findChildViewById<View>(details, iiCountWrapperId)
        val iiCountWrapper = iiCountWrapperChild as CardView? ?: throw NullPointerException(
          "Missing required view with ID: ".plus(
            details.getResources().getResourceName(iiCountWrapperId)
          )
        )

        val ivCountIconId = R.id.ivCountIcon
        val ivCountIconChild = ViewBindings.findChildViewById<View>(details, ivCountIconId)
        val ivCountIcon = ivCountIconChild as AppCompatImageView? ?: throw NullPointerException(
          "Missing required view with ID: ".plus(
            details.getResources().getResourceName(ivCountIconId)
          )
        )

        // This is the same include-then-bind pattern as dtCombination: the root must be found
        // before bind is called, because bind is only ever reached with a non-null view.
        val iiCountHitsId = R.id.iiCountHits
        val iiCountHitsChild = ViewBindings.findChildViewById<View>(details, iiCountHitsId)
        val iiCountHitsView = iiCountHitsChild ?: throw NullPointerException(
          "Missing required view with ID: ".plus(
            details.getResources().getResourceName(iiCountHitsId)
          )
        )
        val iiCountHits = LayoutProductDetailsWithValueBinding.bind(iiCountHitsView)

        // styrGC must be a DynamicFlexboxLayout or a subclass of it. A container of any other
        // class under this id fails the cast.
        val styrGCId = R.id.styrGC
        val styrGCChild = ViewBindings.findChildViewById<View>(details, styrGCId)
        val styrGC = styrGCChild as DynamicFlexboxLayout? ?: throw NullPointerException(
          "Missing required view with ID: ".plus(
            details.getResources().getResourceName(styrGCId)
          )
        )

        // The fee group (iiFeeTITLE, iiFee, iiFeeWrapper, ivFeeIcon) is found by four independent
        // lookups, so the first absent one determines the message. With both iiFee and ivFeeIcon
        // missing, only iiFee is reported, and fixing it then reveals the next failure.
        val iiFeeTITLEId = R.id.iiFeeTITLE
        val iiFeeTITLEChild = ViewBindings.findChildViewById<View>(details, iiFeeTITLEId)
        val iiFeeTITLE = iiFeeTITLEChild as AppCompatTextView? ?: throw NullPointerException(
          "Missing required view with ID: ".plus(
            details.getResources().getResourceName(iiFeeTITLEId)
          )
        )

        val iiFeeId = R.id.iiFee
        val iiFeeChild = ViewBindings.findChildViewById<View>(details, iiFeeId)
        val iiFee = iiFeeChild as AppCompatTextView? ?: throw NullPointerException(
          "Missing required view with ID: ".plus(
            details.getResources().getResourceName(iiFeeId)
          )
        )

        val iiFeeWrapperId = R.id.iiFeeWrapper
        val iiFeeWrapperChild = ViewBindings.findChildViewById<View>(details, iiFeeWrapperId)
        val iiFeeWrapper = iiFeeWrapperChild as CardView? ?: throw NullPointerException(
          "Missing required view with ID: ".plus(
            details.getResources().getResourceName(iiFeeWrapperId)
          )
        )

        val ivFeeIconId = R.id.ivFeeIcon
        val ivFeeIconChild = ViewBindings.findChildViewById<View>(details, ivFeeIconId)
        val ivFeeIcon = ivFeeIconChild as AppCompatImageView? ?: throw NullPointerException(
          "Missing required view with ID: ".plus(
            details.getResources().getResourceName(ivFeeIconId)
          )
        )

        // iiTargetTITLE is searched from details like its neighbours, so a view with this id
        // outside the include does not satisfy it.
        val iiTargetTITLEId = R.id.iiTargetTITLE
        val iiTargetTITLEChild = ViewBindings.findChildViewById<View>(details, iiTargetTITLEId)
        val iiTargetTITLE = iiTargetTITLEChild as AppCompatTextView? ?: throw NullPointerException(
          "Missing required view with ID: ".plus(
            details.getResources().getResourceName(iiTargetTITLEId)
          )
        )

        val iiRecipeLayoutId = R.id.iiRecipeLayout
        val iiRecipeLayoutChild = ViewBindings.findChildViewById<View>(details, iiRecipeLayoutId)
        val iiRecipeLayout = iiRecipeLayoutChild as FrameLayout? ?: throw NullPointerException(
          "Missing required view with ID: ".plus(
            details.getResources().getResourceName(iiRecipeLayoutId)
          )
        )

        // iiRecipeValue must be an AppCompatTextView, while the title found next accepts a wider
        // type.
        val iiRecipeValueId = R.id.iiRecipeValue
        val iiRecipeValueChild = ViewBindings.findChildViewById<View>(details, iiRecipeValueId)
        val iiRecipeValue = iiRecipeValueChild as AppCompatTextView? ?: throw NullPointerException(
          "Missing required view with ID: ".plus(
            details.getResources().getResourceName(iiRecipeValueId)
          )
        )

        // iiRecipeTitle is the only text view in this file cast to the framework TextView rather
        // than AppCompatTextView. It therefore accepts a plain TextView or any subclass, such as
        // AppCompatTextView.
        val iiRecipeTitleId = R.id.iiRecipeTitle
        val iiRecipeTitleChild = ViewBindings.findChildViewById<View>(details, iiRecipeTitleId)
        val iiRecipeTitle = iiRecipeTitleChild as TextView? ?: throw NullPointerException(
          "Missing required view with ID: ".plus(
            details.getResources().getResourceName(iiRecipeTitleId)
          )
        )

        val iiRecipeTitle2Id = R.id.iiRecipeTitle2
        val iiRecipeTitle2Child = ViewBindings.findChildViewById<View>(details, iiRecipeTitle2Id)
        val iiRecipeTitle2 = iiRecipeTitle2Child as AppCompatTextView? ?: throw NullPointerException(
          "Missing required view with ID: ".plus(
            details.getResources().getResourceName(iiRecipeTitle2Id)
          )
        )

        val ivTargetIconId = R.id.ivTargetIcon
        val ivTargetIconChild = ViewBindings.findChildViewById<View>(details, ivTargetIconId)
        val ivTargetIcon = ivTargetIconChild as ConstraintLayout? ?: throw NullPointerException(
          "Missing required view with ID: ".plus(
            details.getResources().getResourceName(ivTargetIconId)
          )
        )

        // ivTargetIconExpert is searched across the whole details subtree, so it does not need to
        // sit inside any particular container to be found.
        val ivTargetIconExpertId = R.id.ivTargetIconExpert
        val ivTargetIconExpertChild = ViewBindings.findChildViewById<View>(details, ivTargetIconExpertId)
        val ivTargetIconExpert = ivTargetIconExpertChild as AppCompatImageView? ?: throw NullPointerException(
          "Missing required view with ID: ".plus(
            details.getResources().getResourceName(ivTargetIconExpertId)
          )
        )

        val iiTargetLabelId = R.id.iiTargetLabel
        val iiTargetLabelChild = ViewBindings.findChildViewById<View>(details, iiTargetLabelId)
        val iiTargetLabel = iiTargetLabelChild as AppCompatTextView? ?: throw NullPointerException(
          "Missing required view with ID: ".plus(
            details.getResources().getResourceName(iiTargetLabelId)
          )
        )

        val iiTargetValueId = R.id.iiTargetValue
        val iiTargetValueChild = ViewBindings.findChildViewById<View>(details, iiTargetValueId)
        val iiTargetValue = iiTargetValueChild as AppCompatTextView? ?: throw NullPointerException(
          "Missing required view with ID: ".plus(
            details.getResources().getResourceName(iiTargetValueId)
          )
        )

        // iiQuality is another include of the with-value layout. Its root is kept untyped here,
        // and only bind below turns it into a binding.
        val iiQualityId = R.id.iiQuality
        val iiQualityChild = ViewBindings.findChildViewById<View>(details, iiQualityId)
        val iiQualityView = iiQualityChild ?: throw NullPointerException(
          "Missing required view with ID: ".plus(
            details.getResources().getResourceName(iiQualityId)
          )
        )
        val iiQuality = LayoutProductDetailsWithValueBinding.bind(iiQualityView)

        // iiRateLayout is an include bound through LayoutProductDetailsWithValueBinding. It is
        // distinct from the CardView-based rate views found after it, which are plain views of
        // their own.
        val iiRateLayoutId = R.id.iiRateLayout
        val iiRateLayoutChild = ViewBindings.findChildViewById<View>(details, iiRateLayoutId)
        val iiRateLayoutView = iiRateLayoutChild ?: throw NullPointerException(
          "Missing required view with ID: ".plus(
            details.getResources().getResourceName(iiRateLayoutId)
          )
        )
        val iiRateLayout = LayoutProductDetailsWithValueBinding.bind(iiRateLayoutView)

        // iiRateTITLE and the rate views after it are looked up one by one. A missing title
        // therefore fails before the icon lookup ever runs.
        val iiRateTITLEId = R.id.iiRateTITLE
        val iiRateTITLEChild = ViewBindings.findChildViewById<View>(details, iiRateTITLEId)
        val iiRateTITLE = iiRateTITLEChild as AppCompatTextView? ?: throw NullPointerException(
          "Missing required view with ID: ".plus(
            details.getResources().getResourceName(iiRateTITLEId)
          )
        )

        val iiRateWrapperId = R.id.iiRateWrapper
        val iiRateWrapperChild = ViewBindings.findChildViewById<View>(details, iiRateWrapperId)
        val iiRateWrapper = iiRateWrapperChild as CardView? ?: throw NullPointerException(
          "Missing required view with ID: ".plus(
            details.getResources().getResourceName(iiRateWrapperId)
          )
        )

        // iiRateIcon here and ivRateIcon further down are different ids, but both are cast to
        // AppCompatImageView. Only their argument positions keep them apart in
        // LayoutProductDetailsBinding.
        val iiRateIconId = R.id.iiRateIcon
        val iiRateIconChild = ViewBindings.findChildViewById<View>(details, iiRateIconId)
        val iiRateIcon = iiRateIconChild as AppCompatImageView? ?: throw NullPointerException(
          "Missing required view with ID: ".plus(
            details.getResources().getResourceName(iiRateIconId)
          )
        )

        val iiRateValueId = R.id.iiRateValue
        val iiRateValueChild = ViewBindings.findChildViewById<View>(details, iiRateValueId)
        val iiRateValue = iiRateValueChild as AppCompatTextView? ?: throw NullPointerException(
          "Missing required view with ID: ".plus(
            details.getResources().getResourceName(iiRateValueId)
          )
        )

        // dtAvailability, dtExpiryDate and iiDescription are consecutive AppCompatTextView lookups
        // and consecutive constructor arguments. Keep that order when editing either list.
        val dtAvailabilityId = R.id.dtAvailability
        val dtAvailabilityChild = ViewBindings.findChildViewById<View>(details, dtAvailabilityId)
        val dtAvailability = dtAvailabilityChild as AppCompatTextView? ?: throw NullPointerException(
          "Missing required view with ID: ".plus(
            details.getResources().getResourceName(dtAvailabilityId)
          )
        )

        // Only the reference is stored; the binding does not format or set any text on
        // dtExpiryDate.
        val dtExpiryDateId = R.id.dtExpiryDate
        val dtExpiryDateChild = ViewBindings.findChildViewById<View>(details, dtExpiryDateId)
        val dtExpiryDate = dtExpiryDateChild as AppCompatTextView? ?: throw NullPointerException(
          "Missing required view with ID: ".plus(
            details.getResources().getResourceName(dtExpiryDateId)
          )
        )

        // iiDescription is resolved under details, so it is found even if it sits inside a nested
        // container of the include.
        val iiDescriptionId = R.id.iiDescription
        val iiDescriptionChild = ViewBindings.findChildViewById<View>(details, iiDescriptionId)
        val iiDescription = iiDescriptionChild as AppCompatTextView? ?: throw NullPointerException(
          "Missing required view with ID: ".plus(
            details.getResources().getResourceName(iiDescriptionId)
          )
        )

        // ivRateIcon is a separate id from iiRateIcon above, and both are required. Removing
        // either from the layout breaks binding even if the screen only shows one.
        val ivRateIconId = R.id.ivRateIcon
        val ivRateIconChild = ViewBindings.findChildViewById<View>(details, ivRateIconId)
        val ivRateIcon = ivRateIconChild as AppCompatImageView? ?: throw NullPointerException(
          "Missing required view with ID: ".plus(
            details.getResources().getResourceName(ivRateIconId)
          )
        )

        // dtRate is the last plain text view before the next run of with-value includes.
        val dtRateId = R.id.dtRate
        val dtRateChild = ViewBindings.findChildViewById<View>(details, dtRateId)
        val dtRate = dtRateChild as AppCompatTextView? ?: throw NullPointerException(
          "Missing required view with ID: ".plus(
            details.getResources().getResourceName(dtRateId)
          )
        )

        // iiApproval, iiExpirationDate and dtPayout are bound exactly like dtCombination. Each
        // needs its include root present, and each gets its own
        // LayoutProductDetailsWithValueBinding.
        val iiApprovalId = R.id.iiApproval
        val iiApprovalChild = ViewBindings.findChildViewById<View>(details, iiApprovalId)
        val iiApprovalView = iiApprovalChild ?: throw NullPointerException(
          "Missing required view with ID: ".plus(
            details.getResources().getResourceName(iiApprovalId)
          )
        )
        val iiApproval = LayoutProductDetailsWithValueBinding.bind(iiApprovalView)

        // If iiExpirationDate is missing, binding stops here, after iiApproval has already been
        // bound successfully.
        val iiExpirationDateId = R.id.iiExpirationDate
        val iiExpirationDateChild = ViewBindings.findChildViewById<View>(details, iiExpirationDateId)
        val iiExpirationDateView = iiExpirationDateChild ?: throw NullPointerException(
          "Missing required view with ID: ".plus(
            details.getResources().getResourceName(iiExpirationDateId)
          )
        )
        val iiExpirationDate = LayoutProductDetailsWithValueBinding.bind(iiExpirationDateView)

        // dtPayout is the last with-value include. Its binding is passed to
        // LayoutProductDetailsBinding right after iiExpirationDate.
        val dtPayoutId = R.id.dtPayout
        val dtPayoutChild = ViewBindings.findChildViewById<View>(details, dtPayoutId)
        val dtPayoutView = dtPayoutChild ?: throw NullPointerException(
          "Missing required view with ID: ".plus(
            details.getResources().getResourceName(dtPayoutId)
          )
        )
        val dtPayout = LayoutProductDetailsWithValueBinding.bind(dtPayoutView)

        // dtTypeTitle is the last details-level lookup before the part buttons change the search
        // root.
        val dtTypeTitleId = R.id.dtTypeTitle
        val dtTypeTitleChild = ViewBindings.findChildViewById<View>(details, dtTypeTitleId)
        val dtTypeTitle = dtTypeTitleChild as AppCompatTextView? ?: throw NullPointerException(
          "Missing required view with ID: ".plus(
            details.getResources().getResourceName(dtTypeTitleId)
          )
        )

        // partSelectButtons is an include whose binding is assembled by hand rather than through
        // bind. Its children are looked up here with the include root as scope, and the root
        // itself is cast in the constructor call.
        val partSelectButtonsId = R.id.partSelectButtons
        val partSelectButtonsChild = ViewBindings.findChildViewById<View>(details, partSelectButtonsId)
        val partSelectButtonsView = partSelectButtonsChild ?: throw NullPointerException(
          "Missing required view with ID: ".plus(
            details.getResources().getResourceName(partSelectButtonsId)
          )
        )

        // The scope narrows again to partSelectButtonsView. Toggle buttons with these ids
        // elsewhere under details are not considered.
        val bFirstPartId = R.id.bFirstPart
        val bFirstPartChild = ViewBindings.findChildViewById<View>(partSelectButtonsView, bFirstPartId)
        val bFirstPart = bFirstPartChild as AppCompatToggleButton? ?: throw NullPointerException(
          "Missing required view with ID: ".plus(
            partSelectButtonsView.getResources().getResourceName(bFirstPartId)
          )
        )

        // AppCompatToggleButton keeps its own checked state. Binding neither reads nor resets it,
        // so bSecondPart comes back checked or unchecked as the view currently holds it.
        val bSecondPartId = R.id.bSecondPart
        val bSecondPartChild = ViewBindings.findChildViewById<View>(partSelectButtonsView, bSecondPartId)
        val bSecondPart = bSecondPartChild as AppCompatToggleButton? ?: throw NullPointerException(
          "Missing required view with ID: ".plus(
            partSelectButtonsView.getResources().getResourceName(bSecondPartId)
          )
        )

        val dtSecondPartValuePriceId = R.id.dtSecondPartValuePrice
        val dtSecondPartValuePriceChild = ViewBindings.findChildViewById<View>(partSelectButtonsView, dtSecondPartValuePriceId)
        val dtSecondPartValuePrice = dtSecondPartValuePriceChild as AppCompatTextView? ?: throw NullPointerException(
          "Missing required view with ID: ".plus(
            partSelectButtonsView.getResources().getResourceName(dtSecondPartValuePriceId)
          )
        )

        // The part buttons are checked in the order bFirstPart, bSecondPart, bThirthPart, so when
        // several are absent the message names the earliest one.
        val bThirthPartId = R.id.bThirthPart
        val bThirthPartChild = ViewBindings.findChildViewById<View>(partSelectButtonsView, bThirthPartId)
        val bThirthPart = bThirthPartChild as AppCompatToggleButton? ?: throw NullPointerException(
          "Missing required view with ID: ".plus(
            partSelectButtonsView.getResources().getResourceName(bThirthPartId)
          )
        )

        val partSelectButtonsLayoutId = R.id.partSelectButtonsLayout
        val partSelectButtonsLayoutChild = ViewBindings.findChildViewById<View>(partSelectButtonsView, partSelectButtonsLayoutId)
        val partSelectButtonsLayout = partSelectButtonsLayoutChild as ConstraintLayout? ?: throw NullPointerException(
          "Missing required view with ID: ".plus(
            partSelectButtonsView.getResources().getResourceName(partSelectButtonsLayoutId)
          )
        )

        // Because LayoutProductPartsButtonsBinding is built directly, its root cast happens here.
        // If the partSelectButtons root is not a ConstraintLayout, this throws ClassCastException
        // after all inner lookups have already succeeded. The constructor takes the root and then
        // the three toggle buttons positionally, in that order.
        val partSelectButtons = LayoutProductPartsButtonsBinding(
          partSelectButtonsView as ConstraintLayout, bFirstPart,
          bSecondPart, bThirthPart
        )

        // bFavourites is a text view and ivFavourites an image view, and both are required. A
        // layout that keeps only one of them still fails binding.
        val bFavouritesId = R.id.bFavourites
        val bFavouritesChild = ViewBindings.findChildViewById<View>(details, bFavouritesId)
        val bFavourites = bFavouritesChild as AppCompatTextView? ?: throw NullPointerException(
          "Missing required view with ID: ".plus(
            details.getResources().getResourceName(bFavouritesId)
          )
        )

        val ivFavouritesId = R.id.ivFavourites
        val ivFavouritesChild = ViewBindings.findChildViewById<View>(details, ivFavouritesId)
        val ivFavourites = ivFavouritesChild as AppCompatImageView? ?: throw NullPointerException(
          "Missing required view with ID: ".plus(
            details.getResources().getResourceName(ivFavouritesId)
          )
        )

        // ivShare is searched from details, so it must live inside the include, not in the
        // fragment's top-level layout.
        val ivShareId = R.id.ivShare
        val ivShareChild = ViewBindings.findChildViewById<View>(details, ivShareId)
        val ivShare = ivShareChild as AppCompatImageView? ?: throw NullPointerException(
          "Missing required view with ID: ".plus(
            details.getResources().getResourceName(ivShareId)
          )
        )

        val similarLayoutId = R.id.similarLayout
        val similarLayoutChild = ViewBindings.findChildViewById<View>(details, similarLayoutId)
        val similarLayout = similarLayoutChild as ConstraintLayout? ?: throw NullPointerException(
          "Missing required view with ID: ".plus(
            details.getResources().getResourceName(similarLayoutId)
          )
        )

        // horizontalRv is searched from details directly, not from any container above it. Moving
        // it within the include does not affect binding.
        val horizontalRvId = R.id.horizontalRv
        val horizontalRvChild = ViewBindings.findChildViewById<View>(details, horizontalRvId)
        val horizontalRv = horizontalRvChild as RecyclerView? ?: throw NullPointerException(
          "Missing required view with ID: ".plus(
            details.getResources().getResourceName(horizontalRvId)
          )
        )

        val sttSimilarTitleId = R.id.sttSimilarTitle
        val sttSimilarTitleChild = ViewBindings.findChildViewById<View>(details, sttSimilarTitleId)
        val sttSimilarTitle = sttSimilarTitleChild as AppCompatTextView? ?: throw NullPointerException(
          "Missing required view with ID: ".plus(
            details.getResources().getResourceName(sttSimilarTitleId)
          )
        )

        // stssFeeShip is a Space, which draws nothing. It is still required and strictly cast, so
        // replacing it with a generic View in XML breaks binding.
        val stssFeeShipId = R.id.stssFeeShip
        val stssFeeShipChild = ViewBindings.findChildViewById<View>(details, stssFeeShipId)
        val stssFeeShip = stssFeeShipChild as Space? ?: throw NullPointerException(
          "Missing required view with ID: ".plus(
            details.getResources().getResourceName(stssFeeShipId)
          )
        )

        // vpSpringGifts is the last view resolved under details. After it, every argument for
        // LayoutProductDetailsBinding is available.
        val vpSpringGiftsId = R.id.vpSpringGifts
        val vpSpringGiftsChild = ViewBindings.findChildViewById<View>(details, vpSpringGiftsId)
        val vpSpringGifts = vpSpringGiftsChild as ViewPager2? ?: throw NullPointerException(
          "Missing required view with ID: ".plus(
            details.getResources().getResourceName(vpSpringGiftsId)
          )
        )

        // The root types are checked but not handed to the bindings.
        val detailsRoot = details as ConstraintLayout
        // LayoutProductDetailsBinding is built from views already resolved, with no root argument.
        // Every argument is positional, so this order must match the constructor exactly.
        // Neighbours of the same type, such as dtExpiryDate and iiDescription, would compile if
        // swapped but would cross the fields. The with-value includes and partSelectButtons are
        // passed as bindings, not raw views.
        val productDetails = LayoutProductDetailsBinding(
          atbTitle, bTitleClose, ibTitleClose,
          rvParts, sttPartsTitle, dtPrice,
          dtWriteOff, dtCombinationPrice, wTabs,
          wPager, dtLine, dtCombination, iiCount,
          iiCountWrapper, ivCountIcon, iiCountHits, styrGC,
          iiFeeTITLE, iiFee, iiFeeWrapper, ivFeeIcon,
          iiTargetTITLE, iiRecipeValue, iiRecipeTitle,
          ivTargetIconExpert, iiQuality, iiRateLayout,
          iiRateTITLE, iiRateIcon, dtAvailability, dtExpiryDate,
          iiDescription, ivRateIcon, dtRate,
          iiApproval, iiExpirationDate, dtPayout, dtTypeTitle,
          partSelectButtons, bFavourites, ivFavourites, ivShare,
          horizontalRv, sttSimilarTitle, stssFeeShip, vpSpringGifts
        )

        // The scope returns to the fragment root for the remaining lookups. They only run after
        // the whole details subtree has been bound, so a missing details view is reported even if
        // loadingView is missing too.
        val loadingViewId = R.id.loadingView
        val loadingViewChild = ViewBindings.findChildViewById<View>(view, loadingViewId)
        val loadingView = loadingViewChild as LoadingView? ?: throw NullPointerException(
          "Missing required view with ID: ".plus(
            view.getResources().getResourceName(loadingViewId)
          )
        )

        // oColorTotalLayout and the two text views after it are found separately from the root.
        // Being inside the card is not required by these lookups.
        val oColorTotalLayoutId = R.id.oColorTotalLayout
        val oColorTotalLayoutChild = ViewBindings.findChildViewById<View>(view, oColorTotalLayoutId)
        val oColorTotalLayout = oColorTotalLayoutChild as CardView? ?: throw NullPointerException(
          "Missing required view with ID: ".plus(
            view.getResources().getResourceName(oColorTotalLayoutId)
          )
        )

        val oColorTotalTitleId = R.id.oColorTotalTitle
        val oColorTotalTitleChild = ViewBindings.findChildViewById<View>(view, oColorTotalTitleId)
        val oColorTotalTitle = oColorTotalTitleChild as AppCompatTextView? ?: throw NullPointerException(
          "Missing required view with ID: ".plus(
            view.getResources().getResourceName(oColorTotalTitleId)
          )
        )

        // oColorTotalTitle and oColorTotalValue are both AppCompatTextView and sit next to each
        // other in the final constructor, so their order there matters.
        val oColorTotalValueId = R.id.oColorTotalValue
        val oColorTotalValueChild = ViewBindings.findChildViewById<View>(view, oColorTotalValueId)
        val oColorTotalValue = oColorTotalValueChild as AppCompatTextView? ?: throw NullPointerException(
          "Missing required view with ID: ".plus(
            view.getResources().getResourceName(oColorTotalValueId)
          )
        )

        // oColorAddButton must be an AddValueButtonNew or a subclass of it. Any other button class
        // under this id fails the cast.
        val oColorAddButtonId = R.id.oColorAddButton
        val oColorAddButtonChild = ViewBindings.findChildViewById<View>(view, oColorAddButtonId)
        val oColorAddButton = oColorAddButtonChild as AddValueButtonNew? ?: throw NullPointerException(
          "Missing required view with ID: ".plus(
            view.getResources().getResourceName(oColorAddButtonId)
          )
        )

        // ll10And1 must be a LinearLayout, so restructuring it into another container class breaks
        // binding.
        val ll10And1Id = R.id.ll10And1
        val ll10And1Child = ViewBindings.findChildViewById<View>(view, ll10And1Id)
        val ll10And1 = ll10And1Child as LinearLayout? ?: throw NullPointerException(
          "Missing required view with ID: ".plus(
            view.getResources().getResourceName(ll10And1Id)
          )
        )

        // svDiscount must be a StickerScrollView; a plain scroll view under this id fails the
        // cast.
        val svDiscountId = R.id.svDiscount
        val svDiscountChild = ViewBindings.findChildViewById<View>(view, svDiscountId)
        val svDiscount = svDiscountChild as StickerScrollView? ?: throw NullPointerException(
          "Missing required view with ID: ".plus(
            view.getResources().getResourceName(svDiscountId)
          )
        )

        val iv10And1Id = R.id.iv10And1
        val iv10And1Child = ViewBindings.findChildViewById<View>(view, iv10And1Id)
        val iv10And1 = iv10And1Child as AppCompatImageView? ?: throw NullPointerException(
          "Missing required view with ID: ".plus(
            view.getResources().getResourceName(iv10And1Id)
          )
        )

        val dt10And1Id = R.id.dt10And1
        val dt10And1Child = ViewBindings.findChildViewById<View>(view, dt10And1Id)
        val dt10And1 = dt10And1Child as AppCompatTextView? ?: throw NullPointerException(
          "Missing required view with ID: ".plus(
            view.getResources().getResourceName(dt10And1Id)
          )
        )

        // c2Before1 is cast to ConstraintLayout, while its title and value are looked up from the
        // root, not from inside it.
        val c2Before1Id = R.id.c2Before1
        val c2Before1Child = ViewBindings.findChildViewById<View>(view, c2Before1Id)
        val c2Before1 = c2Before1Child as ConstraintLayout? ?: throw NullPointerException(
          "Missing required view with ID: ".plus(
            view.getResources().getResourceName(c2Before1Id)
          )
        )

        val c2Before1TitleId = R.id.c2Before1Title
        val c2Before1TitleChild = ViewBindings.findChildViewById<View>(view, c2Before1TitleId)
        val c2Before1Title = c2Before1TitleChild as AppCompatTextView? ?: throw NullPointerException(
          "Missing required view with ID: ".plus(
            view.getResources().getResourceName(c2Before1TitleId)
          )
        )

        val c2Before1ValueId = R.id.c2Before1Value
        val c2Before1ValueChild = ViewBindings.findChildViewById<View>(view, c2Before1ValueId)
        val c2Before1Value = c2Before1ValueChild as AppCompatTextView? ?: throw NullPointerException(
          "Missing required view with ID: ".plus(
            view.getResources().getResourceName(c2Before1ValueId)
          )
        )

        // flFreeStickerLabel must be a RelativeLayout. A FrameLayout or ConstraintLayout with this
        // id fails the cast.
        val flFreeStickerLabelId = R.id.flFreeStickerLabel
        val flFreeStickerLabelChild = ViewBindings.findChildViewById<View>(view, flFreeStickerLabelId)
        val flFreeStickerLabel = flFreeStickerLabelChild as RelativeLayout? ?: throw NullPointerException(
          "Missing required view with ID: ".plus(
            view.getResources().getResourceName(flFreeStickerLabelId)
          )
        )

        val tvFreeStickerLabelId = R.id.tvFreeStickerLabel
        val tvFreeStickerLabelChild = ViewBindings.findChildViewById<View>(view, tvFreeStickerLabelId)
        val tvFreeStickerLabel = tvFreeStickerLabelChild as AppCompatTextView? ?: throw NullPointerException(
          "Missing required view with ID: ".plus(
            view.getResources().getResourceName(tvFreeStickerLabelId)
          )
        )

        // Binding only stores the ContentLoadingProgressBar. Its delayed show and hide behaviour
        // applies only when show or hide is later called on it.
        val cvLoadingId = R.id.cvLoading
        val cvLoadingChild = ViewBindings.findChildViewById<View>(view, cvLoadingId)
        val cvLoading = cvLoadingChild as ContentLoadingProgressBar? ?: throw NullPointerException(
          "Missing required view with ID: ".plus(
            view.getResources().getResourceName(cvLoadingId)
          )
        )

        // nsvDetails is searched from the root like the other top-level views, so it may enclose
        // details without affecting the lookups already done.
        val nsvDetailsId = R.id.nsvDetails
        val nsvDetailsChild = ViewBindings.findChildViewById<View>(view, nsvDetailsId)
        val nsvDetails = nsvDetailsChild as NestedScrollView? ?: throw NullPointerException(
          "Missing required view with ID: ".plus(
            view.getResources().getResourceName(nsvDetailsId)
          )
        )

        // The svTitle group (svTitle, svTitleBack, svTitleClose) is the last set of required
        // views. Any of them missing still discards all the work done above.
        val svTitleId = R.id.svTitle
        val svTitleChild = ViewBindings.findChildViewById<View>(view, svTitleId)
        val svTitle = svTitleChild as AppCompatTextView? ?: throw NullPointerException(
          "Missing required view with ID: ".plus(
            view.getResources().getResourceName(svTitleId)
          )
        )

        // svTitleBack and svTitleClose are both AppCompatImageView and adjacent in the final
        // constructor, so swapping them would compile and cross the fields.
        val svTitleBackId = R.id.svTitleBack
        val svTitleBackChild = ViewBindings.findChildViewById<View>(view, svTitleBackId)
        val svTitleBack = svTitleBackChild as AppCompatImageView? ?: throw NullPointerException(
          "Missing required view with ID: ".plus(
            view.getResources().getResourceName(svTitleBackId)
          )
        )

        val svTitleCloseId = R.id.svTitleClose
        val svTitleCloseChild = ViewBindings.findChildViewById<View>(view, svTitleCloseId)
        val svTitleClose = svTitleCloseChild as AppCompatImageView? ?: throw NullPointerException(
          "Missing required view with ID: ".plus(
            view.getResources().getResourceName(svTitleCloseId)
          )
        )

        // A root that is not a CoordinatorLayout throws ClassCastException here, only after every
        // child lookup has already succeeded.
        val rootLayout = view as CoordinatorLayout
        // The fragment-level binding takes twenty-five positional arguments, two of which,
        // emptyResult and productDetails, are nested bindings rather than views. The order must
        // match its constructor; same-typed neighbours such as oColorTotalTitle and
        // oColorTotalValue compile even when swapped.
        return FragmentProductDetailsInfoBinding(
          bButtonWithVoice,
          emptyResult,
          rtTabs,
          sivHeaderImage,
          vpProductImages,
          productDetails,
          loadingView,
          oColorTotalLayout,
          oColorTotalTitle,
          oColorTotalValue,
          oColorAddButton,
          ll10And1,
          svDiscount,
          iv10And1,
          dt10And1,
          c2Before1,
          c2Before1Title,
          c2Before1Value,
          flFreeStickerLabel,
          tvFreeStickerLabel,
          cvLoading,
          nsvDetails,
          svTitle,
          svTitleBack,
          svTitleClose
        )
    }
}
