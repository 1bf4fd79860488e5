/*
 * Holds one mutable, nullable Intent for callers to set, read and clear.
 */
package ru.jalsania.stolichki.ui.main

import android.content.Intent

class CurrentIntentHolder {

    var intent: Intent? = null
}
