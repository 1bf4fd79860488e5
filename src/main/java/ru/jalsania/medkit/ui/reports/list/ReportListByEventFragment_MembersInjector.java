package ru.jalsania.medkit.ui.reports.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members injector for ReportListByEventFragment; its body declares nothing.
 */
@QualifierMetadata
@DaggerGenerated
public final class ReportListByEventFragment_MembersInjector implements MembersInjector<ReportListByEventFragment> {

}
