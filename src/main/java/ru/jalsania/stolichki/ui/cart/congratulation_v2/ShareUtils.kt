package ru.jalsania.stolichki.ui.cart.congratulation_v2

import android.content.Context
import android.content.Intent

/** Shares a placed order as plain text: its title line, then the pharmacy's lines. */
object ShareUtils {

    fun open(context: Context, title: String, list: String) {
        val share = Intent(Intent.ACTION_SEND)
            .putExtra(Intent.EXTRA_TEXT, "$title\n$list")
            .setType("text/plain")
        context.startActivity(Intent.createChooser(share, null))
    }
}
