// Stand-in for the RuStore SDK (ru.rustore.sdk), which no registry here serves: hears a task's result.
package ru.rustore.sdk.core.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
