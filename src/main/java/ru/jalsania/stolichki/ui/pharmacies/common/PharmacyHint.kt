/*
 * Declares an empty marker interface; implementers need no members.
 */
package ru.jalsania.stolichki.ui.pharmacies.common

interface PharmacyHint
