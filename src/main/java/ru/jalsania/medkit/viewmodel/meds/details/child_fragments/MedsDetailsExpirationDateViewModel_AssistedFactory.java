package ru.jalsania.medkit.viewmodel.meds.details.child_fragments;

/**
 * Binds MedsDetailsExpirationDateViewModel.Factory to a concrete class with no members.
 */
public final class MedsDetailsExpirationDateViewModel_AssistedFactory implements MedsDetailsExpirationDateViewModel.Factory {
}
