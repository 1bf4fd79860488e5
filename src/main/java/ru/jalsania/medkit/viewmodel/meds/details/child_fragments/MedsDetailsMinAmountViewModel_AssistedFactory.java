package ru.jalsania.medkit.viewmodel.meds.details.child_fragments;

/**
 * Binds MedsDetailsMinAmountViewModel.Factory to a concrete class with no members.
 */
public final class MedsDetailsMinAmountViewModel_AssistedFactory implements MedsDetailsMinAmountViewModel.Factory {
}
