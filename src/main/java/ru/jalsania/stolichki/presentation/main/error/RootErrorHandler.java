/*
 * Memberless class carrying the javax.inject Singleton scope annotation.
 */
package ru.jalsania.stolichki.presentation.main.error;

import javax.inject.Singleton;

@Singleton
public class RootErrorHandler {
}
