package ru.jalsania.stolichki.catalog.viewmodel

/**
 * Interface for Product List ViewModels supporting
 * item changes
 *
 */
interface INotifyItemProductListViewModel
