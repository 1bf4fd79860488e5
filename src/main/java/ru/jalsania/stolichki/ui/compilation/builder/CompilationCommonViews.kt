/*
 * Declares an empty class with no members, constructor or behaviour.
 */
package ru.jalsania.stolichki.ui.compilation.builder

class CompilationCommonViews
