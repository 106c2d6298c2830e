/*
 * Handles taps on one frame thumbnail in the frame picker list. A tap can go one of three ways. An
 * ad entry logs an event and passes the host activity to the store-listing helper. A frame whose
 * local file is missing is downloaded as a zip while a progress dialog shows. Otherwise the tapped
 * frame becomes the selected one, with the list scrolled toward it. Selection state lives on the
 * adapter (frames, selectedPosition, hasPendingSelection), and the result is passed to the
 * adapter's FrameHost.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnorex.slideshow.data.model.Frame;

import java.io.File;
import java.util.List;
import java.util.Objects;

public final class FrameViewHolder extends RecyclerView.ViewHolder {
    public final FrameAdapter adapter;
    public final AnimationHolder binding;

    public FrameViewHolder(FrameAdapter frameAdapter, AnimationHolder binding) {
        super(binding.getRoot());
        this.adapter = frameAdapter;
        this.binding = binding;
        // Both the card and ivNoneAnim get a ViewActionListener bound to this holder, told apart
        // only by the byte argument.
        ViewAnimHelper.setClickListener(binding.cvFrame, new ViewActionListener(this, (byte) 0));
        ViewAnimHelper.setClickListener(binding.ivNoneAnim, new ViewActionListener(this, (byte) 1));
    }

    public final void onClick() {
        FrameAdapter frameAdapter = this.adapter;
        List frames = frameAdapter.frames;

        FrameHost frameHost = frameAdapter.listener;
        int adapterPosition = getAdapterPosition();
        // A position of -1 means the holder is no longer bound to an adapter position, so the tap
        // is dropped before the frame list is indexed.
        if (adapterPosition == -1) {
            return;
        }
        Frame frame = (Frame) frames.get(getAdapterPosition());
        if (frame.isAds) {
            Analytics.logEvent("FrameScr_Birthday_Clicked");
            EditActivityHelper.openStoreListing(frameHost.activity);
            return;
        }

        String path;
        // The "None" frame never needs a file. Any other frame is downloaded when its path is
        // missing (a null path is checked as "") or names no existing file.
        if (!StringUtils2.areEqual(frame.getName(), "None") && !new File((path = frame.getPath()) == null ? "" : path).exists()) {
            // The position is captured now so the asynchronous DownloadCallback can still act on
            // the tapped row after the download finishes.
            int clickedPosition = getAdapterPosition();

            com.jalnorex.slideshow.features.edit.EditActivity baseActivity = frameHost.activity;
            if (ConnectivityUtils.isConnected(baseActivity.getPurchaseHelper().context)) {
                DownloadDialog downloadDialog = new DownloadDialog(baseActivity, Objects.requireNonNull(((EditVideoBinding) baseActivity.getBinding()).imgFramePreview), frame.getLinkPreview());
                downloadDialog.show();
                // All three timeouts are set to the same value of 9 before the client config is
                // handed to AppSettings.initialize, ahead of building the download request.
                HttpClientBuilder clientBuilder = new HttpClientBuilder();
                clientBuilder.connectTimeout(9L);
                clientBuilder.readTimeout(9L);
                clientBuilder.writeTimeout(9L);
                AppSettings.initialize(baseActivity, new HttpClientConfig(clientBuilder));
                String zipName = ExceptionFactory.concat(frame.getName(), ".zip");
                File frameDir = new File(baseActivity.getAdManager().getFrameDirectory());
                // The zip is saved inside the frame directory as "<frame name>.zip". For example,
                // a frame named "Rose" goes to "<dir>/Rose.zip".
                String zipPath = BundleUtils.concat(frameDir.getAbsolutePath(), "/", zipName);
                baseActivity.getAdManager().getClass();
                MediaFileUtils.ensureReadWrite(frameDir);
                DownloadRequestBuilder requestBuilder = AppSettings.download(frame.getLinkDownload(), frameDir.getAbsolutePath(), zipName);
                requestBuilder.priority = 3;
                requestBuilder.progressInterval = 50;
                DownloadRequest request = requestBuilder.build();
                // Progress updates go to the dialog through CallbackDispatcher. The completion
                // callback receives the host, zip path, dialog, frame, clicked position and
                // directory.
                request.progressListener = new CallbackDispatcher(downloadDialog, (byte) 2);
                request.start(new DownloadCallback(frameHost, zipPath, downloadDialog, frame, clickedPosition, frameDir, (byte) 3));
                return;
            }
            baseActivity.showNoInternetDialog();
            return;
        }

        int targetPosition = getAdapterPosition();
        int previousSelected = frameAdapter.selectedPosition;
        // The scroll direction depends on where the tap lies relative to the current selection.
        // With selection 5, tapping 2 scrolls with false and tapping 7 scrolls with true. Tapping
        // the already selected row also uses false.
        if (previousSelected >= targetPosition) {
            RecyclerView rcvVideo = ((EditVideoBinding) frameHost.activity.getBinding()).layoutMenuEdit.rcvListFrame;
            FutureUtils.scrollToAdjacent(rcvVideo, targetPosition, false, 1);
        } else {
            RecyclerView rcvVideo = ((EditVideoBinding) frameHost.activity.getBinding()).layoutMenuEdit.rcvListFrame;
            FutureUtils.scrollToAdjacent(rcvVideo, targetPosition, true, 1);
        }
        int selected = frameAdapter.selectedPosition;
        // Re-tapping the selected row does nothing, except at position 0, which is always
        // reapplied. Selected 3 and tapped 3 is skipped, but selected 0 and tapped 0 runs again.
        if (selected != targetPosition || selected == 0) {
            // The previous index is read through getOrNull and null-checked, so a stale or missing
            // previous entry is skipped instead of being dereferenced.
            Frame previousFrame = (Frame) ListUtils2.getOrNull(selected, frames);
            if (previousFrame != null) {
                previousFrame.setSelected(false);
            }
            frameAdapter.notifyItemChanged(frameAdapter.selectedPosition);
            ((Frame) frames.get(targetPosition)).setSelected(true);
            frameAdapter.notifyItemChanged(targetPosition);
            frameAdapter.selectedPosition = targetPosition;
            frameHost.onFrameSelected((Frame) frames.get(targetPosition), true, true);
            // The change event is logged only while hasPendingSelection is false, after which the
            // flag is set and later selections skip the log.
            if (!frameAdapter.hasPendingSelection) {
                Analytics.logEvent("EditScr_Frame_Changed");
                frameAdapter.hasPendingSelection = true;
            }
        }
    }
}
