/*
 * Shows the photo folders as a vertical list of rows with connecting lines, a name, a photo count
 * and a cover image, and tracks one selected folder. A tap reaches FolderHolder.onItemClicked
 * through the row binding. It moves the selected flag on the Folder objects, redraws the old and
 * new rows, and reports the tapped folder to the hosting activity. onBindViewHolder reads that
 * flag and the theme to pick the text colours.
 */
package com.jalnorex.slideshow.features.library;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.Analytics;
import unnamed.ItemPhotoFolderBinding;
import unnamed.LibraryCallback;
import com.jalnorex.slideshow.data.model.Folder;
import unnamed.ThemePreferences;

public final class FolderAdapter extends RecyclerView.Adapter {

    public final Activity activity;
    public List<Folder> folders;
    /**
     * Adapter position of the currently selected folder, or -1 when no folder has been tapped yet.
     * It is kept in step with the selected flags on the folders.
     */
    public int selectedPosition = -1;
    public final ThemePreferences settings;
    public final LibraryCallback callback;

    public FolderAdapter(Activity activity, ArrayList<Folder> folders, ThemePreferences settings) {
        this.activity = activity;
        this.folders = folders;
        this.settings = settings;
        // The host activity must implement LibraryCallback, or this cast throws ClassCastException
        // when the adapter is built.
        this.callback = (LibraryCallback) activity;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        ItemPhotoFolderBinding mBinding = ItemPhotoFolderBinding.inflate(inflater, viewGroup, false);
        return new FolderHolder(mBinding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FolderHolder folderHolder = (FolderHolder) holder;
        ItemPhotoFolderBinding mBinding = folderHolder.binding;

        // The top connector is hidden only on the first row. With a single folder, row 0 hides its
        // top line and shows its bottom line.
        if (position == 0) {
            mBinding.lineTop.setVisibility(View.INVISIBLE);
        } else {
            mBinding.lineTop.setVisibility(View.VISIBLE);
        }

        // The bottom connector shows only on the last row. For 5 folders, rows 0 to 3 hide it and
        // row 4 shows it.
        if (position == folders.size() - 1) {
            mBinding.lineBottom.setVisibility(View.VISIBLE);
        } else {
            mBinding.lineBottom.setVisibility(View.INVISIBLE);
        }

        // A selected row uses the primary colour and an unselected row uses the normal text
        // colour. Each comes in a dark or light variant, chosen by the holder's theme flag.
        if (folders.get(position).selected) {
            // neu item duoc chon
            if (folderHolder.isDarkTheme) {
                // dark theme
                mBinding.txtFolderName.setTextColor(ContextCompat.getColor(activity, R.color.primary__dark));
                mBinding.txtPhotoCount.setTextColor(ContextCompat.getColor(activity, R.color.primary__dark));
            } else {
                // light theme
                mBinding.txtFolderName.setTextColor(ContextCompat.getColor(activity, R.color.primary_));
                mBinding.txtPhotoCount.setTextColor(ContextCompat.getColor(activity, R.color.primary_));
            }
        } else {
            if (folderHolder.isDarkTheme) {
                // dark theme
                mBinding.txtFolderName.setTextColor(ContextCompat.getColor(activity, R.color.text_0_dark));
                mBinding.txtPhotoCount.setTextColor(ContextCompat.getColor(activity, R.color.text_0_dark));
            } else {
                // light theme
                mBinding.txtFolderName.setTextColor(ContextCompat.getColor(activity, R.color.text_0));
                mBinding.txtPhotoCount.setTextColor(ContextCompat.getColor(activity, R.color.text_0));
            }
        }

        Folder folder = this.folders.get(position);
        mBinding.txtFolderName.setText(folder.name);
        // Adding an empty string turns the count into text, so setText shows the number itself.
        mBinding.txtPhotoCount.setText(folder.photoCount + "");

        // A transparent colour stands in as the placeholder while Glide loads the folder cover.
        // This also keeps a recycled row from showing the previous folder's image.
        Glide.with((Context) activity)
                .load(folder.coverPath)
                .apply(new RequestOptions()
                        .placeholder(new ColorDrawable(ContextCompat.getColor(activity, R.color.alpha))))
                .into(mBinding.imgFolderThumb);
    }

    @Override
    public final int getItemCount() {
        return this.folders.size();
    }

    public class FolderHolder extends RecyclerView.ViewHolder {
        public final ItemPhotoFolderBinding binding;
        /**
         * The theme is read once when the holder is created, so rows made before a theme change
         * keep their old colours until they are recreated.
         */
        public final boolean isDarkTheme;

        public FolderHolder(ItemPhotoFolderBinding mBinding) {
            super(mBinding.getRoot());
            this.binding = mBinding;
            this.isDarkTheme = settings.isDarkMode();
            binding.setThemeMode(settings.getThemeMode());
            // Binding here wires item_layout clicks to onItemClicked through the row binding
            // class.
            ButterKnife.bind(this, binding.getRoot());
        }

        @OnClick
        public void onItemClicked() {
            // Taps during a layout pass, when the row has no adapter position yet, are ignored.
            if (this.getAdapterPosition() != RecyclerView.NO_POSITION) {
                Analytics.logEvent("OptLibrary_Folder_Clicked");

                // Example: with folder 2 selected, a tap on row 5 clears folder 2's flag and
                // redraws it, then flags and redraws row 5. A second tap on row 5 changes nothing
                // here but still reaches the callback.
                if (this.getAdapterPosition() != selectedPosition) {
                    if (selectedPosition != -1) {
                        folders.get(selectedPosition).selected = false;
                        FolderAdapter.this.notifyItemChanged(selectedPosition);
                    }
                    selectedPosition = this.getAdapterPosition();
                    folders.get(selectedPosition).selected = true;
                    FolderAdapter.this.notifyItemChanged(selectedPosition);
                }

                Folder folderClicked = folders.get(this.getAdapterPosition());
                callback.onFolderSelected(folderClicked);
            }
        }
    }
}
