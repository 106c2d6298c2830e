package unnamed;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Level;

public abstract class TypefaceRequestCallback {
    /**
     * Adds the amount to the counter, capping the result at {@code Long.MAX_VALUE}.
     */
    public static void addCapped(AtomicLong requested, long amount) {
        long current;
        long updated;
        // Retries until compareAndSet succeeds, so an update made by another thread between the
        // read and the write is never lost.
        do {
            current = requested.get();
            updated = Long.MAX_VALUE;
            // Once the counter reaches Long.MAX_VALUE it stays there and is never changed again.
            if (current == Long.MAX_VALUE) {
                return;
            }
            long sum = current + amount;
            // For a non-negative counter and amount, a negative sum means overflow, and
            // Long.MAX_VALUE is stored instead. For example, MAX_VALUE - 1 plus 5 wraps negative
            // and is capped.
            if (sum >= 0L) {
                updated = sum;
            }
        } while (!requested.compareAndSet(current, updated));
    }

    /*
     * Receives the retrieved typeface.
     */
    public abstract void onTypefaceRetrieved(Typeface typeface);

    /**
     * Handles a failure reason; does nothing by default.
     *
     * @param reason the failure code
     */
    public void onFailure(int reason) {
        // Do nothing.
    }

    /*
     * Kind 1 is only allowed outside FIPS-only mode; any other kind in FIPS-only mode
     * also needs a FIPS build of Conscrypt.
     */
    public static boolean isFipsCompliant(int conscrypt) {
        if (conscrypt - 1 != 0) {
            if (FipsDetector.fipsOnly()) {
                Boolean fipsBuild;
                try {
                    fipsBuild = (Boolean) Class.forName("org.conscrypt.Conscrypt").getMethod("isBoringSslFIPSBuild", null)
                            .invoke(null, null);
                } catch (Exception e) {
                    FipsDetector.logger.logp(Level.INFO, "com.google.crypto.tink.config.internal.TinkFipsUtil",
                            "checkConscryptIsAvailableAndUsesFipsBoringSsl",
                            "Conscrypt is not available or does not support checking for FIPS build.");
                    // Any failure to load or call Conscrypt counts as not being a FIPS build, so
                    // the check returns false in FIPS-only mode.
                    fipsBuild = Boolean.FALSE;
                }
                if (!fipsBuild) {
                    return false;
                }
            }
        } else if (FipsDetector.fipsOnly()) {
            return false;
        }
        return true;
    }

    /**
     * Posts a {@link DelayedCall} for the given reason on the main thread.
     *
     * @param reason the failure code
     */
    public void failAsync(int reason) {
        final DelayedCall finalReason = new DelayedCall(this, reason);
        // Posting to the main looper runs the result on the UI thread whichever thread calls this.
        new Handler(Looper.getMainLooper()).post(finalReason);
    }
}
