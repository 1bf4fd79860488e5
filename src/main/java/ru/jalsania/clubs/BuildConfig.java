package ru.jalsania.clubs;

public final class BuildConfig {
}
