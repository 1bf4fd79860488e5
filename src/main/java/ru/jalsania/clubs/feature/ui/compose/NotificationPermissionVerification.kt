/*
 * Empty marker interface that declares no members for implementers.
 */
package ru.jalsania.clubs.feature.ui.compose

interface NotificationPermissionVerification
