package ru.alneria.sdk

/**
 * Согласие пользователя на сбор персональных данных.
 */
enum class PersonalDataCollectionConsent {
    GRANTED,
    DENIED;

    companion object
}
