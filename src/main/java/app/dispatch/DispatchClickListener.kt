package app.dispatch

import android.view.View
import ru.jalsania.core.utils.AndroidUtils
import ru.jalsania.medkit.R
import ru.jalsania.medkit.databinding.FragmentUserEventReminderBinding
import ru.jalsania.medkit.model.user_event.vo.UserEventDetailsVO
import ru.jalsania.medkit.ui.reports.details.ReportDetailsFragment
import ru.jalsania.model.domain.product.vo.SearchAdvTipVO
import ru.jalsania.stolichki.common.deeplink.DeepLinkImpl
import ru.jalsania.stolichki.common.ui.adapter.composite.BaseViewHolder
import ru.jalsania.stolichki.common.ui.difflist.DiffListAdapter
import ru.jalsania.stolichki.common.ui.difflist.ViewData
import ru.jalsania.stolichki.ui.common.BaseAdapter
import ru.jalsania.stolichki.ui.loyalty.purchases.details.adapter.PurchaseProductController
import ru.jalsania.stolichki.ui.loyalty.purchases.details.adapter.data.PurchaseDetailsData
import ru.jalsania.stolichki.ui.products.adapter.AdvTipsController

/**
 * listenerType decides how target, item and holder are cast. A combination that does not match the
 * type throws ClassCastException on click.
 */
class DispatchClickListener(
    val target: Any,
    val item: Any,
    val holder: Any,
    val listenerType: Int,
): View.OnClickListener {

    override fun onClick(view: View?) {
        when (listenerType) {
            0 -> (target as DiffListAdapter).events.onNext(ViewData(item, holder as BaseViewHolder))
            1 -> (target as BaseAdapter).clicks.onNext(ViewData(item, holder as BaseViewHolder))
            // The position is read at click time, so it follows moves made after binding.
            2 -> (target as PurchaseProductController).onFavoriteChange(
                (item as PurchaseDetailsData.PurchaseDetailsProductData).id,
                (holder as PurchaseProductController.Holder).absoluteAdapterPosition
            )
            3 -> (target as ru.jalsania.core.ui.difflist.adapter.DiffListAdapter).events.onNext(
                ru.jalsania.core.ui.difflist.ViewData(
                    item,
                    holder as ru.jalsania.core.ui.adapter.BaseViewHolder
                )
            )
            // Type 4 checks the entered values and only then submits the report.
            4 -> with (holder as FragmentUserEventReminderBinding) {
                val fragment = target as ReportDetailsFragment
                var allMeasurementFilled = true
                // Measurements are collected before validation, so values are read even when
                // submission is later refused.
                val measurements = fragment.collectMeasurements((item as UserEventDetailsVO).type, true)
                with (item) {
                    // For type 2, every visible value field must be non-blank. Each field is
                    // marked either wrong or normal, so an earlier error border is cleared once it
                    // is filled.
                    if (type == 2) {
                        with (fragment.vb.measurementLayout.enterValue) {
                            if (firstValueContainer.visibility == View.VISIBLE) {
                                if (firstValueInput.text.toString().isBlank()) {
                                    firstValueContainer.setBackgroundResource(R.drawable.bg_field_wrong_border)
                                    allMeasurementFilled = false
                                } else {
                                    firstValueContainer.setBackgroundResource(R.drawable.bg_enter_content_border)
                                }
                            }
                            if (secondValueContainer.visibility == View.VISIBLE) {
                                if (secondValueInput.text.toString().isBlank()) {
                                    secondValueContainer.setBackgroundResource(R.drawable.bg_field_wrong_border)
                                    allMeasurementFilled = false
                                } else {
                                    secondValueContainer.setBackgroundResource(R.drawable.bg_enter_content_border)
                                }
                            }
                            if (thirdValueContainer.visibility == View.VISIBLE) {
                                if (thirdValueInput.text.toString().isBlank()) {
                                    thirdValueContainer.setBackgroundResource(R.drawable.bg_field_wrong_border)
                                    allMeasurementFilled = false
                                } else {
                                    thirdValueContainer.setBackgroundResource(R.drawable.bg_enter_content_border)
                                }
                            }
                        }
                        // Returning here skips the type 3 check and the submit entirely.
                        if (!allMeasurementFilled) {
                            measurementLayout.enterValue.errorText.visibility = View.VISIBLE
                            return
                        }
                    }
                    // Type 3 needs a type detail chosen. Without one, only the selector error is
                    // shown and nothing is submitted.
                    if (type == 3
                        && fragment.viewModel().state.typeDetails.value == null) {
                        typeSelector.errorLayout.errorText.visibility = View.VISIBLE
                    } else {
                        measurementLayout.enterValue.errorText.visibility = View.GONE
                        AndroidUtils.hideKeyboard(fragment.W0())
                        fragment.prepareSubmit()
                        // bringToFront keeps the progress view drawn above its siblings while the
                        // submit runs.
                        launchPickerState.bringToFront()
                        launchPickerState.visibility = View.VISIBLE
                        fragment.viewModel().submit(1, measurements, true, 0L)
                    }
                }
            }
            else -> (target as AdvTipsController).let { controller ->
                with (item as SearchAdvTipVO) {
                    controller.onTipClick(this)
                    // onTipClick always runs. A deep link is opened only when link is non-empty.
                    if (link.isNotEmpty()) {
                        DeepLinkImpl((holder as AdvTipsController.AdvTipsViewHolder).itemView.context, link)
                            .launchIntent()
                    }
                }
            }
        }
    }
}
