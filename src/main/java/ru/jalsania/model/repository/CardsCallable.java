package ru.jalsania.model.repository;

import java.util.concurrent.Callable;

import ru.jalsania.model.data.local.preference.BuyerCardNotFoundException;

/**
 * Defers reading the saved card until call() runs, so the lookup happens on whichever thread
 * invokes it.
 */
public final class CardsCallable implements Callable {
  public final CardRepository cardRepository;

  public CardsCallable(CardRepository cardRepository) {
    this.cardRepository = cardRepository;
  }

  @Override
  public final Object call() throws BuyerCardNotFoundException {
    // Reads the stored card string and turns it back into a card. This may throw
    // BuyerCardNotFoundException, which call() passes to its caller unchanged.
    return cardRepository.loadBuyerCard();
  }
}
