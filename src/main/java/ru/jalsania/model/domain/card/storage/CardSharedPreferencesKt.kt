package ru.jalsania.model.domain.card.storage
