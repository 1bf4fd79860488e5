/*
 * Shares the order as plain text through the system chooser: the order text, then city and
 * address, then hours and phone, each on its own line.
 */
package ru.jalsania.stolichki.ui.cart.congratulation_v2

import android.content.Intent
import android.view.View

import kotlin.jvm.internal.Ref

import ru.jalsania.model.domain.cart.vo.CartCongratulationOrderVO

class ShareOrderClickListener(
        private val orderText: Ref.ObjectRef<String>,
        private val order: CartCongratulationOrderVO,
        private val pharmacyAddress: String,
        private val pharmacyTime: String,
        private val pharmacyPhone: String,
        private val fragment: CartCongratulationFragment,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val cityName = order.pharmacy.cityName
        val share = Intent()
        share.action = Intent.ACTION_SEND
        share.putExtra(
                Intent.EXTRA_TEXT,
                "${orderText.element}\n" +
                        "                $cityName, $pharmacyAddress\n" +
                        "                $pharmacyTime $pharmacyPhone"
        )
        share.type = "text/plain"
        fragment.startActivity(Intent.createChooser(share, null), null)
    }
}
