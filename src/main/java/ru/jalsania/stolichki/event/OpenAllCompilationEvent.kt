/*
 * Declares OpenAllCompilationEvent, an empty class carrying no fields at all.
 */
package ru.jalsania.stolichki.event

class OpenAllCompilationEvent
