// Stand-in for the RuStore SDK (ru.rustore.sdk), which no registry here serves: hears that a task is done.
package ru.rustore.sdk.core.tasks;

public interface OnCompletionListener {
    void onCompleted();
}
