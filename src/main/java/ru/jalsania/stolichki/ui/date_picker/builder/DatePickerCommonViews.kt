/*
 * An empty class with no members, state or behaviour in this package.
 */
package ru.jalsania.stolichki.ui.date_picker.builder

class DatePickerCommonViews
