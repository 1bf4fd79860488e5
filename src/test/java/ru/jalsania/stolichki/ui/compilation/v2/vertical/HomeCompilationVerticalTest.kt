/*
 * Drives the app from sign-in to the home screen, taps the users' choice "all" link and checks the
 * vertical compilation screen it opens. Its product list must page in products, a users_choice
 * compilation request must have reached the backend, and the title must be filled.
 */
package ru.jalsania.stolichki.ui.compilation.v2.vertical

import java.time.Duration
import android.os.Looper
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ConcatAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.jalsania.stolichki.databinding.FragmentCompilationVerticalV2Binding
import ru.jalsania.stolichki.databinding.FragmentMainV2Binding
import ru.jalsania.stolichki.ui.main.v2.HomeAppStart
import ru.jalsania.stolichki.ui.main.v2.MainV2Fragment
import ru.jalsania.stolichki.ui.products.v2.data.ProductData

/** Compilations: the users' choice "all" link opens the vertical compilation, titled, paging the compilation's products. */
@RunWith(RobolectricTestRunner::class)
class HomeCompilationVerticalTest : HomeAppStart() {

    @Test
    fun usersChoiceAllListsTheCompilation() {
        signIn()
        launch()
        FragmentMainV2Binding.bind(screen<MainV2Fragment>().requireView()).textUsersChoiceAll.performClick()
        val vb = FragmentCompilationVerticalV2Binding.bind(screen<CompilationVerticalV2Fragment>().requireView())
        // Index 0 of the ConcatAdapter is taken as the products' paging adapter; if another
        // adapter sits first, the cast throws and the test fails.
        val adapter = (vb.recyclerProducts.adapter as ConcatAdapter).adapters[0] as PagingDataAdapter<*, *>
        // The list reloads a second after the last query or filter change (the framework clock runs only when turned).
        val products = waitFor("compilation products") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)); adapter.snapshot().items.filterIsInstance<ProductData.Product>().takeIf { it.isNotEmpty() } }
        // last throws when no recorded request matches, so this line itself asserts that the
        // compilation was requested.
        backend.received().last { it.startsWith("GET drugs/compilation") && it.contains("type=users_choice") }
        // With, say, 20 products in the snapshot, itemCount must also be 20, so no placeholders or
        // other row types are shown.
        assertEquals(products.size, adapter.itemCount)
        assertEquals(false, vb.textVerticalCompilationName.text.isNullOrEmpty())
    }
}
