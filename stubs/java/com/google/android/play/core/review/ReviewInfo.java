// Stand-in for Play In-App Review (no Play Store here): the token of one review flow.
package com.google.android.play.core.review;

public abstract class ReviewInfo {
}
