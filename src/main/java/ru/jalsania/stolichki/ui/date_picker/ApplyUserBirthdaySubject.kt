package ru.jalsania.stolichki.ui.date_picker

import io.reactivex.subjects.PublishSubject

/**
 * Обработчик событий установки дня рожения пользователя
 *
 * @property subject сабжект
 */
class ApplyUserBirthdaySubject {

    /**
     * Сабжект, производящий эмит, в случае подтверждениря ввода стороны пользователя
     */
    val subject: PublishSubject<Any> = PublishSubject.create()
}
