package ru.jalsania.stolichki.ui.order.qr;

import javax.inject.Provider;

public final class QrCodeViewModel_AssistedFactory implements QrCodeViewModel.Factory {

    public final Provider ordersProvider;
    public final Provider pharmacyProvider;

    /**
     * Stores both providers as given, with orders first and pharmacy second.
     */
    public QrCodeViewModel_AssistedFactory(Provider orders, Provider pharmacy) {
        ordersProvider = orders;
        pharmacyProvider = pharmacy;
    }
}
