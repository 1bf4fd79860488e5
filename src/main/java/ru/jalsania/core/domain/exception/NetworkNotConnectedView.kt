/*
 * Empty subtype of NetworkErrorView, so it can be passed wherever that type is expected.
 */
package ru.jalsania.core.domain.exception

interface NetworkNotConnectedView : NetworkErrorView
