// Stand-in for the RuStore SDK (ru.rustore.sdk), which no registry here serves: hears a task's failure.
package ru.rustore.sdk.core.tasks;

public interface OnFailureListener {
    void onFailure(Throwable throwable);
}
