package ru.jalsania.stolichki;

public final class BuildConfig {
}
