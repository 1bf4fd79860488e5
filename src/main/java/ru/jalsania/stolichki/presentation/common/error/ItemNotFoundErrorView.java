package ru.jalsania.stolichki.presentation.common.error;

import ru.jalsania.stolichki.presentation.NetworkErrorView;

/**
 * Базовый интерфейс-контракт на представления с обработкой сетевых ошибок
 */
public interface ItemNotFoundErrorView extends NetworkErrorView {

}
