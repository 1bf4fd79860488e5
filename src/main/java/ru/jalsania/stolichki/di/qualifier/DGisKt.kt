package ru.jalsania.stolichki.di.qualifier
