package ru.jalsania.core.ui.builder

/**
 * Представляет основной билдер, параметризованный фабрикой [CommonViewFactory].
 */
open class CommonViewBuilder<T : CommonViewFactory>
