package ru.jalsania.core;

public final class BuildConfig {
}
