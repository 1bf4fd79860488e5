package ru.jalsania.stolichki.ui.main;

/**
 * Declares an interface with no methods, so implementing it adds no contract.
 */
public interface FilterBottomSheetView {
}
