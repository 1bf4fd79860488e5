package ru.jalsania.clubs.domain.interactor
