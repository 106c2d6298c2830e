package unnamed;

import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A tap on a gallery cell: the photo or video opens in the app the user picks. */
public final class GalleryItemAction implements Function1 {
    public final GalleryFragment fragment;
    public final byte mode;

    public GalleryItemAction(GalleryFragment fragment, byte mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object value) {
        MediaItem item = (MediaItem) value;
        Uri uri = FileProvider.getUriForFile(fragment.requireContext(), "com.jalnorex.photovideomaker.slideshow.videoeditor.provider", new File(item.path));
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, item.image ? "image/*" : "video/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        fragment.startActivity(Intent.createChooser(intent, null));
        return Unit.INSTANCE;
    }
}
