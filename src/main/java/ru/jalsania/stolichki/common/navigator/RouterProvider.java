/*
 * An empty interface with no methods, so implementing it adds no behaviour.
 */
package ru.jalsania.stolichki.common.navigator;

public interface RouterProvider {}
