/*
 * Command that launches an activity. The constructor targets MainActivity and copies the given
 * Bundle into a new Intent's extras. accept() hands the command to visitStartActivity.
 */
package ru.jalsania.stolichki.common.navigator.activity.command;

import android.content.Intent;
import android.os.Bundle;

import ru.jalsania.stolichki.common.navigator.activity.ActivityCommandVisitor;
import ru.jalsania.stolichki.ui.main.MainActivity;

public class StartActivity extends BaseActivityCommand {
    public StartActivity(Bundle bundle) {
        // Because activityClass is set here, both visitors call setClass and send the intent to
        // MainActivity, whatever target the intent had before.
        this.activityClass = MainActivity.class;
        Intent intent = new Intent();
        this.intent = intent;
        intent.putExtras(bundle);
    }

    @Override // ru.jalsania.stolichki.common.navigator.activity.command.BaseActivityCommand
    public final void accept(ActivityCommandVisitor activityCommandVisitor) {
        activityCommandVisitor.visitStartActivity(this);
    }
}
