/*
 * Base for activity commands: a subclass's accept() routes to one visitor method, which reads the
 * public activityClass and intent fields.
 */
package ru.jalsania.stolichki.common.navigator.activity.command;

import android.content.Intent;

import ru.jalsania.stolichki.common.navigator.activity.ActivityCommandVisitor;
import ru.terrakok.cicerone.commands.Command;

public abstract class BaseActivityCommand implements Command {
    public Class activityClass;
    public Intent intent;

    public abstract void accept(ActivityCommandVisitor activityCommandVisitor);
}
