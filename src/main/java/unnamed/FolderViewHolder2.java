/*
 * Binds one photo folder into a list row. It sets divider lines by position, text colour by
 * selection and theme, and shows either a fixed icon or a Glide-loaded thumbnail with the photo
 * count. The theme and the folder list come from the shared FolderListAdapterLib.
 */
package unnamed;

import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.data.model.Folder;

import java.util.ArrayList;

public final class FolderViewHolder2 extends ViewHolderBase {
    public final FolderListAdapterLib folderModel;
    /**
     * Read once from the prefs in the constructor, so a holder keeps the theme it was created
     * under.
     */
    public final boolean useDarkColors;

    public FolderViewHolder2(ItemPhotoFolderBinding folderItemBinding, FolderListAdapterLib folderListAdapterLib) {
        super(folderItemBinding);
        this.folderModel = folderListAdapterLib;
        PrefsStore prefsStore = folderListAdapterLib.prefs;
        this.useDarkColors = prefsStore.isDarkTheme();
        prefsStore.getThemeMode();
        View linearLayoutCompat = folderItemBinding.getRoot();
        linearLayoutCompat.getClass();
        // Row clicks go to an ActionDispatcher with tag 19 that holds this holder.
        ViewAnimHelper.setClickListener(linearLayoutCompat, new ActionDispatcher(this, (byte) 19));
    }

    @Override
    public final void bind(Object obj) {
        bindFolder((Folder) obj);
    }

    public final void bindFolder(Folder folder) {
        folder.getClass();
        ItemPhotoFolderBinding folderItemBinding = (ItemPhotoFolderBinding) this.binding;
        View view = folderItemBinding.lineTop;
        ImageView appCompatImageView = folderItemBinding.imgFolderThumb;
        TextView textView = folderItemBinding.txtFolderName;
        TextView appCompatTextView = folderItemBinding.txtPhotoCount;
        // Visibility 4 is INVISIBLE and 0 is VISIBLE, so a hidden line still keeps its space.
        // Example with three folders: row 0 hides the top line, row 2 shows the bottom line, and
        // row 1 shows its top line and hides its bottom one.
        view.setVisibility(getAbsoluteAdapterPosition() == 0 ? 4 : 0);
        folderItemBinding.lineBottom.setVisibility(getAbsoluteAdapterPosition() == ((ArrayList) this.folderModel.folders).size() - 1 ? 0 : 4);
        Context context = this.folderModel.context;
        // Selected rows take the primary colour and other rows the text colour, each in its dark
        // variant when useDarkColors is set. Both text views use the same colour.
        int color = ColorUtils.getColor(context, folder.isSelected() && this.useDarkColors ? R.color.primary__dark : folder.isSelected() ? R.color.primary_ : this.useDarkColors ? R.color.text_0_dark : R.color.text_0);
        textView.setTextColor(color);
        appCompatTextView.setTextColor(color);
        textView.setText(folder.getFolderName());
        // The google-photos marker path gets a fixed drawable and no photo count.
        if (Equality.matches(folder.getFolderPath(), "__google_photos__")) {
            appCompatTextView.setVisibility(View.GONE);
            appCompatImageView.setImageResource(R.drawable.gg_photo);
        } else {
            appCompatTextView.setVisibility(View.VISIBLE);
            appCompatTextView.setText(String.valueOf(folder.getNumberImage()));
            int size = ScreenUtils.thumbnailSize(context);
            // Glide is bound to the application context, so the load is not tied to an activity
            // lifecycle. The placeholder colour shows until the square, centre-cropped thumbnail
            // arrives.
            com.bumptech.glide.Glide.with(context.getApplicationContext()).load(folder.getThumbPath()).apply(new RequestOptions().placeholder(new ColorDrawable(ColorUtils.getColor(context, R.color.alpha))).override(size, size).centerCrop()).into(appCompatImageView);
        }
    }
}
