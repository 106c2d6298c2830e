/*
 * Turns a tap on an effect row into one of three outcomes: select it at once, report no
 * connection, or download the file and then select it. The effect is read from the adapter's list
 * at the row's current position. Selecting both highlights the row in the adapter and hands the
 * effect to the editor. The download path builds an HTTP client, writes the file where the
 * effect's path points and shows progress in a dialog. On success it selects the same position; on
 * failure it only closes the dialog and shows a toast.
 */
package unnamed;

import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.data.model.Effect;
import com.jalnorex.slideshow.features.edit.EditActivity;

import java.io.File;

/**
 * A row of the effect list; a tap selects its effect. As on the older effect rows (EffectAdapter),
 * the first three are always on the device; a later one whose file is missing is downloaded to its
 * path first, and offline the editor says so.
 */
public final class EffectViewHolder extends RecyclerView.ViewHolder {
    public final EffectListAdapter adapter;
    public final EffectItemBinding binding;

    public EffectViewHolder(EffectListAdapter adapter, EffectItemBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
        binding.getRoot().setOnClickListener(v -> {
            int position = getAdapterPosition();
            // A row that is being removed or is not yet laid out reports NO_POSITION; returning
            // here avoids reading the list at -1.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            Effect effect = (Effect) adapter.effects.get(position);
            EditActivity activity = adapter.listener.activity;
            // Positions 0 to 2 skip the file check. For example, a tap on position 4 whose file is
            // absent goes on to the network check.
            if (position < 3 || new File(effect.getPath()).exists()) {
                select(position);
            } else if (!activity.getNetworkChecker().isConnected()) {
                activity.onNoInternet();
            } else {
                download(activity, effect, position);
            }
        });
    }

    private void select(int position) {
        // Only the position is kept, so a finished download selects whatever effect sits at that
        // index at that moment.
        adapter.selectItem(position);
        adapter.listener.selectEffect((Effect) adapter.effects.get(position), true, true);
    }

    /** The effect file comes from its link into its own path, under the dialog's progress. */
    private void download(EditActivity activity, Effect effect, int position) {
        DownloadDialog progressDialog = new DownloadDialog(activity, ((EditVideoBinding) activity.getBinding()).imgFramePreview, effect.getLinkPreview());
        progressDialog.show();
        activity.prepareForDownload();
        HttpClientBuilder clientBuilder = new HttpClientBuilder();
        // The same 9 is used for the connect, read and write timeouts.
        clientBuilder.connectTimeout(9L);
        clientBuilder.readTimeout(9L);
        clientBuilder.writeTimeout(9L);
        // The settings are set up again with this client on every download, before any request is
        // built.
        AppSettings.initialize(activity, new HttpClientConfig(clientBuilder));
        File target = new File(effect.getPath());
        // When the path has no parent, for example a bare file name, the editor's effect folder is
        // used instead; the file keeps its own name either way.
        File folder = target.getParentFile() != null ? target.getParentFile() : new File(activity.getMediaFileUtils().getEffectDownloadDir());
        MediaFileUtils.ensureReadWrite(folder);
        DownloadRequestBuilder requestBuilder = AppSettings.download(effect.getLinkDownload(), folder.getAbsolutePath(), target.getName());
        requestBuilder.priority = 3;
        requestBuilder.progressInterval = 50;
        DownloadRequest request = requestBuilder.build();
        // Progress reaches the dialog through a kind 2 dispatcher, at the progressInterval of 50
        // set above.
        request.progressListener = new CallbackDispatcher(progressDialog, (byte) 2);
        request.start(new EventSink() {
            @Override
            public void accept(ResponseException data) {
                // On failure the effect stays unselected and the no-internet message shows.
                progressDialog.dismiss();
                Toast.makeText(activity, R.string.no_internet, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void flush() {
                // On completion the row is selected just as if its file had already been on the
                // device.
                progressDialog.dismiss();
                select(position);
            }
        });
    }
}
