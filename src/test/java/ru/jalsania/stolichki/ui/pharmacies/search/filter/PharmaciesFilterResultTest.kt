package ru.jalsania.stolichki.ui.pharmacies.search.filter

import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.jalsania.model.domain.pharmacy.vo.CityVO
import ru.jalsania.model.interactor.PharmacyFilterInteractor
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.StartApp
import ru.jalsania.stolichki.StolichkiApp
import ru.jalsania.stolichki.di.component.DaggerApplicationComponent
import ru.jalsania.stolichki.ui.pharmacies.v2.PharmaciesAppStart
import ru.jalsania.stolichki.widget.filterChipsView.FilterChipData
import ru.jalsania.stolichki.widget.filterChipsView.FilterChipsInBaseLineView

/**
 * The old filter-chips fragment (nothing in the app shows it; the test puts it into MainActivity):
 * a pharmacy filter set through the interactor shows as a chip, and the chip's remove button drops
 * the filter.
 */
@RunWith(RobolectricTestRunner::class)
class PharmaciesFilterResultTest : PharmaciesAppStart() {

    @Test
    fun theCityFilterShowsAsAChipThatRemovesIt() {
        StartApp.signIn("79990001122")
        val (activity, _) = startMain()
        val component = (RuntimeEnvironment.getApplication() as StolichkiApp).applicationComponent
            as DaggerApplicationComponent.ApplicationComponentImpl
        val interactor = component.pharmacyFilterInteractorProvider.get() as PharmacyFilterInteractor
        val fragment = PharmaciesFilterResultFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        interactor.setCity(CityVO(77L, "Санкт-Петербург"))
        fun titles() = fragment.mFilterResult.chips.filter { it.parent == fragment.mFilterResult }.map { it.chipData.title }
        waitFor { titles() == listOf("Санкт-Петербург") }

        fragment.mFilterResult.chips.single().iconButton.performClick()
        waitFor { titles().isEmpty() }
        assertEquals(2, interactor.filterRepository.getFilterInfo2(64).type)
    }

    /** The chips row laid out at another width takes its chips off and puts them back; a chip then takes its data again. */
    @Test
    fun aChipPutBackByTheRowsLayoutTakesItsDataAgain() {
        val (activity, _) = startMain()
        val component = (RuntimeEnvironment.getApplication() as StolichkiApp).applicationComponent
            as DaggerApplicationComponent.ApplicationComponentImpl
        val fragment = PharmaciesFilterResultFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        (component.pharmacyFilterInteractorProvider.get() as PharmacyFilterInteractor).setCity(CityVO(77L, "Санкт-Петербург"))
        waitFor { fragment.mFilterResult.chips.size == 1 }

        val row = fragment.mFilterResult
        row.layout(0, 0, 540, 96)
        val chip = row.chips.single()
        chip.setFilterChipData(chip.chipData)
        assertEquals("Санкт-Петербург", chip.titleView.text.toString())
    }

    /** A chip row whose layout fixes its height keeps the default 2 dp gap before its chip. */
    @Test
    fun aRowWithAFixedHeightKeepsTheDefaultGapBeforeItsChip() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.filterFixedHeight, "48dp").build()
        val row = FilterChipsInBaseLineView(context, attrs)
        row.add(listOf(FilterChipData().apply { title = "Санкт-Петербург" }))
        row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST))
        row.layout(0, 0, 1080, row.measuredHeight)
        val chip = row.chips.single()
        assertEquals(row, chip.parent)
        assertEquals((2 * row.density).toInt(), (chip.layoutParams as ViewGroup.MarginLayoutParams).leftMargin)
    }
}
