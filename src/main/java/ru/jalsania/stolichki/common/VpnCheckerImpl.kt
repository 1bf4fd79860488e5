/*
 * Binds the VpnChecker interface to an injectable class that keeps the given Context.
 */
package ru.jalsania.stolichki.common

import android.content.Context
import javax.inject.Inject
import ru.jalsania.core.domain.VpnChecker

class VpnCheckerImpl @Inject constructor(val context: Context) : VpnChecker {
}
