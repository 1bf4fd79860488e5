/*
 * Empty interface; NetworkNotConnectedView extends it.
 */
package ru.jalsania.core.domain.exception

interface NetworkErrorView
