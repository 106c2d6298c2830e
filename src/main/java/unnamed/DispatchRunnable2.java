/*
 * Carries two untyped objects and a byte kind, and run picks its action by that kind. Kind 9 ticks
 * an export preview clock on an EditActivity once a second and stops playback when the count
 * passes its limit. Kind 7 restarts a coroutine that binds a list into a HomeFragment. Any other
 * kind makes run do nothing.
 */
package unnamed;

import android.os.Handler;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.edit.EditActivity;

import java.util.List;

public final class DispatchRunnable2 implements Runnable
{
	/**
	 * Selects the branch in run; only 7 and 9 have one.
	 */
	public final byte kind;
    public final Object first;
    public final Object second;

    public DispatchRunnable2(Object first, Object second, byte kind)
    {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes kind 7 and stores the fragment in first and the list in second, the types case 7 casts
     * them to.
     */
    public DispatchRunnable2(RecyclerView first, HomeFragment second, List third)
    {
        this.kind = 7;
        this.first = second;
        this.second = third;
    }

    @Override
	public final void run()
	{
		// Each case casts first and second to its own types, so a runnable built with a kind that
		// does not match its objects fails here with ClassCastException. The outside libraries'
		// kinds stand in DispatchRunnable2LibraryRoles.
		switch(this.kind)
		{
			case 9:
			{
				VideoExporter videoExporter = (VideoExporter) this.first;
				videoExporter.isRunning = true;

				EditActivity activity = videoExporter.activity;
				TextView textView = ((EditVideoBinding) activity.getBinding()).txtTimePreview2;

				String string = AnalyticsHelper.formatTime(videoExporter.retryCount);
				String total = (String) this.second;
				textView.setText(new StringBuilder(string).append("/").append(total).toString());

				// Reposting this same runnable refreshes the text every second while a handler is
				// set; the repost comes before the limit check.
				Handler handler = videoExporter.progressHandler;
				if(!(handler == null))
				{
					handler.postDelayed(this, 1000);
				}
				// With remainingFrames 3 the clock shows 0 through 3 over four ticks; the fifth
				// tick sees 4 > 3, rewrites the text to show 3 and stops.
				if(videoExporter.retryCount > videoExporter.remainingFrames)
				{
					TextView text = ((EditVideoBinding) activity.getBinding()).txtTimePreview2;
					String text2 = AnalyticsHelper.formatTime(videoExporter.remainingFrames);
					text.setText(new StringBuilder(text2).append("/").append(total).toString());

					activity.getPlayer().pause();
					videoExporter.isRunning = false;
					AppCompatImageView image = ((EditVideoBinding) activity.getBinding()).icPlayPauseMusicCut;
					image.getClass();
					ImageLoadKt.loadImageNullable(R.drawable.ic_play, image);
					videoExporter.cancelPendingUpdates();
					// Resetting the count and moving sessionStep to processedFrames readies the
					// clock for the next play.
					videoExporter.retryCount = 0;
					videoExporter.sessionStep = videoExporter.processedFrames;
				}
				else
				{
					videoExporter.retryCount++;
				}

				break;
			}

			case 7:
			{
				HomeFragment homeFragment = (HomeFragment) this.first;

				// Cancelling the earlier job first leaves only the latest list binding running.
				var job = homeFragment.jobRef;
				if(!(job == null))
				{
					job.cancel(null);
				}

				LifecycleOwner lifecycleOwner = homeFragment.getViewLifecycleOwner();
				lifecycleOwner.getClass();

				LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(lifecycleOwner);
				List list = (List) this.second;

				// Keeping the new job lets the next run cancel it.
				homeFragment.jobRef = Coroutines.launch(scope, null, new BindItemsContinuation(list, homeFragment, null), 3);

				break;
			}
		}
	}
}
