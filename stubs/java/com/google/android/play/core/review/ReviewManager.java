// Stand-in for Play In-App Review (no Play Store here): a request gives a review flow at once, and
// launching the flow completes at once, as the real one does when no review is shown. The last
// activity that a flow was launched from is kept for tests.
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ReviewManager {
    public static Activity lastLaunchedFrom;

    public Task<ReviewInfo> requestReviewFlow() {
        return Tasks.forResult(new ReviewInfo() {
        });
    }

    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        lastLaunchedFrom = activity;
        return Tasks.forResult(null);
    }
}
