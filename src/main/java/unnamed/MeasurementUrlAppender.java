/*
 * Asynchronously appends measurement query parameters to URLs that carry a marker read from the
 * theme repository. getUrlWithParamsAsync is the entry point: it feeds the signals provider's last
 * MotionEvent into addMeasurementParamsAsync and routes any failure to a UrlFallback.
 * addMeasurementParamsAsync tags the URL with a random id and then either returns at once or
 * chains the measurement API status future through MeasurementParamsFunction on the blocking
 * executor, with a UriBuilderFallback as the last resort. Both fallbacks run on the background
 * executor.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.MotionEvent;

import java.util.Random;
import java.util.concurrent.ScheduledExecutorService;

public final class MeasurementUrlAppender {
    public final Context context;
    public final AdRequestConfig config;
    public final MeasurementManagerHolder measurementHolder;

    public final SignalsProvider signalsProvider;
    public final ListeningExecutor backgroundExecutor;
    public final ListeningExecutor blockingExecutor;
    public final ScheduledExecutorService scheduler;

    public MeasurementUrlAppender(
            Context context,
            AdRequestConfig config,
            MeasurementManagerHolder measurementHolder,
            SignalsProvider signalsProvider,
            ListeningExecutor backgroundExecutor,
            ListeningExecutor blockingExecutor,
            ScheduledExecutorService scheduler
    ) {
        this.context = context;
        this.config = config;
        this.measurementHolder = measurementHolder;

        this.signalsProvider = signalsProvider;
        this.backgroundExecutor = backgroundExecutor;
        this.blockingExecutor = blockingExecutor;
        this.scheduler = scheduler;
    }

    /**
     * True only for a non-empty URL that contains the marker string; null and empty both give
     * false.
     */
    public static boolean isFlaggedUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }

        return url.contains((CharSequence) AppRepositories.INSTANCE.themeRepository.get(AdConstants.URL_MARKER));
    }

    public final FutureResult getUrlWithParamsAsync(String url, Random random) {
        // Null or empty input completes immediately with that same value, without reading the
        // motion event.
        if (TextUtils.isEmpty(url)) {
            return FutureUtils.immediateResult(
                    url
            );
        }

        return FutureUtils.catchingResult(
                addMeasurementParamsAsync(
                            url,
                            signalsProvider.lastMotionEvent,
                            random
                            ),

                Throwable.class,
                new UrlFallback(this, url, (byte)1),

                backgroundExecutor
        );
    }

    public final FutureResult addMeasurementParamsAsync(String url, MotionEvent event, Random random) {
        FutureResult result;
        try {

            // URLs without the marker, and any URL while the config is restricted, come back
            // unchanged.
            if (!url.contains((CharSequence) AppRepositories.INSTANCE.themeRepository.get(AdConstants.URL_MARKER))
                    || config.isRestricted()) {
                return FutureUtils.immediateResult(url);
            }

            Uri.Builder uriBuilder = Uri.parse(url).buildUpon();
            // nextInt(Integer.MAX_VALUE) yields 0 to 2147483646, widened to long before being
            // appended as a decimal string.
            long msgID = random.nextInt(Integer.MAX_VALUE);

            uriBuilder.appendQueryParameter(
                    (String)AppRepositories.INSTANCE.themeRepository.get(AdConstants.ID_PARAM), String.valueOf(msgID)
            );

            // Without a motion event the URL is tagged and returned directly
            if (event == null) {
                uriBuilder.appendQueryParameter(
                        (String)AppRepositories.INSTANCE.themeRepository.get(AdConstants.STATUS_PARAM),
                        "11"
                );
                return FutureUtils.immediateResult(uriBuilder.toString());
            }

            // Obtains the measurement manager for the holder's context and stores it on the
            // holder. A null manager and an exception while obtaining it both become a failed
            // future, so the chain below handles them instead of this method throwing.
            MeasurementManagerHolder holder = this.measurementHolder;
            try {
                MeasurementManagerFutures manager = MeasurementManagerFutures.from(holder.context);
                holder.manager = manager;
                result = manager == null
                        ? FutureUtils.immediateFailure(new IllegalStateException("MeasurementManagerFutures is null"))
                        : manager.getMeasurementApiStatusAsync();
            } catch (Exception e1) {
                result = FutureUtils.immediateFailure(e1);
            }

            FutureResult sequence = FutureUtils.catchingResult(
                    FutureUtils.catchAsync(
                                FutureChains.from(result),
                                new MeasurementParamsFunction((byte)1, this, uriBuilder, event, url),
                                blockingExecutor
                    ),

                    Throwable.class,
                    new UriBuilderFallback(this, uriBuilder, (byte)3),

                    backgroundExecutor
            );

            return sequence;

        } catch (final Exception exception) {
            result = FutureUtils.immediateFailure(exception);
            return result;
        }
    }
}
