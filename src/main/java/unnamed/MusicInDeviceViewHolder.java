/*
 * Binds one MusicInDevice row and reacts to its clicks, reading shared state from
 * MusicInDeviceAdapter. bindMusic styles the row for dark or light mode and shows its unsupported,
 * playing or idle state. onItemClick changes the items' play, loading and added flags, keeps
 * adapter.playingPosition on the single previewing item or -1, notifies the changed rows and
 * reports to the adapter's listener.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.data.model.music.MusicInDevice;

import java.util.List;

public final class MusicInDeviceViewHolder extends ViewHolderBase {
    public final MusicInDeviceAdapter adapter;

    /**
     * Installs click handlers on the add button and on the whole row, both of them
     * MusicItemClickListener instances told apart by a byte code; onItemClick tells the two views
     * apart by id.
     */
    public MusicInDeviceViewHolder(ViewController viewController, MusicInDeviceAdapter adapter) {
        super(viewController);
        this.adapter = adapter;
        AppCompatTextView txtAdd = viewController.txtAdd;
        txtAdd.getClass();
        ViewAnimHelper.setOnClick(txtAdd, new MusicItemClickListener(this, viewController, (byte) 0));
        RelativeLayout layoutItem = viewController.layoutItem;
        layoutItem.getClass();
        ViewAnimHelper.setOnClick(layoutItem, new MusicItemClickListener(this, viewController, (byte) 1));
    }

    @Override
    public final void bind(Object obj) {
        bindMusic((MusicInDevice) obj);
    }

    public final void bindMusic(MusicInDevice musicInDevice) {
        musicInDevice.getClass();
        MusicInDeviceAdapter adapter = this.adapter;
        Context context = adapter.context;
        int errorColor = adapter.errorColor;
        Drawable itemBackground = adapter.itemBackground;
        ViewController viewController = (ViewController) this.binding;
        // Dark mode loads its own drawables and icon tint, while light mode reuses the adapter's
        // itemBackground for both the row and the selection image.
        if (adapter.isDarkMode) {
            js3 iconRequest = com.bumptech.glide.a.d(context).f(R.drawable.shape_bg_ic_music_dark);
            ns iconOptions = (vs3) new vs3().v();
            gy0 cacheStrategy = gy0.c;
            iconRequest.a(iconOptions.f(cacheStrategy)).I(viewController.imgIconBackground);
            viewController.imgPlay.setColorFilter(adapter.darkIconColor);
            viewController.txtAdd.setBackground(jf0.b(context, R.drawable.bg_add_music_dark));
            viewController.txtName.setTextColor(kf0.a(context, R.color.text_0_dark));
            com.bumptech.glide.a.b(context).c(context).f(R.drawable.bg_select_item_music_dark).a(((vs3) new vs3().v()).f(cacheStrategy))
                    .I(viewController.imgSelected);
            viewController.layoutItem.setBackground(jf0.b(context, R.drawable.shape_bg_item_online_music_dark));
        } else {
            viewController.layoutItem.setBackground(itemBackground);
            com.bumptech.glide.a.d(context).e(itemBackground).I(viewController.imgSelected);
        }
        TextView txtName = viewController.txtName;
        AppCompatImageView imgSelected = viewController.imgSelected;
        ImageView imgPlay = viewController.imgPlay;
        LottieAnimationView animPlaying = viewController.animPlaying;
        AppCompatTextView txtAdd = viewController.txtAdd;
        txtName.setText(musicInDevice.getName());
        // The duration is divided by 1000 before formatting, so 185000 is passed as 185.
        viewController.txtDuration.setText(AnalyticsHelper.formatDuration(musicInDevice.getDuration() / 1000L));
        // Unsupported files get the error look and return early, so none of the play, add or
        // loading states below are applied to them.
        if (!musicInDevice.isSupported()) {
            imgSelected.getClass();
            ViewAnimHelper.setGone(imgSelected);
            animPlaying.getClass();
            ViewAnimHelper.setGone(animPlaying);
            imgPlay.setColorFilter(errorColor);
            com.bumptech.glide.a.d(context).f(R.drawable.ic_error_load_music).I(imgPlay);
            txtAdd.setText(R.string.file_not_supported);
            txtAdd.setTextColor(errorColor);
            txtAdd.setBackground(jf0.b(context, R.drawable.bg_music_not_supported));
            return;
        }
        // Only light mode clears the tint; in dark mode the darkIconColor filter set above stays.
        if (!adapter.isDarkMode) {
            imgPlay.clearColorFilter();
        }
        txtAdd.setTextColor(kf0.a(context, R.color.white));
        txtAdd.setBackground(jf0.b(context, adapter.isDarkMode ? R.drawable.bg_add_music_dark : R.drawable.bg_add_music));
        // A playing item shows the selection and the animation with the pause icon. Otherwise the
        // animation is made invisible, keeping its space, and the selection is made gone.
        if (musicInDevice.isPlay()) {
            imgSelected.getClass();
            ViewAnimHelper.setVisible(imgSelected);
            animPlaying.getClass();
            ViewAnimHelper.setVisible(animPlaying);
            com.bumptech.glide.a.d(context).f(adapter.pauseIconRes).I(imgPlay);
        } else {
            animPlaying.getClass();
            ViewAnimHelper.setInvisible(animPlaying);
            com.bumptech.glide.a.d(context).f(adapter.playIconRes).I(imgPlay);
            imgSelected.getClass();
            ViewAnimHelper.setGone(imgSelected);
        }
        txtAdd.setText(R.string.use);
        // Without the loading flag the animation ends invisible even for a playing item, which
        // overrides the visibility set just above. Together with the dark-mode branch below, this
        // means the animation is never left visible in dark mode.
        if (!musicInDevice.isLoadingRotate()) {
            animPlaying.getClass();
            ViewAnimHelper.setInvisible(animPlaying);
            return;
        }
        if (!adapter.isDarkMode) {
            animPlaying.getClass();
            ViewAnimHelper.setVisible(animPlaying);
            new Handler(Looper.getMainLooper()).postDelayed(new BindingRunnable(viewController, (byte) 27), 120L);
        } else {
            animPlaying.getClass();
            ViewAnimHelper.setInvisible(animPlaying);
        }
    }

    public final void onItemClick(View view) {
        // A value of -1 means the holder has no adapter position, for example after removal, so
        // the click is ignored; a position past the end of the list is ignored too.
        int adapterPosition = getAdapterPosition();
        if (adapterPosition == -1) {
            return;
        }
        MusicInDeviceAdapter adapter = this.adapter;
        List<MusicInDevice> musicList = adapter.musics;
        MusicItemListener listener = adapter.listener;
        Context context = adapter.context;
        List<MusicInDevice> list = adapter.musics;
        if (adapterPosition >= musicList.size()) {
            return;
        }
        MusicInDevice musicInDevice = list.get(adapterPosition);
        if (!musicInDevice.isSupported()) {
            // A Toast duration of 0 is the short length; the add path below uses 1, the long
            // length.
            Toast.makeText(context, R.string.file_not_supported, 0).show();
            return;
        }
        int id = view.getId();
        // Row taps toggle the preview. With nothing playing, the tapped item starts; tapping the
        // playing item stops it; tapping another item stops the old one and starts the new one.
        // For example, playingPosition 3 and a tap on 5 stop item 3, start item 5, set
        // playingPosition to 5 and call onPlay with position 5.
        if (id == R.id.layout_item) {
            int playingPosition = adapter.playingPosition;
            if (playingPosition == -1) {
                MusicInDevice selected = list.get(adapterPosition);
                selected.setPlay(true);
                selected.setLoadingRotate(true);
                adapter.notifyItemChanged(adapterPosition);
                adapter.playingPosition = adapterPosition;
                listener.onPlay(selected, adapterPosition);
                return;
            } else if (playingPosition != adapterPosition) {
                // A stored position past the end of the list cannot locate the old item. Every
                // item flagged as playing is cleared and playingPosition is reset to -1, and the
                // tapped item is not started.
                if (list.size() <= adapter.playingPosition) {
                    int index = -1;
                    for (MusicInDevice item : list) {
                        index++;
                        if (item.isPlay()) {
                            item.setPlay(false);
                            item.setLoadingRotate(false);
                            adapter.notifyItemChanged(index);
                        }
                    }
                    adapter.playingPosition = -1;
                } else {
                    MusicInDevice previous = list.get(adapter.playingPosition);
                    previous.setPlay(false);
                    previous.setLoadingRotate(false);
                    adapter.notifyItemChanged(adapter.playingPosition);
                    adapter.playingPosition = adapterPosition;
                    list.get(adapterPosition).setPlay(true);
                    list.get(adapterPosition).setLoadingRotate(true);
                    listener.onPlay(list.get(adapterPosition), adapterPosition);
                }
            } else {
                listener.onStop();
                int currentPosition = adapter.playingPosition;
                if (currentPosition != -1) {
                    list.get(currentPosition).setPlay(false);
                    list.get(adapter.playingPosition).setLoadingRotate(false);
                    adapter.notifyItemChanged(adapter.playingPosition);
                    adapter.playingPosition = -1;
                }
            }
            // The tapped row is redrawn in every case, after any notification for the old row.
            adapter.notifyItemChanged(adapterPosition);
            return;
        }
        if (id == R.id.txt_add) {
            if (adapterPosition >= 0 && list.size() > adapterPosition) {
                if (list.get(adapterPosition).isAdded()) {
                    Toast.makeText(context, R.string.music_used, 1).show();
                } else {
                    // The loop stops at the first item already marked added, so at most one
                    // earlier choice is cleared; its row is found again with indexOf, which uses
                    // equals.
                    for (MusicInDevice item : list) {
                        if (item.isAdded()) {
                            item.setAdded(false);
                            adapter.notifyItemChanged(list.indexOf(item));
                            break;
                        }
                    }
                    adapter.notifyItemChanged(adapterPosition);
                    // A running preview is stopped, including its playing flag, before the
                    // listener receives the chosen item.
                    int playingPosition = adapter.playingPosition;
                    if (playingPosition != -1 && playingPosition < list.size()) {
                        list.get(adapter.playingPosition).setPlaying(false);
                        list.get(adapter.playingPosition).setPlay(false);
                        list.get(adapter.playingPosition).setLoadingRotate(false);
                        adapter.notifyItemChanged(adapter.playingPosition);
                        adapter.playingPosition = -1;
                    }
                    listener.onAdd(musicInDevice);
                }
            } else {
                Toast.makeText(context, context.getString(R.string.failed_add_music), 1).show();
                // The failure is also logged as an analytics event with an empty Bundle.
                Analytics analytics = Analytics.INSTANCE;
                AnalyticsEvent2 analyticsEvent2 = new AnalyticsEvent2(new Bundle(), "YourMusic_AddMusic_Failed");
                analytics.getClass();
                Analytics.logEvent(analyticsEvent2);
            }
        }
    }
}
