/*
 * Command whose accept() passes itself to visitStartActivityForResult. It sets neither intent nor
 * activityClass, so the caller must assign an intent before it is visited.
 */
package ru.jalsania.stolichki.common.navigator.activity.command;

import ru.jalsania.stolichki.common.navigator.activity.ActivityCommandVisitor;

public class StartActivityForResult extends BaseActivityCommand {
    @Override // ru.jalsania.stolichki.common.navigator.activity.command.BaseActivityCommand
    public final void accept(ActivityCommandVisitor activityCommandVisitor) {
        activityCommandVisitor.visitStartActivityForResult(this);
    }
}
