package ru.jalsania.medkit.ui.reports.details;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members injector for ReportDetailsFragment; its body declares nothing.
 */
@QualifierMetadata
@DaggerGenerated
public final class ReportDetailsFragment_MembersInjector implements MembersInjector<ReportDetailsFragment> {

}
