package ru.jalsania.core.prefs

import android.content.SharedPreferences

/** Настройки модуль Main */
class MainFeaturePrefs constructor(prefs: SharedPreferences) : BaseSharedPrefs(prefs) {

    /**
     * ключ для хранения id выбранного пользователем города
     */
    val pharmacyFilterCityIdKey = "ApplicationPreference.Main.PharmacyFilterCityId"

    /**
     * ключ для хранения имени выбранного пользователем отображаемого города
     */
    val pharmacyFilterCityNameKey = "ApplicationPreference.Main.PharmacyFilterCityName"

    /**
     * ключ флага: устанавливать ли город по умолчанию после авторизации или регистрации.
     */
    val setDefaultCityAfterRegAuthKey = "ApplicationPreference.Main.SetDefaultCityAfterRegAuth"

    init {
        // значение корзины читается, но не сохраняется
        prefs.getString("ApplicationPreference.Fact.Cart", null)
    }
}
