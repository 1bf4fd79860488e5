/*
 * Turns a View click into one of many unrelated actions, chosen by the integer kind fixed at
 * construction and applied to the target object stored with it. Each branch casts target to the
 * type that kind expects, so pairing a kind with the wrong target type throws ClassCastException
 * only when the click happens, not when the listener is built. Most branches invoke a callback or
 * view-model method held by the target. The user-event detail branches first subscribe to a dialog
 * result, then pack view-model state into a Bundle under string keys and pass it, with a
 * navigation action id and the view model's event live data, to d.w. Any kind outside 0 to 28
 * falls through to the else branch.
 */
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
import ru.jalsania.medkit.R
import ru.jalsania.medkit.databinding.LayoutBaseSearchToolbarBinding
import ru.jalsania.medkit.model.conditions.vo.ConditionsChooseItemVO
import ru.jalsania.medkit.model.user_event.vo.FamilyMemberEditableVO
import ru.jalsania.medkit.ui.dialogs.base.BaseEditTextDialogFragment
import ru.jalsania.medkit.ui.dialogs.base.BaseMultiChoiceDialogFragment
import ru.jalsania.medkit.ui.meds.details.child_fragments.MedsDetailsNotificationLeftoversFragment
import ru.jalsania.medkit.ui.user_event.details.child_fragments.BaseNoteFragment
import ru.jalsania.medkit.ui.user_event.details.child_fragments.ColorFragment
import ru.jalsania.medkit.ui.user_event.details.child_fragments.ConditionsFragment
import ru.jalsania.medkit.ui.user_event.details.child_fragments.DurationFragment
import ru.jalsania.medkit.ui.user_event.details.child_fragments.FamilyMemberFragment
import ru.jalsania.medkit.ui.user_event.details.child_fragments.StartDateFragment
import ru.jalsania.medkit.viewmodel.user_event.details.child_fragments.ColorViewModel
import ru.jalsania.medkit.viewmodel.user_event.details.child_fragments.ConditionsViewModel
import ru.jalsania.medkit.viewmodel.user_event.details.child_fragments.StartDateViewModel
import ru.jalsania.medkit.viewmodel.user_event.details.child_fragments.UserEventFamilyMemberViewModel
import ru.jalsania.model.domain.pharmacy.vo.PharmacyVO
import ru.jalsania.model.repository.filter.CoordinateVO
import ru.jalsania.stolichki.common.ui.webview.WebviewActivity
import ru.jalsania.stolichki.presentation.pharmacies.common.SelectedPharmacyDialogViewModel
import ru.jalsania.stolichki.ui.auth.block.AuthBlockNewFragment
import ru.jalsania.stolichki.ui.catalog.banner.fullScreenImage.adapter.RecyclerViewImageAdapter
import ru.jalsania.stolichki.ui.catalog.catalog.adapter.FilteredProductsEmptyAdapterDelegate
import ru.jalsania.stolichki.ui.main.dialog.UpdateVersionDialogFragment
import ru.jalsania.stolichki.ui.main.storyBanner.controller.StoryBannerFavoriteItemController
import ru.jalsania.stolichki.ui.notification.notification_rational.NotificationPermissionRationalFragment
import ru.jalsania.stolichki.ui.order.details.adapter.OrderExtendViewController
import ru.jalsania.stolichki.ui.order.details.adapter.OrderHeaderController
import ru.jalsania.stolichki.ui.pharmacies.common.map.SelectedPharmacyDialogFragment
import ru.jalsania.stolichki.ui.products.v2.adapter.empty.WrongFiltersAdapterDelegate
import ru.jalsania.stolichki.ui.products.v2.adapter.empty.WrongSearchQueryAdapterDelegate
import ru.jalsania.stolichki.widget.pharmacies.SwitchPerformPharmButton
import ru.jalsania.stolichki.widget.pharmacies.TypePerformancePharmacies
import ru.jalsania.stolichki.widget.textview.drawable.AddToCartProgressBarButton

/**
 * The kind field selects the branch in onClick, and target is the object that branch acts on. Both
 * are fixed for the listener's lifetime and are exposed as plain JVM fields.
 */
class DispatchClickListener(@JvmField val kind: Int, @JvmField val target: Any) : View.OnClickListener {
    /**
     * Always produces a kind-3 listener, whatever Int is passed as the second argument.
     */
    constructor(target: RecyclerViewImageAdapter, unusedKind: Int) : this(3, target)

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val target = target as SwitchPerformPharmButton
                // Handle the click event of the button to switch between map and list views
                when (target.listMode) {
                    // A listMode of 0 switches to the list, and 1 switches to the map. Any other
                    // value leaves the button unchanged.
                    0 -> target.setPerformance(TypePerformancePharmacies.ListPerformance)
                    1 -> target.setPerformance(TypePerformancePharmacies.MapPerformance)
                }
            }

            1 -> {
                val target = target as AddToCartProgressBarButton
                // When buyClickListener is null, the click does nothing.
                target.buyClickListener?.onBuyClick()
            }

            2 -> {
                val target = target as Function1<View, Unit>
                // This is the only branch that uses the clicked view. It hands the view to the
                // stored one-argument function.
                target.invoke(view)
            }

            3 -> {
                target as RecyclerViewImageAdapter
                // The image adapter holds no click callback: its own image click does nothing, and so does this
            }

            4 -> {
                val target = target as FilteredProductsEmptyAdapterDelegate
                target.onClick.invoke()
            }

            5 -> {
                val target = target as UpdateVersionDialogFragment
                // Opens the app's store page with an ACTION_VIEW intent on a market URI, and
                // FLAG_ACTIVITY_NEW_TASK starts it in its own task. If no installed activity
                // handles that URI, startActivity throws ActivityNotFoundException, which this
                // branch does not catch.
                target.startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            "market://details?id=ru.jalsania.stolichki"
                        )
                    ).apply {
                        addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK
                        )
                    })
            }

            6 -> {
                val target = target as StoryBannerFavoriteItemController
                target.onClick.invoke()
            }

            7 -> {
                val target = target as NotificationPermissionRationalFragment
                // Closes the rationale screen without taking any further step from here.
                target.dismiss()
            }

            8 -> {
                val target = target as OrderExtendViewController
                target.onExtendClick.invoke()
            }

            9 -> {
                val target = target as OrderHeaderController
                target.onButtonClick.invoke()
            }

            10 -> {
                val target = target as SelectedPharmacyDialogFragment
                val clVm: SelectedPharmacyDialogViewModel = target.clVm
                val pharmacyModel: PharmacyVO = clVm.pharmacy
                val pharmacyId = pharmacyModel.pharmacyId
                val coordinateVO: CoordinateVO = pharmacyModel.coordinates
                // A pharmacyId of 0 is treated as no chosen pharmacy, and in that case the click
                // does nothing at all.
                if (pharmacyId != 0L) {
                    // Locale.ENGLISH keeps a dot as the decimal separator whatever the device
                    // language is. Because %f prints six decimals, latitude 55.75 and longitude
                    // 37.62 give geo:55.750000,37.620000.
                    val geoUri = String.format(
                        Locale.ENGLISH,
                        "geo:%f,%f",
                        coordinateVO.latitude,
                        coordinateVO.longitude
                    )
                    val intent =
                        Intent(Intent.ACTION_VIEW, Uri.parse(geoUri))
                    // The intent is not started here. It is posted as an OpenRoutEvent on the view
                    // model's event live data, where an observer can launch it.
                    BaseViewModel.postEvent(clVm.eventLiveData, SelectedPharmacyDialogViewModel.OpenRoutEvent(intent))
                }
            }

            11 -> {
                val target = target as WrongFiltersAdapterDelegate
                target.onResetClick.invoke()
            }

            12 -> {
                val target = target as WrongSearchQueryAdapterDelegate
                target.onClick.invoke()
            }

            // Kinds 13 to 17 forward the click to map and road-event models.
            13 -> (target as CompassControlModel).onClicked()
            14 -> (target as MyLocationControlModel).onClicked()
            15 -> (target as AddRoadEventCardModel).onSendClicked()
            16 -> (target as RoadEventActionButton).model.onClicked()
            // When the traffic control has no model, the click does nothing.
            17 -> (target as TrafficControl).model?.onClicked()
            18 -> {
                val target = target as BaseItemFragment<*>
                // The fragment's content is refreshed first, and then its item view model reloads.
                target.refreshContent()
                target.itemViewModel.refresh()
            }

            // The dialog closes without a positive result and without keeping the typed value.
            19 -> (target as BaseEditTextDialogFragment<*>).dismiss()

            // Unlike kind 19, this branch keeps the user's choice by applying the selection.
            20 -> (target as BaseMultiChoiceDialogFragment<*, *, *>).applySelection()
            21 -> {
                val target = target as MedsDetailsNotificationLeftoversFragment
                target.viewModel.refresh()
            }

            22 -> {
                val target = target as LayoutBaseSearchToolbarBinding
                // Setting an empty string clears the search field and also fires any text watchers
                // attached to it.
                target.searchEditText.setText("")
            }

            23 -> {
                val target = target as BaseNoteFragment<*>
                // The dialog's result is observed before the view model opens the note dialog.
                target.refreshContent()
                target.viewModel.showNoteDialog()
            }

            24 -> {
                val target = target as ColorFragment
                // Subscribing before navigating means a listener is in place by the time the
                // dialog can return its result. Kinds 24 to 28 all follow this order.
                target.subscribeDialogResult()
                val currentState: ColorViewModel = target.viewModel
                val eventLiveData = currentState.eventLiveData
                val bundle = Bundle().apply {
                    // The color dialog receives only the details object under this key. The global
                    // color-dialog action and the event live data go with it to d.w.
                    putParcelable("ExtraData.UserEventDetails.Data", currentState.details)
                }
                val fGroupSource = R.id.action_global_colorDialog

                d.w(fGroupSource, bundle, eventLiveData)
            }

            25 -> {
                val target = target as ConditionsFragment
                target.subscribeDialogResult()
                val currentState: ConditionsViewModel = target.viewModel
                val eventLiveData = currentState.eventLiveData
                val bundle = Bundle().apply {
                    putParcelable(
                        "ExtraData.Dialog.Input.VO",
                        currentState.details
                    )
                    putParcelableArrayList(
                        "ExtraData.Dialog.Input.LIST",
                        ArrayList(
                            // Match by id when one is set, otherwise by name
                            if (currentState.details.typeDetails.conditionsId != 0L) {
                                // With conditionsId 7, only the condition whose id is 7 is built
                                // as selected. With conditionsId 0, any condition whose name
                                // equals the stored conditions text is selected instead, so equal
                                // names can mark more than one item.
                                currentState.conditions.map {
                                    (it.id == currentState.details.typeDetails.conditionsId).let { selected ->
                                        ConditionsChooseItemVO.parse(it, selected)
                                    }
                                }
                            } else {
                                currentState.conditions.map {
                                    (it.name == currentState.details.typeDetails.conditions).let { selected ->
                                        ConditionsChooseItemVO.parse(it, selected)
                                    }
                                }
                            }
                        )
                    )
                    putString(
                        "ExtraData.Dialog.FieldName",
                        "VOFields.UserEventType.ConditionId"
                    )
                }
                // The conditions list, the details and the field name all travel together in the
                // same Bundle to d.w.
                val fGroupPicker = R.id.action_global_conditionsDialog

                d.w(fGroupPicker, bundle, eventLiveData)
            }

            26 -> {
                val target = target as DurationFragment
                target.subscribeDialogResult()
                // No Bundle is built for duration. After subscribing, the view model's advanceStep
                // call does the rest.
                target.viewModel.advanceStep()
            }

            27 -> {
                val target = target as FamilyMemberFragment
                target.subscribeDialogResult()
                val currentViewState: UserEventFamilyMemberViewModel = target.viewModel
                val viewStateLiveData = currentViewState.eventLiveData
                val viewStateArguments = Bundle().apply {
                    putParcelable(
                        "ExtraData.Dialog.Input.VO",
                        currentViewState.details
                    )
                    putParcelableArrayList(
                        "ExtraData.Dialog.Input.LIST",
                        ArrayList(currentViewState.familyMembers.map {
                            // A family member is marked selected when its id appears among the
                            // details' family members, so several members can be selected at once.
                            // An empty selection leaves every item unselected.
                            val selectedFamilyMember = currentViewState.details.typeDetails.familyMembers.firstOrNull { member ->
                                it.id == member.id
                            }
                            FamilyMemberEditableVO.parse(it, selectedFamilyMember != null)
                        })
                    )
                    putString(
                        "ExtraData.Dialog.FieldName",
                        "VOFields.UserEventType.FamilyMembers"
                    )
                }

                val fGroupPicker = R.id.action_global_familyMemberDialog

                // The family-member dialog action, arguments and event live data go to d.w in the
                // same order as in the other dialog branches.
                d.w(fGroupPicker, viewStateArguments, viewStateLiveData)

            }

            28 -> {
                val target = target as StartDateFragment
                target.subscribeDialogResult()
                val currentState: StartDateViewModel = target.viewModel
                val eventLiveData = currentState.eventLiveData

                val bundle = Bundle().apply {
                    putParcelable(
                        "ExtraData.UserEventDetails.Data",
                        currentState.details
                    )
                }

                // The start-date dialog gets only the details object, passed under the same key
                // the color branch uses.
                d.w(R.id.action_global_startDateDialog, bundle, eventLiveData)
            }
            else -> {
                // Every unlisted kind lands here, including negative values and those above 28,
                // and it must carry an AuthBlockNewFragment target. requireContext throws
                // IllegalStateException if that fragment is not attached when the click arrives.
                val target = target as AuthBlockNewFragment
                target.startActivity(Intent(
                    target.requireContext(), WebviewActivity::class.java
                ).apply {
                    // WebviewActivity receives a fixed feedback page address in the extra.url
                    // extra.
                    putExtra(
                        "extra.url",
                        "https://pharmacy.example/feedback/?p=mob-app"
                    )
                })
            }
        }
    }
}
