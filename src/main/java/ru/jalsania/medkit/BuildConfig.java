package ru.jalsania.medkit;

public final class BuildConfig {
}
