/*
 * Decides whether location can be used at all: the app must hold fine or coarse location
 * permission and the network or GPS provider must be enabled.
 */
@file:JvmName("DefaultLocationSourceKt")

package ru.alneria.sdk.positioning

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.content.Context.LOCATION_SERVICE
import android.content.pm.PackageManager
import android.location.LocationManager

import androidx.core.content.ContextCompat

private fun hasPermission(context: Context, permission: String) =
    ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

internal fun isLocationAvailable(context: Context): Boolean =
    when {
        // Permission is checked first, so providers are queried only with a permission held;
        // either provider being enabled is enough.
        hasPermission(context, ACCESS_FINE_LOCATION) || hasPermission(
            context,
            ACCESS_COARSE_LOCATION
        ) -> {
            (context.getSystemService(LOCATION_SERVICE) as LocationManager).run {
                isProviderEnabled(LocationManager.NETWORK_PROVIDER) || isProviderEnabled(LocationManager.GPS_PROVIDER)
            }
        }

        else -> false
    }
