package ru.jalsania.stolichki.common.ui;

/**
 * Интерфейс слушатель для закрытия компонентов
 */
public interface OnCloseListener {
}
