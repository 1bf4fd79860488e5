package ru.jalsania.stolichki.presentation

import com.arellomobile.mvp.MvpView

/**
 * Extends MvpView so presenters drive these calls through their view state.
 */
interface LoadingIndicatorView : MvpView {

    /**
     * Скрывает индикатор
     */
    fun hideLoading()

    /**
     * Показывает индикатор загрузки
     */
    fun showLoading()

}
