/*
 * Dagger members injector for QrCodeDialogFragment; injectMembers sets no fields and calls no
 * methods on the dialog it receives.
 */
package ru.jalsania.stolichki.ui.order.qr;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class QrCodeDialogFragment_MembersInjector implements MembersInjector<QrCodeDialogFragment> {

    @Override
    public void injectMembers(QrCodeDialogFragment instance) {
    }
}
