package ru.jalsania.stolichki.ui.about

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.jalsania.stolichki.databinding.DialogFragmentContactUsBinding
import ru.jalsania.stolichki.ui.main.builder.MainViewBuilder
import ru.jalsania.stolichki.ui.main.contactUsDialogFragment.ContactUsDialogV2Fragment
import ru.jalsania.stolichki.ui.main.v2.HomeAppStart
import ru.jalsania.stolichki.ui.main.v2.HomeShadowMessaging
import ru.jalsania.stolichki.ui.main.v2.HomeShadowMetrica
import ru.jalsania.stolichki.ui.main.v2.MainV2Fragment

/** About the company: the contact dialog (as the profile tab shows it) opens the company page from the server. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HomeShadowMetrica::class, HomeShadowMessaging::class])
class HomeAboutCompanyTest : HomeAppStart() {

    @Test
    fun contactDialogOpensTheCompanyPage() {
        signIn()
        launch()
        screen<MainV2Fragment>()
        (component().mainViewBuilderProvider.get() as MainViewBuilder).show(activity, "ContactUs.View")
        DialogFragmentContactUsBinding.bind(screen<ContactUsDialogV2Fragment>().requireView()).firstItem.performClick()
        val about = screen<AboutCompanyFragment>()
        waitFor("company page") { about.viewModel.state.html.valueOrDefault("").takeIf { "Аптечная сеть" in it } }
    }
}
