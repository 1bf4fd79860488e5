package ru.jalsania.stolichki.ui.profile.user.profile_edit

import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.BooleanBindableProperty
import ru.jalsania.core.base.properties.IntBindableProperty
import ru.jalsania.core.base.properties.ObjectBindableProperty
import ru.jalsania.core.base.properties.StringBindableProperty

/**
 * Bound screen state. The click listener sets isProgressShown before a save, and sets isSubscribed
 * on every notification toggle.
 */
class UserProfileEditState : BaseViewModelState() {
    /**
     * Holds any navigation object, so readers must cast it.
     */
    val localNavigation = ObjectBindableProperty<UserProfileData>()

    //Состояние загрузки при старте фрагмента
    val isLoading = BooleanBindableProperty()

    //Возможны ли изменения в профиле
    val isEditable = BooleanBindableProperty()

    val isValid = BooleanBindableProperty()

    //Подписка на уведомления
    val isSubscribed = BooleanBindableProperty()

    //Видимость поля email
    val isVisible = BooleanBindableProperty()

    val name = StringBindableProperty()

    //пол
    val genderId = IntBindableProperty()

    //Отображение прогрессбара при загрузке данных
    val isProgressShown = BooleanBindableProperty()

    //Изменения были произведены или нет
    val isChanged = BooleanBindableProperty()
}
