/*
 * Contract for running activity commands: each command's accept() calls exactly one of these
 * methods, and the implementation decides how that step runs.
 */
package ru.jalsania.stolichki.common.navigator.activity;

import ru.jalsania.stolichki.common.navigator.activity.command.StartActivity;
import ru.jalsania.stolichki.common.navigator.activity.command.StartActivityForResult;

public interface ActivityCommandVisitor {
    void visitFinish();

    void visitStartActivity(StartActivity startActivity);

    void visitStartActivityForResult(StartActivityForResult startActivityForResult);
}
