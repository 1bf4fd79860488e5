package ru.jalsania.stolichki.presentation.products.error;

import ru.jalsania.stolichki.presentation.NetworkNotConnectedView;

/**
 * View which represents errors of products searching
 */
public interface SearchProductErrorView extends NetworkNotConnectedView {}
