// Stand-in for the RuStore SDK (ru.rustore.sdk), which no registry here serves: the review manager of a store that has
// no review flow here: asking for one fails, as a store answers on a device where it can't review.
package ru.rustore.sdk.review;

import android.content.Context;

import kotlin.Unit;
import ru.rustore.sdk.core.tasks.Task;
import ru.rustore.sdk.review.model.ReviewInfo;

public class RuStoreReviewManager {
    public RuStoreReviewManager(Context context) {
    }

    public Task<ReviewInfo> requestReviewFlow() {
        return Task.failed(new IllegalStateException("RuStore: no review flow on this device"));
    }

    public Task<Unit> launchReviewFlow(ReviewInfo reviewInfo) {
        return Task.failed(new IllegalStateException("RuStore: no review flow on this device"));
    }
}
