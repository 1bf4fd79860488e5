/*
 * Extends NetworkErrorView without adding methods, so any implementation can be passed wherever a
 * NetworkErrorView is expected, such as ErrorHandler.handleError.
 */
package ru.jalsania.stolichki.presentation;

public interface NetworkNotConnectedView extends NetworkErrorView {
}
