/*
 * Reads an integer from sPref and returns 0 when the key is absent. sPref must be assigned before
 * the first read.
 */
package ru.jalsania.medkit.preference

import android.content.SharedPreferences

object SharedPreferencesManager {

    lateinit var sPref: SharedPreferences

    val onBoardSwipeAnimationCount: Int
        get() {
            return sPref.getInt("SharedPrefConst.OnBoardSwipeAnimationCount", 0)
        }

}
