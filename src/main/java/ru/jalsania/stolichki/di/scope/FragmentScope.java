package ru.jalsania.stolichki.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Этот скоуп предназначен для аннотирования зависимостей,
 * которые должны быть созданы только для 1 конкретного фрагмента.
 * <p>
 * {@link Component}, которые помечены данным Scope'ом будут
 * являтся {@link SubcomponentBuilder}/{@link Subcomponent}, которые будут идентифицировать
 * определённый фрагмент
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScope {}
