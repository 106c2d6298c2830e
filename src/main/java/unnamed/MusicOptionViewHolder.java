package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.edit.EditActivity;
import com.jalnorex.slideshow.features.extract.ListVideoExtractActivity;
import com.jalnorex.slideshow.features.music_device.DeviceMusicActivity;

/**
 * The row of the editor's music list with the three other sources: online music, the songs on the
 * device and the audio of a video. Each opens its screen through the editor's music picker, whose
 * result the editor's MusicController takes.
 */
public final class MusicOptionViewHolder extends RecyclerView.ViewHolder {
    public final EditMenuBinding binding;
    public final MusicListAdapter owner;

    public MusicOptionViewHolder(EditMenuBinding binding, MusicListAdapter owner) {
        super(binding.getRoot());
        this.binding = binding;
        this.owner = owner;
        ViewExtensions.setOnClick(binding.container, new ViewActionDispatcher(this, binding, (byte) 0));
        ViewExtensions.setOnClick(binding.layoutFirst, new ViewActionDispatcher(this, binding, (byte) 1));
        ViewExtensions.setOnClick(binding.layoutSecond, new ViewActionDispatcher(this, binding, (byte) 2));
    }

    public final void onOptionClicked(View view) {
        if (getAdapterPosition() == -1) {
            return;
        }
        EditActivity activity = owner.activity;
        int id = view.getId();
        if (id == R.id.rl_music_onl) {
            Analytics.logEvent("MusicScr_OnlMusic_Clicked");
            owner.playbackState.onOnlineMusicClick();
        } else if (id == R.id.ll_extract_from_video) {
            Analytics.logEvent("MusicScr_ExtractButton_Clicked");
            activity.musicPickerLauncher.launch(new Intent(activity, ListVideoExtractActivity.class));
        } else if (id == R.id.ll_choose_your_ms) {
            Analytics.logEvent("MusicScr_YourMusic_Clicked");
            // The device's songs need READ_MEDIA_AUDIO from API 33, storage access below that.
            String permission = Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_AUDIO" : "android.permission.READ_EXTERNAL_STORAGE";
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, new String[]{permission}, EditActivity.EDIT_CODE);
                return;
            }
            activity.musicPickerLauncher.launch(new Intent(activity, DeviceMusicActivity.class));
        }
    }
}
