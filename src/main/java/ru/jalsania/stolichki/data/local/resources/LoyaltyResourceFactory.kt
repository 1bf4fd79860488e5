package ru.jalsania.stolichki.data.local.resources

import android.content.Context

/**
 * Gives the loyalty screens the application context their texts (message statuses) are read from.
 */
class LoyaltyResourceFactory(val context: Context)
