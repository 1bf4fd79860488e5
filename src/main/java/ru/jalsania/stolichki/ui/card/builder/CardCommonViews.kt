/*
 * Declares CardCommonViews as an empty class with no members.
 */
package ru.jalsania.stolichki.ui.card.builder

class CardCommonViews
