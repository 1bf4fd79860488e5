package ru.jalsania.stolichki.data.local.resources

import android.content.Context
import ru.jalsania.stolichki.R

/**
 * Gives the loyalty screens the application context their texts (message statuses) are read from.
 */
class LoyaltyResourceFactory(val context: Context) {

    /** A message's status as the list shows it; codes other than 1 to 4 have no label. */
    fun getStatusText(status: Int): String = when (status) {
        1 -> context.getString(R.string.loyalty_message_status_confirmed)
        2 -> context.getString(R.string.loyalty_message_status_shown)
        3 -> context.getString(R.string.loyalty_message_status_rejected)
        4 -> context.getString(R.string.loyalty_message_status_prepare)
        else -> ""
    }
}
