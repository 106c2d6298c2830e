/*
 * Handles a dialog button press by branching on a byte type fixed at construction, casting the
 * stored target to the class that type expects, and acting on it. The actions are dismissing and
 * logging, handing an update completion to a bound service's handler, deleting a video file and
 * then refreshing a list or closing a screen, leaving a render screen for the main screen, and
 * opening another installed app. The pressed button index is never read, so every press takes the
 * same path for a given type.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.data.model.Video;
import com.jalnorex.slideshow.features.ads.ViewAdsCrossNative;
import com.jalnorex.slideshow.features.edit.EditActivity;
import com.jalnorex.slideshow.features.render.RenderActivity;
import com.jalnorex.slideshow.features.view_image.ViewImageActivity;
import com.jalnorex.slideshow.features.view_one_video_full.ViewOneVideoFullActivity;

import java.io.File;
import java.util.Objects;

/**
 * Dialog click handler shared by several screens; {@code type} selects the action and what
 * {@code target} holds.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final byte type;
    /**
     * The type decides both which branch runs and which class this is cast to; a target of any
     * other class throws ClassCastException on click.
     */
    public final Object target;

    public DialogClickListener(final Object object, final byte type) {
        this.type = type;
        this.target = object;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int i) {
        final byte type = this.type;
        // Starts as the file message; only the type 3 branch swaps in the image message, and only
        // when the holder shows an image.
        int fileNotDelete = R.string.file_not_delete;
        final Object target = this.target;

        if (type != 0) {
            if (type == 1) {
                final EditActivity editActivity = (EditActivity) target;
                dialogInterface.dismiss();
                editActivity.getAnalytics();
                Analytics.logEvent("NoSpaceDlg_Ok_Clicked");
            } else if (type == 2) {
                final UpdateRequest updateRequest = (UpdateRequest) target;
                // The dialog is closed before any update work starts, whichever way that work
                // ends.
                dialogInterface.cancel();
                final UpdateState updateState = updateRequest.state;
                final UpdateServiceClient updateServiceClient = updateState.manager;
                final String packageName = updateState.context.getPackageName();
                final PlayCoreLogger playCoreLogger = UpdateServiceClient.logger;
                final UpdateBinder updateBinder = updateServiceClient.binder;
                // With no bound service, error code -9 is logged (only when the PlayCore tag
                // allows error level 6) and a failed task carrying the same code is created
                // instead of posting work.
                if (updateBinder == null) {
                    final Object[] objects = {-9};
                    if (Log.isLoggable("PlayCore", 6)) {
                        PlayCoreLogger.logError(playCoreLogger.tag, "onError(%d)", objects);
                    }
                    Tasks.forException(new UpdateFailedException(-9));
                } else {
                    playCoreLogger.log("completeUpdate(%s)", packageName);
                    final TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                    // taskFirst carries the client and package name; taskSecond wraps it with the
                    // binder. Only taskSecond is posted, so it runs on the binder's handler, and
                    // both tasks share one completion source.
                    final UpdateCompletionTask taskFirst = new UpdateCompletionTask(updateServiceClient, taskCompletionSource, taskCompletionSource, packageName, (byte) 0);
                    final UpdateCompletionTask taskSecond = new UpdateCompletionTask(updateBinder, taskCompletionSource, taskCompletionSource, taskFirst, (byte) 1);
                    updateBinder.getHandler().post(taskSecond);
                    taskCompletionSource.getTask();
                }
            } else if (type == 3) {
                final VideoItemHolder videoItemHolder = (VideoItemHolder) target;
                final File file = new File(((Video) videoItemHolder.video).getPath());
                // A missing file does nothing; a present file that fails to delete shows a toast
                // and leaves the list as it is.
                if (file.exists()) {
                    if (file.delete()) {
                        final VideoListAdapter videoListAdapter = (VideoListAdapter) videoItemHolder.adapter;
                        videoListAdapter.refresh();
                    } else {
                        final Activity activity = (Activity) videoItemHolder.activity;
                        if (videoItemHolder.isImage()) {
                            fileNotDelete = R.string.image_not_delete;
                        }
                        Toast.makeText(activity, fileNotDelete, Toast.LENGTH_LONG).show();
                    }
                }
            } else if (type == 4) {
                final RenderActivity renderActivity = (RenderActivity) target;
                renderActivity.stopRendering();
                final Class<?> mainActivityClass = UiHelpers.getMainActivityClass(renderActivity.getRenderTarget());
                final Intent intent = new Intent(renderActivity, mainActivityClass);
                // Together these flags bring an existing main screen to the front and close the
                // screens above it, instead of stacking a new copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                renderActivity.startActivity(intent);
                // Finishing after startActivity removes the render screen from the back stack once
                // the main screen is launched.
                renderActivity.finish();
            } else if (type == 5) {
                final ViewAdsCrossNative viewAdsCrossNative = (ViewAdsCrossNative) target;
                final Intent launchIntentForPackage = viewAdsCrossNative.getContext().getPackageManager().getLaunchIntentForPackage(viewAdsCrossNative.packageName);
                // The launch intent is null when the package has none, for example when it is not
                // installed, so nothing is opened.
                if (launchIntentForPackage != null) {
                    viewAdsCrossNative.getContext().startActivity(launchIntentForPackage);
                }
            } else if (type == 6) {
                MediaStoreUtils.deleteImage((ViewImageActivity) target);
            } else if (type != 7) {
                // Types 8 and up were the AppLovin SDK's own dialogs: DialogClickListenerLibraryRoles.
            } else {
                final ViewOneVideoFullActivity viewOneVideoFullActivity = (ViewOneVideoFullActivity) target;
                final Video video = viewOneVideoFullActivity.video;
                // requireNonNull throws NullPointerException when the video or its path is null,
                // before any file check is made.
                final File file = new File(Objects.requireNonNull(video != null ? video.getPath() : null));
                if (file.exists()) {
                    if (file.delete()) {
                        // -1 is Activity.RESULT_OK, telling the calling screen that the video was
                        // deleted before this screen closes.
                        viewOneVideoFullActivity.setResult(-1);
                        viewOneVideoFullActivity.finish();
                    } else {
                        Toast.makeText(viewOneVideoFullActivity, R.string.file_not_delete, Toast.LENGTH_LONG).show();
                    }
                }
            }
        } else {
            // Type 0 was the image cropper's own source dialog: DialogClickListenerLibraryRoles.
        }
    }
}
