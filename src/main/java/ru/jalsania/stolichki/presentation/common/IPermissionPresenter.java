package ru.jalsania.stolichki.presentation.common;

/**
 * Интерфейс презентера для запроса разрешений.
 */
public interface IPermissionPresenter {
}
