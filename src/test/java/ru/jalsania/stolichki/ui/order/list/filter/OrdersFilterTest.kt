/*
 * Tests place orders with placeOrder, open the orders list by its screen key and read the ids in
 * its paging snapshot through listed(). The filter sheet is opened from the list's filter button.
 * Its pharmacy and period choices come from child sheets, and dates are given by setting the date
 * picker's fragment result on the activity. One test builds the filter view model from its
 * generated factory to check that a stored pharmacy comes back.
 */
package ru.jalsania.stolichki.ui.order.list.filter

import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import javax.inject.Provider
import org.robolectric.RobolectricTestRunner
import ru.jalsania.core.domain.SchedulerProvider
import ru.jalsania.model.data.local.preference.ApplicationPreference
import ru.jalsania.model.domain.order.vo.OrderVO
import ru.jalsania.model.interactor.OrderInteractor_Factory
import ru.jalsania.model.repository.OrderRepository
import ru.jalsania.model.repository.UserRepository
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.StartApp
import ru.jalsania.stolichki.domain.pharmacy.selectable.OrderFilterSubject
import ru.jalsania.stolichki.presentation.order.list.filter.OrderFilterDialogViewModel
import ru.jalsania.stolichki.presentation.order.list.filter.OrderFilterDialogViewModel_AssistedFactory_Factory
import ru.jalsania.stolichki.ui.order.OrdersAppStart
import ru.jalsania.stolichki.ui.order.list.OrderFragment
import ru.jalsania.stolichki.ui.order.list.filter.period.OrderPeriodFlexibleFragment
import ru.jalsania.stolichki.ui.order.list.filter.pharmacy_filter.OrderPharmacyFilterFragment

/**
 * The orders list's filter sheet: a pharmacy chosen in its pharmacy sheet, or a period chosen in its
 * flexible period sheet, narrows the list; a period that ends before it starts is refused.
 */
@RunWith(RobolectricTestRunner::class)
class OrdersFilterTest : OrdersAppStart() {

    private fun listed(): List<Long>? {
        val list = screen<OrderFragment>().requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        // The result is null until the list has a paging adapter; ids are turned to Long so they
        // compare with placeOrder's ids.
        return (list.adapter as? PagingDataAdapter<*, *>)?.snapshot()?.items?.map { (it as OrderVO).orderId.toLong() }
    }

    @Test
    fun pharmacyFilterNarrowsTheOrdersList() {
        val atTverskaya = placeOrder(11)
        // There are two orders, at pharmacies 11 and 12, so a filter on one pharmacy must leave
        // exactly one id.
        val atArbat = placeOrder(12)
        launch()
        open("orders_fragment_screen")
        waitFor("both orders") { listed()?.takeIf { it.containsAll(listOf(atTverskaya, atArbat)) } }

        screen<OrderFragment>().requireView().findViewById<android.view.View>(R.id.filter_button)!!.performClick()
        val filter = screen<OrderFilterDialogFragment>()
        filter.binding.filterPharmacyText.performClick()
        val pharmacies = screen<OrderPharmacyFilterFragment>().requireView().findViewById<RecyclerView>(R.id.list_view)!!
        // The pharmacy rows are searched among the attached children by their address text.
        val arbat = waitFor("the pharmacy rows") {
            (0 until pharmacies.childCount).map { pharmacies.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.text)!!.text == "ул. Арбат, 20" }
        }
        arbat.performClick()
        // first_text on the pharmacy sheet is clicked after the row; the wait below checks that
        // the filter sheet then names the pharmacy.
        screen<OrderPharmacyFilterFragment>().requireView().findViewById<TextView>(R.id.first_text)!!.performClick()
        waitFor("the chosen pharmacy") { filter.binding.filterPharmacyText.text.takeIf { it == "ул. Арбат, 20" } }

        filter.binding.filterApplyButton.performClick()
        // Once the filter is applied, the whole list must be just the order from pharmacy 12.
        waitFor("the narrowed list") { listed()?.takeIf { it == listOf(atArbat) } }
    }

    @Test
    fun filterFactoryFromItsDaggerFactoryMakesAViewModelThatRestoresTheChosenPharmacy() {
        placeOrder()
        val preference = app.applicationPreferenceProvider as Provider<ApplicationPreference>
        // Pharmacy 11 is stored before the factory is built, so the new view model has something
        // to restore.
        preference.get().storeOrderPharmacyFilter(11)
        val factory = OrderFilterDialogViewModel_AssistedFactory_Factory(
            OrderInteractor_Factory(app.orderRepositoryProvider as Provider<OrderRepository>, app.userRepositoryProvider as Provider<UserRepository>, Provider { app.coreProvider.connectivityChecker }),
            app.schedulerProviderProvider as Provider<SchedulerProvider>, preference, app.orderFilterSubjectProvider as Provider<OrderFilterSubject>,
        ).get()
        // The view model is built by hand from the providers the factory holds, so each provider
        // the factory kept is used.
        val viewModel = OrderFilterDialogViewModel(factory.orderInteractor.get(), factory.schedulerProvider.get(), factory.applicationPreference.get(), factory.orderFilterSubject.get())
        waitFor("the chosen pharmacy") { viewModel.pharmacyLiveData.value?.takeIf { it.pharmacyId == 11L } }
    }

    /** Opens the filter sheet's flexible period sheet and picks the from and to dates, [fromDaysAgo] and [toDaysAgo] days back. */
    private fun pickPeriod(fromDaysAgo: Long, toDaysAgo: Long): Pair<OrderFilterDialogFragment, OrderPeriodFlexibleFragment> {
        screen<OrderFragment>().requireView().findViewById<android.view.View>(R.id.filter_button)!!.performClick()
        val filter = screen<OrderFilterDialogFragment>()
        filter.binding.filterFlexPeriodChoiceButton.performClick()
        val period = screen<OrderPeriodFlexibleFragment>()
        // Milliseconds in a day: 24 × 3600 × 1000 = 86,400,000.
        val day = 24L * 3600 * 1000
        // The date picker's answer, as its confirm button sets it on the activity.
        for ((field, daysAgo) in listOf(R.id.third_text to toDaysAgo, R.id.second_text to fromDaysAgo)) {
            period.requireView().findViewById<TextView>(field)!!.performClick()
            activity.supportFragmentManager.setFragmentResult(OrderPeriodFlexibleFragment.REQUEST_KEY, bundleOf("ExtraData.Date" to System.currentTimeMillis() - daysAgo * day))
        }
        // first_text is clicked after both dates to submit the period.
        period.requireView().findViewById<TextView>(R.id.first_text)!!.performClick()
        return filter to period
    }

    @Test
    fun flexiblePeriodBeforeTodayLeavesNoOrders() {
        val id = placeOrder()
        launch()
        open("orders_fragment_screen")
        waitFor("the order") { listed()?.takeIf { id in it } }

        // The period runs from 3 days back to 2 days back, for example now − 259,200,000 ms to now
        // − 172,800,000 ms, which leaves out an order placed just now.
        val (filter, _) = pickPeriod(3, 2)
        waitFor("the flexible period chosen") { filter.binding.filterRadioPeriodFlex.takeIf { it.isChecked } }

        filter.binding.filterApplyButton.performClick()
        waitFor("the emptied list") { listed()?.takeIf { it.isEmpty() } }
    }

    @Test
    fun aPeriodEndingBeforeItStartsIsRefusedAndTheSheetStays() {
        placeOrder()
        launch()
        open("orders_fragment_screen")
        // The period runs from 1 day back to 3 days back, so the end comes before the start.
        val (filter, period) = pickPeriod(1, 3)
        waitFor("the period error") { StartApp.visibleTexts(period.requireView().rootView).takeIf { period.getString(R.string.order_period_error) in it } }
        // The period sheet is still added, and the flexible period was not chosen on the filter
        // sheet.
        assertTrue(period.isAdded && !filter.binding.filterRadioPeriodFlex.isChecked)
    }
}
