/*
 * Binds a Folder to one row of a folder list. The divider lines depend on the row's position, the
 * name and count colours depend on selection and theme, and the thumbnail either comes from a
 * fixed drawable for a reserved path or is loaded with Glide. The constructor reads the theme flag
 * once from the adapter's listener and routes clicks on the row through an ActionDispatcher.
 */
package unnamed;

import com.bumptech.glide.request.RequestOptions;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.data.model.Folder;

import java.util.ArrayList;

public final class FolderViewHolder extends ViewHolderBase {
    /**
     * Holds the listener's isDarkTheme result, read once at construction; bindFolder uses it as
     * the dark-theme flag.
     */
    public final boolean isSelectableMode;
    public final FolderListAdapter viewModel;
    public FolderViewHolder(
            ItemPhotoFolderBinding binding,
            FolderListAdapter viewModel) {
        super(binding);
        this.viewModel = viewModel;
        boolean isDark = viewModel.listener.isDarkTheme();
        this.isSelectableMode = isDark;
        viewModel.listener.getThemeMode();
        View linear_l2_root = binding.getRoot();
        ViewAnimHelper.setClickListener(linear_l2_root, new ActionDispatcher(
                this, (byte) 18
        ));
    }

    @Override
    public final void bind(Object object) {
        bindFolder((Folder) object);
    }

    public final void bindFolder(Folder folder) {
        ItemPhotoFolderBinding binding = (ItemPhotoFolderBinding) this.binding;
        View line2Top = binding.lineTop;
        ImageView image = binding.imgFolderThumb;
        TextView title = binding.txtFolderName;
        TextView numberItem = binding.txtPhotoCount;

        // The top divider is hidden on the first row and the bottom one is shown only on the last;
        // with three items, row 0 hides its top line and row 2 shows its bottom line.
        line2Top.setVisibility(getAbsoluteAdapterPosition() == 0 ? View.INVISIBLE : View.VISIBLE);
        View line2Bottom = binding.lineBottom;
        line2Bottom.setVisibility(
                getAbsoluteAdapterPosition() == ((ArrayList) viewModel.items).size() - 1 ? View.VISIBLE : View.INVISIBLE
        );
        boolean isSelected = folder.isSelected();
        boolean darkTheme = this.isSelectableMode;
        // Selected rows get a primary colour and other rows a text colour, each in a dark or light
        // form by theme; a selected row in dark theme gets primary__dark, and an unselected row in
        // light theme gets text_0.
        int color = isSelected && darkTheme
                ? R.color.primary__dark
                : folder.isSelected()
                ? R.color.primary_
                : (darkTheme ? R.color.text_0_dark : R.color.text_0);
        int colorP = ColorUtils.getColor(viewModel.activity, color);
        title.setTextColor(colorP);
        numberItem.setTextColor(colorP);

        title.setText(folder.getFolderName());
        if(BindingErrors.areEqual(folder.getFolderPath(),
                "__google_photos__")) {
            numberItem.setVisibility(View.GONE);
            image.setImageResource(R.drawable.gg_photo);
        } else {
            numberItem.setVisibility(View.VISIBLE);
            numberItem.setText(String.valueOf(folder.getNumberImage()));
            // The same size is used for width and height, so Glide decodes a square thumbnail and
            // center-crops it over an alpha-coloured placeholder.
            int size = ScreenUtils.thumbnailSize(
                            viewModel.activity
            );

            com.bumptech.glide.Glide.with(
                    viewModel.activity
                            .getApplicationContext()
            )
                    .load(folder.getThumbPath())
                    .apply(((RequestOptions)
                            ((RequestOptions) new RequestOptions().placeholder(
                                    new ColorDrawable(ColorUtils.getColor(
                                            viewModel.activity, R.color.alpha)
                                    )
                            )).override(
                            size, size
                    )).centerCrop()
                    )
                    .into(image);
        }
    }
}
