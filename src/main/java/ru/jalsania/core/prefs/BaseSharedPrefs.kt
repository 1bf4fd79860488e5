/*
 * Abstract base that keeps a SharedPreferences instance public as prefs for its subclasses.
 */
package ru.jalsania.core.prefs

import android.content.SharedPreferences

abstract class BaseSharedPrefs protected constructor(val prefs: SharedPreferences)
