package ru.jalsania.medkit.viewmodel.meds.details.child_fragments;

/**
 * Binds MedsDetailsAmountLeftInStockViewModel.Factory to a concrete class with no members.
 */
public final class MedsDetailsAmountLeftInStockViewModel_AssistedFactory implements MedsDetailsAmountLeftInStockViewModel.Factory {
}
