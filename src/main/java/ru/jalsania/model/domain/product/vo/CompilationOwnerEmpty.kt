/*
 * An empty CompilationOwnerModel with no state or members of its own.
 */
package ru.jalsania.model.domain.product.vo

import ru.jalsania.model.domain.product.CompilationOwnerModel

public class CompilationOwnerEmpty : CompilationOwnerModel
