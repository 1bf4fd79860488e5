/*
 * Command whose accept() calls visitFinish without passing itself, so the visitor never sees its
 * inherited intent or activityClass.
 */
package ru.jalsania.stolichki.common.navigator.activity.command;

import ru.jalsania.stolichki.common.navigator.activity.ActivityCommandVisitor;

public class FinishActivity extends BaseActivityCommand {
    @Override // ru.jalsania.stolichki.common.navigator.activity.command.BaseActivityCommand
    public final void accept(ActivityCommandVisitor activityCommandVisitor) {
        activityCommandVisitor.visitFinish();
    }
}
