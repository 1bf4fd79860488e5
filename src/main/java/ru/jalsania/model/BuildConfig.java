package ru.jalsania.model;

public final class BuildConfig {
}
