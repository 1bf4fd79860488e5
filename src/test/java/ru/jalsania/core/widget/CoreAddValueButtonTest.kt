/*
 * Builds an AddValueButton from a context themed with R.style.AppTheme and an attribute set made
 * by Robolectric. It then checks the texts and the maximum read from those attributes. It also
 * checks that plus and minus report proposed values to a listener that only records them in
 * `proposed`.
 */
package ru.jalsania.core.widget

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.jalsania.core.R

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CoreAddValueButtonTest {

    private val proposed = ArrayList<Int>()

    /**
     * The attributes are given as strings, the way an XML layout supplies them.
     */
    private fun button(max: String, start: String): AddValueButton {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.addValueMax, max)
            .addAttribute(R.attr.addValueStart, start)
            .addAttribute(R.attr.addValueText, "В корзину")
            .build()
        return AddValueButton(context, attrs).apply {
            setOnAddValueListener(object : AddValueButton.OnAddValueListener {
                override fun onValueChanged(value: Int) {
                    proposed.add(value)
                }
            })
        }
    }

    @Test
    fun inflatesItsLayoutAndReadsItsAttributes() {
        // Start 2 shows as "2" in the value text, and max "5" becomes mMaxValue 5.
        val button = button(max = "5", start = "2")
        assertEquals("В корзину", button.mButtonText.text.toString())
        assertEquals(View.VISIBLE, button.mButtonText.visibility)
        assertEquals("2", button.mValueText.text.toString())
        assertEquals(5, button.mMaxValue)
    }

    @Test
    fun plusAndMinusProposeTheNextValueWithinBounds() {
        val button = button(max = "3", start = "2")
        button.mPlusButton.performClick()
        button.mMinusButton.performClick()
        // Minus proposes 1, not 2: after the plus click the shown value was still 2. Each click
        // proposes a value from the current one, and the recording listener never applies it.
        assertEquals(listOf(3, 1), proposed)

        // setValue shows 0 directly, without proposing it to the listener.
        button.setValue(0)
        assertEquals("0", button.mValueText.text.toString())
        button.mMinusButton.performClick()
        // At 0, minus proposes nothing, so the list keeps its two entries.
        assertEquals(listOf(3, 1), proposed)
    }
}
