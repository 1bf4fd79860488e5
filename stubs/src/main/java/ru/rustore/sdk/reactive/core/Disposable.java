// Stand-in for the RuStore SDK (ru.rustore.sdk), which no registry here serves: a subscription that can be ended.
package ru.rustore.sdk.reactive.core;

public interface Disposable {
    void dispose();
}
