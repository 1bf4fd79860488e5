/*
 * Marker interface with no members, so implementing it adds no methods.
 */
package ru.jalsania.stolichki.presentation

interface PermissionViewV2
