/*
 * Opens the contact dialog through MainViewBuilder, with the key ContactUs.View, on top of a
 * signed-in home screen, and taps its rows through the dialog's view binding. The helpers screen,
 * waitFor, shown, component and activity come from HomeAppStart. Each lambda given to waitFor here
 * returns null until its condition holds.
 */
package ru.jalsania.stolichki.ui.about

import android.content.Intent
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.jalsania.stolichki.databinding.DialogFragmentContactUsBinding
import ru.jalsania.stolichki.databinding.FragmentPhoneCallFeedBackBinding
import ru.jalsania.stolichki.ui.main.builder.MainViewBuilder
import ru.jalsania.stolichki.ui.main.contactUsDialogFragment.ContactUsDialogV2Fragment
import ru.jalsania.stolichki.ui.main.phonecall.PhoneCallSelectableDialogFragment
import ru.jalsania.stolichki.ui.main.v2.HomeAppStart
import ru.jalsania.stolichki.ui.main.v2.MainV2Fragment

/** The contact dialog (as the profile tab shows it): its rows open the company page from the server and the call prompt, whose options dial. */
@RunWith(RobolectricTestRunner::class)
class HomeContactUsTest : HomeAppStart() {

    private fun contactDialog(): DialogFragmentContactUsBinding {
        (component().mainViewBuilderProvider.get() as MainViewBuilder).show(activity, "ContactUs.View")
        // bind wraps the dialog fragment's existing view, so its rows can be clicked through the
        // generated binding.
        return DialogFragmentContactUsBinding.bind(screen<ContactUsDialogV2Fragment>().requireView())
    }

    private fun start(): DialogFragmentContactUsBinding {
        signIn()
        launch()
        screen<MainV2Fragment>()
        return contactDialog()
    }

    @Test
    fun aboutRowOpensTheCompanyPage() {
        start().firstItem.performClick()
        val about = screen<AboutCompanyFragment>()
        // valueOrDefault gives an empty string while no html is set, and the page counts as loaded
        // once the html contains the expected text.
        waitFor("company page") { about.viewModel.state.html.valueOrDefault("").takeIf { "Аптечная сеть" in it } }
    }

    @Test
    fun callRowOpensTheCallPromptWhoseOptionsDialTheirNumbers() {
        var contact = start()
        // The first pass checks the yes option against the first number, and the second pass
        // checks the no option against the second.
        for ((index, number) in listOf("+70000000000", "*000").withIndex()) {
            // The call row closes the contact dialog, as the wait below confirms, so the second
            // pass has to open it again.
            if (index > 0) contact = contactDialog()
            contact.secondItem.performClick()
            val prompt = screen<PhoneCallSelectableDialogFragment>()
            // Unit.takeIf gives a non-null result only once the dialog is gone.
            waitFor("contact dialog closed") { Unit.takeIf { shown(ContactUsDialogV2Fragment::class.java) == null } }
            val options = FragmentPhoneCallFeedBackBinding.bind(prompt.requireView())
            val option: TextView = if (index == 0) options.yesOption else options.noOption
            // The option says the number it dials.
            assertTrue(option.text.toString(), option.text.toString().filterNot { it == ' ' || it == '-' }.endsWith(number))
            // performClick would fire even on a view of zero size, so the size is checked
            // separately.
            assertTrue(option.width > 0 && option.height > 0)
            option.performClick()
            // nextStartedActivity removes the intent it returns, so each pass reads only its own
            // dial.
            val dial = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, dial.action)
            assertEquals("tel", dial.data!!.scheme)
            // For tel:*000 the scheme-specific part is *000, the number itself.
            assertEquals(number, dial.data!!.schemeSpecificPart)
            waitFor("call prompt closed") { Unit.takeIf { shown(PhoneCallSelectableDialogFragment::class.java) == null } }
        }
    }
}
