// Stand-in for the RuStore SDK (ru.rustore.sdk), which no registry here serves: the handle of a review flow that the
// store has opened (this stand-in store opens none).
package ru.rustore.sdk.review.model;

public final class ReviewInfo {
}
