/*
 * A loader callback that is also handed a PeriodHandle through onResult.
 */
package unnamed;

public interface MediaPeriodCallback extends LoaderCallback {
    void onResult(PeriodHandle period);
}
