/*
 * Routes clicks from several main-screen views to the fragment's view model, router and analytics
 * controller, choosing the handler by the action number fixed at construction. Each instance keeps
 * a reference to a MainV2Fragment and reads viewModel, router and yandexMetricaController from it
 * only when a click arrives. Most branches call a view model method, run one inside
 * viewModel.launch, or forward to a named screen with a TransitionData bundle. One branch builds a
 * share intent instead.
 */
package ru.jalsania.stolichki.ui.main.v2

import kotlinx.coroutines.launch
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf

import java.util.Calendar

import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.data.local.entity.v2.CompilationType
import ru.jalsania.stolichki.ui.products.v2.SearchProductResultScreen
import ru.jalsania.core.utils.AndroidUtils

// One listener class serves several views of the main screen; the action index selects the handler
class MainV2ClickListener(
    private val fragment: MainV2Fragment,
    private val action: Int
) : View.OnClickListener {

    /**
     * Any action outside 0 to 11, including negative values, falls through to the else branch,
     * which may open promotions.
     */
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                fragment.apply {
                    viewModel.cityPreviewClicked()
                }
            }
            1 -> {
                fragment.apply {
                    // The two card banner handlers are called inside a block passed to
                    // viewModel.launch rather than directly in onClick.
                    viewModel.launch { viewModel.onCardBannerNotCartClicked() }
                }
            }
            2 -> {
                fragment.apply {
                    viewModel.launch { viewModel.onCardBannerClicked() }
                }
            }
            3 -> {
                fragment.apply {
                    // Actions 3, 4 and 5 differ only in the CompilationType passed, and a new
                    // instance is created on every click.
                    viewModel.openCompilation(CompilationType.UsersChoice())
                }
            }
            4 -> {
                fragment.apply {
                    viewModel.openCompilation(CompilationType.AlwaysHealthy())
                }
            }
            5 -> {
                fragment.apply {
                    viewModel.openCompilation(CompilationType.NewProducts())
                }
            }
            6 -> {
                // Calendar.MONTH is zero-based, so plus(1) turns March (2) into 3; the year fills
                // the resource's first format argument and the month the second.
                val subscriptionTemplate = fragment.getString(
                    R.string.bank_account_description,
                    Calendar.getInstance().get(Calendar.YEAR),
                    Calendar.getInstance().get(Calendar.MONTH).plus(1)
                )
                Intent().apply {
                    // Inside Intent().apply, action resolves to the Intent's own property, not
                    // this listener's action field, because the apply receiver is searched first.
                    action = Intent.ACTION_SEND
                    // The shared text is pharmacy_info followed directly by the subscription text;
                    // no separator is added here.
                    putExtra(Intent.EXTRA_TEXT, "${fragment.getString(R.string.pharmacy_info)}$subscriptionTemplate")
                    type = "text/plain"
                    // createChooser with a null title shows the system app picker, and the intent
                    // is started only after its action, extra and type are set.
                    fragment.startActivity(Intent.createChooser(this, null))
                }
            }
            7 -> {
                fragment.apply {
                    // The screen is forwarded to first and the GoodsSearch event is reported
                    // afterwards, both through the same fragment.
                    viewModel.router.forward(
                        "search_product_results_fragment_screen",
                        TransitionData(Bundle())
                    )

                    yandexMetricaController.reportClientAction(
                        "GoodsSearch",
                        "MainFragment"
                    )
                }
            }
            8 -> {
                fragment.apply {
                    // Actions 8 and 9 forward to the same orders screen with an empty bundle, so
                    // both views open the same destination.
                    viewModel.router.forward(
                        "orders_fragment_screen",
                        TransitionData(Bundle())
                    )
                }
            }
            9 -> {
                fragment.apply {
                    viewModel.router.forward(
                        "orders_fragment_screen",
                        TransitionData(Bundle())
                    )
                }
            }

            10 -> {
                fragment.apply {
                    viewModel.router.forward(
                        "scan_product_fragment_screen",
                        TransitionData(bundleOf("ExtraData.Initiator.View" to 2))
                    )

                    // SearchByCode is reported with the same MainFragment source label that action
                    // 7 uses.
                    yandexMetricaController.reportClientAction(
                        "SearchByCode",
                        "MainFragment"
                    )
                }
            }
            11 -> {
                fragment.apply {
                    // The keyboard is hidden before navigating; requireActivity throws if the
                    // fragment is no longer attached to an activity.
                    AndroidUtils.hideKeyboard(requireActivity())

                    // Unlike action 7, this passes Params with extraEmptySearch = true rather than an
                    // empty Bundle.
                    viewModel.router.forward(
                        "search_product_results_fragment_screen",
                        TransitionData(
                            bundleOf(
                                "search_product_result_params" to SearchProductResultScreen.Params(
                                    extraEmptySearch = true
                                )
                            )
                        )
                    )
                }
            }
            else -> {
                fragment.apply {
                    // When checkConnectivity returns false, this class does nothing further with
                    // the click.
                    if (viewModel.checkConnectivity()) {
                        viewModel.router.forward(
                            "promotions_fragment_screen",
                            TransitionData(Bundle())
                        )
                    }
                }
            }
        }
    }
}
