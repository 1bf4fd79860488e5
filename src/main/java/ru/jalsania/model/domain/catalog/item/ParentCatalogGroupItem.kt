package ru.jalsania.model.domain.catalog.item

// no methods or variables
interface ParentCatalogGroupItem
