// Stand-in for the RuStore SDK (ru.rustore.sdk), which no registry here serves: a callback type of its activity
// launcher; the app only implements it (no member of it is called or overridden).
package ru.rustore.sdk.activitylauncher;

public interface OnReceiveResultCallback {
}
