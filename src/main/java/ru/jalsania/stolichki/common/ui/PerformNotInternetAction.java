/*
 * Declares no members; it names a type and nothing more.
 */
package ru.jalsania.stolichki.common.ui;

public interface PerformNotInternetAction {
}
