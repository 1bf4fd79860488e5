package ru.jalsania.stolichki.ui.about

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.jalsania.stolichki.databinding.DialogFragmentContactUsBinding
import ru.jalsania.stolichki.ui.main.builder.MainViewBuilder
import ru.jalsania.stolichki.ui.main.contactUsDialogFragment.ContactUsDialogV2Fragment
import ru.jalsania.stolichki.ui.main.phonecall.PhoneCallSelectableDialogFragment
import ru.jalsania.stolichki.ui.main.v2.HomeAppStart
import ru.jalsania.stolichki.ui.main.v2.MainV2Fragment

/** The contact dialog (as the profile tab shows it): its rows open the company page from the server and the call prompt. */
@RunWith(RobolectricTestRunner::class)
class HomeContactUsTest : HomeAppStart() {

    private fun contactDialog(): DialogFragmentContactUsBinding {
        signIn()
        launch()
        screen<MainV2Fragment>()
        (component().mainViewBuilderProvider.get() as MainViewBuilder).show(activity, "ContactUs.View")
        return DialogFragmentContactUsBinding.bind(screen<ContactUsDialogV2Fragment>().requireView())
    }

    @Test
    fun aboutRowOpensTheCompanyPage() {
        contactDialog().firstItem.performClick()
        val about = screen<AboutCompanyFragment>()
        waitFor("company page") { about.viewModel.state.html.valueOrDefault("").takeIf { "Аптечная сеть" in it } }
    }

    @Test
    fun callRowOpensTheCallPrompt() {
        contactDialog().secondItem.performClick()
        screen<PhoneCallSelectableDialogFragment>()
        waitFor("contact dialog closed") { Unit.takeIf { shown(ContactUsDialogV2Fragment::class.java) == null } }
    }
}
