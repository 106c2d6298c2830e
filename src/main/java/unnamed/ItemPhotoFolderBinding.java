/*
 * Looks up the views of one folder row by id: the top and bottom connector lines, the name, the
 * photo count and the thumbnail. inflate builds a row straight from item_photo_folder. The binding
 * takes part in no data-binding pass: its binding methods do nothing, hasPendingBindings is always
 * false, and setThemeMode only stores the value. Nothing here applies themeMode to the views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

/**
 * Binding of item_photo_folder: one folder row with its connector lines.
 */
public final class ItemPhotoFolderBinding extends androidx.databinding.ViewDataBinding {
    public final View lineTop;
    public final View lineBottom;
    public final TextView txtFolderName;
    public final TextView txtPhotoCount;
    public final ImageView imgFolderThumb;
    public static final int BINDING_ID = R.layout.item_photo_folder;
    public int themeMode;

    public ItemPhotoFolderBinding(View root) {
        super((androidx.databinding.DataBindingComponent) null, root, 0);
        lineTop = root.findViewById(R.id.line_top);
        lineBottom = root.findViewById(R.id.line_bottom);
        txtFolderName = root.findViewById(R.id.txt_folder_name);
        txtPhotoCount = root.findViewById(R.id.txt_photo_count);
        // Unlike the sibling bindings, this constructor neither tags the root with the binding nor
        // calls invalidateAll.
        imgFolderThumb = root.findViewById(R.id.img_folder_thumb);
    }

    /**
     * Pass attach false for a list row. With true, LayoutInflater returns the parent rather than
     * the row, and the lookups then search the parent.
     */
    public static ItemPhotoFolderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new ItemPhotoFolderBinding(inflater.inflate(R.layout.item_photo_folder, parent, attach));
    }

    /**
     * This only stores the value. Any colour change must be made by whoever reads themeMode.
     */
    public void setThemeMode(int themeMode) {
        this.themeMode = themeMode;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
