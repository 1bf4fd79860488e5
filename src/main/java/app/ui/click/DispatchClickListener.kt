package app.ui.click

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.google.android.material.datepicker.d
import java.util.Locale
import ru.alneria.sdk.map.CompassControl
import ru.alneria.sdk.map.CompassControlModel
import ru.alneria.sdk.map.MyLocationControl
import ru.alneria.sdk.map.MyLocationControlModel
import ru.alneria.sdk.road_events.AddRoadEventButton
import ru.alneria.sdk.road_events.AddRoadEventCardModel
import ru.alneria.sdk.road_events.RoadEventActionButton
import ru.alneria.sdk.traffic.TrafficControl
import ru.jalsania.core.ui.fragment.BaseItemFragment
import ru.jalsania.core.viewmodel.BaseViewModel
import ru.jalsania.medkit.databinding.LayoutBaseSearchToolbarBinding
import ru.jalsania.medkit.model.conditions.vo.ConditionsChooseItemVO
import ru.jalsania.medkit.model.user_event.vo.FamilyMemberEditableVO
// waits for part 11: import ru.jalsania.medkit.ui.dialogs.base.BaseEditTextDialogFragment
// waits for part 11: import ru.jalsania.medkit.ui.dialogs.base.BaseMultiChoiceDialogFragment
// waits for part 11: import ru.jalsania.medkit.ui.meds.details.child_fragments.MedsDetailsNotificationLeftoversFragment
// waits for part 11: import ru.jalsania.medkit.ui.user_event.details.child_fragments.BaseNoteFragment
// waits for part 11: import ru.jalsania.medkit.ui.user_event.details.child_fragments.ColorFragment
// waits for part 11: import ru.jalsania.medkit.ui.user_event.details.child_fragments.ConditionsFragment
// waits for part 11: import ru.jalsania.medkit.ui.user_event.details.child_fragments.DurationFragment
// waits for part 11: import ru.jalsania.medkit.ui.user_event.details.child_fragments.FamilyMemberFragment
// waits for part 11: import ru.jalsania.medkit.ui.user_event.details.child_fragments.StartDateFragment
// waits for part 11: import ru.jalsania.medkit.viewmodel.meds.details.child_fragments.MedsDetailsNotificationLeftoversViewModel
// waits for part 11: import ru.jalsania.medkit.viewmodel.user_event.details.child_fragments.ColorViewModel
// waits for part 11: import ru.jalsania.medkit.viewmodel.user_event.details.child_fragments.ConditionsViewModel
// waits for part 11: import ru.jalsania.medkit.viewmodel.user_event.details.child_fragments.DurationViewModel
// waits for part 11: import ru.jalsania.medkit.viewmodel.user_event.details.child_fragments.StartDateViewModel
// waits for part 11: import ru.jalsania.medkit.viewmodel.user_event.details.child_fragments.UserEventFamilyMemberViewModel
import ru.jalsania.model.domain.pharmacy.vo.PharmacyVO
import ru.jalsania.model.repository.filter.CoordinateVO
import ru.jalsania.stolichki.common.ui.webview.WebviewActivity
// waits for part 9: import ru.jalsania.stolichki.presentation.pharmacies.common.SelectedPharmacyDialogViewModel
import ru.jalsania.stolichki.ui.auth.block.AuthBlockNewFragment
// waits for part 7: import ru.jalsania.stolichki.ui.catalog.banner.fullScreenImage.adapter.RecyclerViewImageAdapter
// waits for part 7: import ru.jalsania.stolichki.ui.catalog.catalog.adapter.FilteredProductsEmptyAdapterDelegate
import ru.jalsania.stolichki.ui.main.dialog.UpdateVersionDialogFragment
// waits for part 6: import ru.jalsania.stolichki.ui.main.storyBanner.controller.StoryBannerFavoriteItemController
import ru.jalsania.stolichki.ui.notification.notification_rational.NotificationPermissionRationalFragment
// waits for part 8: import ru.jalsania.stolichki.ui.order.details.adapter.OrderExtendViewController
// waits for part 8: import ru.jalsania.stolichki.ui.order.details.adapter.OrderHeaderController
// waits for part 9: import ru.jalsania.stolichki.ui.pharmacies.common.map.SelectedPharmacyDialogFragment
import ru.jalsania.stolichki.ui.products.v2.adapter.empty.WrongFiltersAdapterDelegate
import ru.jalsania.stolichki.ui.products.v2.adapter.empty.WrongSearchQueryAdapterDelegate
import ru.jalsania.stolichki.widget.pharmacies.SwitchPerformPharmButton
import ru.jalsania.stolichki.widget.pharmacies.TypePerformancePharmacies
import ru.jalsania.stolichki.widget.textview.drawable.AddToCartProgressBarButton

/**
 * One listener class serves many views. `kind` picks the branch, and `target` must be the exact
 * type that branch casts to. A mismatch is only detected on click, as a ClassCastException. Any
 * kind outside 0 to 28 falls to the else branch, which requires an AuthBlockNewFragment.
 */
class DispatchClickListener(@JvmField val kind: Int, @JvmField val target: Any) : View.OnClickListener {
    /**
     * The Int argument is ignored; this constructor always selects kind 3.
     */
    // waits for part 7: constructor(target: RecyclerViewImageAdapter, unusedKind: Int) : this(3, target)

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val target = target as SwitchPerformPharmButton
                // Handle the click event of the button to switch between map and list views
                when (target.listMode) {
                    // Any listMode other than 0 or 1 leaves the click without effect.
                    0 -> target.setPerformance(TypePerformancePharmacies.ListPerformance)
                    1 -> target.setPerformance(TypePerformancePharmacies.MapPerformance)
                }
            }

            1 -> {
                val target = target as AddToCartProgressBarButton
                target.buyClickListener?.onBuyClick()
            }

            2 -> {
                val target = target as Function1<View, Unit>
                target.invoke(view)
            }

            // waits for part 7: 3 -> {
                // waits for part 7: target as RecyclerViewImageAdapter
                // waits for part 7: // Reaching this branch always fails with a NullPointerException
                // waits for part 7: throw NullPointerException()
            // waits for part 7: }

            // waits for part 7: 4 -> {
                // waits for part 7: val target = target as FilteredProductsEmptyAdapterDelegate
                // waits for part 7: target.onClick.invoke()
            // waits for part 7: }

            5 -> {
                val target = target as UpdateVersionDialogFragment
                target.startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            "market://details?id=ru.jalsania.stolichki"
                        )
                    ).apply {
                        // NEW_TASK opens the store page in its own task. startActivity throws
                        // ActivityNotFoundException when no app handles the market scheme, and
                        // nothing here catches it.
                        addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK
                        )
                    })
            }

            // waits for part 6: 6 -> {
                // waits for part 6: val target = target as StoryBannerFavoriteItemController
                // waits for part 6: target.onClick.invoke()
            // waits for part 6: }

            7 -> {
                val target = target as NotificationPermissionRationalFragment
                target.dismiss()
            }

            // waits for part 8: 8 -> {
                // waits for part 8: val target = target as OrderExtendViewController
                // waits for part 8: target.onExtendClick.invoke()
            // waits for part 8: }

            // waits for part 8: 9 -> {
                // waits for part 8: val target = target as OrderHeaderController
                // waits for part 8: target.onButtonClick.invoke()
            // waits for part 8: }

            // waits for part 9: 10 -> {
                // waits for part 9: val target = target as SelectedPharmacyDialogFragment
                // waits for part 9: val clVm: SelectedPharmacyDialogViewModel = target.clVm
                // waits for part 9: val pharmacyModel: PharmacyVO = clVm.pharmacy
                // waits for part 9: val pharmacyId = pharmacyModel.pharmacyId
                // waits for part 9: val coordinateVO: CoordinateVO = pharmacyModel.coordinates
                // waits for part 9: // A zero pharmacyId makes the click do nothing. The coordinates are still read
                // waits for part 9: // before this check.
                // waits for part 9: if (pharmacyId != 0L) {
                    // waits for part 9: // Locale.ENGLISH keeps a dot as the decimal separator, e.g. 55.75 and 37.62
                    // waits for part 9: // give "geo:55.750000,37.620000". A comma locale would give
                    // waits for part 9: // "geo:55,750000,37,620000", where the two values can no longer be told apart.
                    // waits for part 9: val geoUri = String.format(
                        // waits for part 9: Locale.ENGLISH,
                        // waits for part 9: "geo:%f,%f",
                        // waits for part 9: coordinateVO.latitude,
                        // waits for part 9: coordinateVO.longitude
                    // waits for part 9: )
                    // waits for part 9: val intent =
                        // waits for part 9: Intent(Intent.ACTION_VIEW, Uri.parse(geoUri))
                    // waits for part 9: // The intent is not started here; it is only posted to clVm.eventLiveData.
                    // waits for part 9: BaseViewModel.postEvent(clVm.eventLiveData, SelectedPharmacyDialogViewModel.OpenRoutEvent(intent))
                // waits for part 9: }
            // waits for part 9: }

            11 -> {
                val target = target as WrongFiltersAdapterDelegate
                target.onResetClick.invoke()
            }

            12 -> {
                val target = target as WrongSearchQueryAdapterDelegate
                target.onClick.invoke()
            }

            // waits for part 9: 13 -> CompassControl.a(target as CompassControlModel, view)
            // waits for part 9: 14 -> MyLocationControl.a(target as MyLocationControlModel, view)
            // waits for part 9: 15 -> AddRoadEventButton.a(target as AddRoadEventCardModel, view)
            // waits for part 9: 16 -> RoadEventActionButton.a(target as RoadEventActionButton, view)
            // waits for part 9: 17 -> TrafficControl.a(target as TrafficControl, view)
            // waits for part 11: 18 -> {
                // waits for part 11: val target = target as BaseItemFragment
                // waits for part 11: // The fragment content is refreshed before the view model reloads.
                // waits for part 11: target.refreshContent()
                // waits for part 11: target.viewModel.refresh()
            // waits for part 11: }

            // The dialog closes without a positive result and without keeping the typed value.
            // waits for part 11: 19 -> (target as BaseEditTextDialogFragment).dismiss()

            // waits for part 11: 20 -> (target as BaseMultiChoiceDialogFragment).applySelection()
            // waits for part 11: 21 -> {
                // waits for part 11: val target = target as MedsDetailsNotificationLeftoversFragment
                // waits for part 11: val currentViewModel: MedsDetailsNotificationLeftoversViewModel = target.viewModel
                // waits for part 11: currentViewModel.refresh()
            // waits for part 11: }

            22 -> {
                val target = target as LayoutBaseSearchToolbarBinding
                // setText("") fires any TextWatcher attached to searchEditText, just like user
                // input would.
                target.searchEditText.setText("")
            }

            // waits for part 11: 23 -> {
                // waits for part 11: val target = target as BaseNoteFragment
                // waits for part 11: // The content is refreshed before the view model saves.
                // waits for part 11: target.refreshContent()
                // waits for part 11: target.viewModel.save()
            // waits for part 11: }

            // waits for part 11: 24 -> {
                // waits for part 11: val target = target as ColorFragment
                // waits for part 11: // The dialog result subscription is set up before the request is posted, so it is
                // waits for part 11: // already in place when a result comes back.
                // waits for part 11: target.subscribeDialogResult()
                // waits for part 11: val currentState: ColorViewModel = target.viewModel
                // waits for part 11: val eventLiveData = currentState.eventLiveData
                // waits for part 11: val bundle = Bundle().apply {
                    // waits for part 11: // The key is a plain literal, so any reader of this bundle must use the
                    // waits for part 11: // identical string.
                    // waits for part 11: putParcelable("ExtraData.UserEventDetails.Data", currentState.details)
                // waits for part 11: }
                // waits for part 11: val fGroupSource = 2131363325

                // waits for part 11: d.w(fGroupSource, bundle, eventLiveData)
            // waits for part 11: }

            // waits for part 11: 25 -> {
                // waits for part 11: val target = target as ConditionsFragment
                // waits for part 11: // Same order as the other pickers: subscribe first, then post the request.
                // waits for part 11: target.subscribeDialogResult()
                // waits for part 11: val currentState: ConditionsViewModel = target.viewModel
                // waits for part 11: val eventLiveData = currentState.eventLiveData
                // waits for part 11: val bundle = Bundle().apply {
                    // waits for part 11: putParcelable(
                        // waits for part 11: "ExtraData.Dialog.Input.VO",
                        // waits for part 11: currentState.details
                    // waits for part 11: )
                    // waits for part 11: // The list is copied into an ArrayList because putParcelableArrayList takes
                    // waits for part 11: // ArrayList, not List.
                    // waits for part 11: putParcelableArrayList(
                        // waits for part 11: "ExtraData.Dialog.Input.LIST",
                        // waits for part 11: ArrayList(
                            // waits for part 11: // Match by id when one is set, otherwise by name
                            // waits for part 11: if (currentState.details.typeDetails.conditionsId != 0L) {
                                // waits for part 11: // With a non-zero conditionsId, only entries with that id are
                                // waits for part 11: // marked selected and names are not compared. Every condition is
                                // waits for part 11: // still passed, selected or not.
                                // waits for part 11: currentState.conditions.map {
                                    // waits for part 11: (it.id == currentState.details.typeDetails.conditionsId).let { it1 ->
                                        // waits for part 11: ConditionsChooseItemVO.parse(it, it1)
                                    // waits for part 11: }
                                // waits for part 11: }
                            // waits for part 11: } else {
                                // waits for part 11: currentState.conditions.map {
                                    // waits for part 11: (it.name == currentState.details.typeDetails.conditions).let { it1 ->
                                        // waits for part 11: ConditionsChooseItemVO.parse(it, it1)
                                    // waits for part 11: }
                                // waits for part 11: }
                            // waits for part 11: }
                        // waits for part 11: )
                    // waits for part 11: )
                    // waits for part 11: putString(
                        // waits for part 11: "ExtraData.Dialog.FieldName",
                        // waits for part 11: "VOFields.UserEventType.ConditionId"
                    // waits for part 11: )
                // waits for part 11: }
                // waits for part 11: val fGroupPicker = 2131363350

                // waits for part 11: d.w(fGroupPicker, bundle, eventLiveData)
            // waits for part 11: }

            // waits for part 11: 26 -> {
                // waits for part 11: val target = target as DurationFragment
                // waits for part 11: // This branch subscribes and then advances the view model step instead of posting
                // waits for part 11: // a dialog request.
                // waits for part 11: target.subscribeDialogResult()
                // waits for part 11: val currentViewModel: DurationViewModel = target.viewModel
                // waits for part 11: currentViewModel.advanceStep()
            // waits for part 11: }

            // waits for part 11: 27 -> {
                // waits for part 11: val target = target as FamilyMemberFragment
                // waits for part 11: // Subscribe before posting, as in the other pickers.
                // waits for part 11: target.subscribeDialogResult()
                // waits for part 11: val currentViewState: UserEventFamilyMemberViewModel = target.viewModel
                // waits for part 11: val viewStateLiveData = currentViewState.eventLiveData
                // waits for part 11: val viewStateArguments = Bundle().apply {
                    // waits for part 11: putParcelable(
                        // waits for part 11: "ExtraData.Dialog.Input.VO",
                        // waits for part 11: currentViewState.details
                    // waits for part 11: )
                    // waits for part 11: putParcelableArrayList(
                        // waits for part 11: "ExtraData.Dialog.Input.LIST",
                        // waits for part 11: ArrayList(currentViewState.familyMembers.map {
                            // waits for part 11: // A member counts as selected when its id appears anywhere in details'
                            // waits for part 11: // own list. E.g. members with ids 1, 2, 3 and a selected list holding
                            // waits for part 11: // 2 give flags false, true, false, one entry per member.
                            // waits for part 11: val selectedFamilyMember = currentViewState.details.typeDetails.familyMembers.firstOrNull { member ->
                                // waits for part 11: it.id == member.id
                            // waits for part 11: }
                            // waits for part 11: FamilyMemberEditableVO.parse(it, selectedFamilyMember != null)
                        // waits for part 11: })
                    // waits for part 11: )
                    // waits for part 11: putString(
                        // waits for part 11: "ExtraData.Dialog.FieldName",
                        // waits for part 11: "VOFields.UserEventType.FamilyMembers"
                    // waits for part 11: )
                // waits for part 11: }

                // waits for part 11: val fGroupPicker = 2131363352

                // waits for part 11: d.w(fGroupPicker, viewStateArguments, viewStateLiveData)

            // waits for part 11: }

            // waits for part 11: 28 -> {
                // waits for part 11: val target = target as StartDateFragment
                // waits for part 11: // Subscribe before posting, as in the other pickers.
                // waits for part 11: target.subscribeDialogResult()
                // waits for part 11: val currentState: StartDateViewModel = target.viewModel
                // waits for part 11: val eventLiveData = currentState.eventLiveData

                // waits for part 11: val bundle = Bundle().apply {
                    // waits for part 11: putParcelable(
                        // waits for part 11: "ExtraData.UserEventDetails.Data",
                        // waits for part 11: currentState.details
                    // waits for part 11: )
                // waits for part 11: }

                // waits for part 11: d.w(2131363354, bundle, eventLiveData)
            // waits for part 11: }
            else -> {
                val target = target as AuthBlockNewFragment
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when clicked.
                target.startActivity(Intent(
                    target.requireContext(), WebviewActivity::class.java
                ).apply {
                    putExtra(
                        "extra.url",
                        "https://pharmacy.example/feedback/?p=mob-app"
                    )
                })
            }
        }
    }
}
