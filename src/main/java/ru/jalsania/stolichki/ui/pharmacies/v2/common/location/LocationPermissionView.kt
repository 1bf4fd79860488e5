/*
 * Empty interface declaring no members, so implementers take on nothing.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.common.location

interface LocationPermissionView {}
