package ru.jalsania.stolichki.navigation.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Типы перехода.
 */
@Parcelize
sealed interface NavigationType : Parcelable {

    /**
     * Переход в приложение.
     */
    object MainFlow : NavigationType, Parcelable

    /**
     * Переход в авторизацию.
     */
    object AuthFlow : NavigationType, Parcelable
}
