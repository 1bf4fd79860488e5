// Stand-in for the RuStore SDK (ru.rustore.sdk), which no registry here serves: the outcome of a store call, a
// result or a failure; a listener added after the outcome is known hears it at once.
package ru.rustore.sdk.core.tasks;

public final class Task<T> {
    private final T result;
    private final Throwable failure;

    private Task(T result, Throwable failure) {
        this.result = result;
        this.failure = failure;
    }

    public static <T> Task<T> failed(Throwable failure) {
        return new Task<>(null, failure);
    }

    public Task<T> addOnSuccessListener(OnSuccessListener<T> listener) {
        if (failure == null) listener.onSuccess(result);
        return this;
    }

    public Task<T> addOnFailureListener(OnFailureListener listener) {
        if (failure != null) listener.onFailure(failure);
        return this;
    }
}
