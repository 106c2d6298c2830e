package unnamed;

import android.widget.Toast;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import java.io.File;

/**
 * An online theme's zip download in the editor: once the zip at savePath is in, it is unpacked
 * into the theme's own folder under outputDir (where the editor reads a downloaded theme) and
 * deleted, and the theme's row is redrawn; a failed download or unpack shows a toast.
 */
public final class DownloadParams implements EventSink {
    public BaseActivity activity;
    public ThemeManager themeManager;
    public DownloadableThemeItem theme;
    public String savePath;
    public DownloadDialog dialog;
    public int position;
    public File outputDir;

    @Override
    public void accept(ResponseException error) {
        dialog.dismiss();
        Toast.makeText(activity, R.string.load_failed_try_again, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void flush() {
        boolean unpacked = MediaFileUtils.unzip(savePath, new File(outputDir, theme.getId()).getAbsolutePath());
        new File(savePath).delete();
        dialog.dismiss();
        if (!unpacked) {
            Toast.makeText(activity, R.string.load_failed_try_again, Toast.LENGTH_SHORT).show();
            return;
        }
        ThemeEditAdapter adapter = themeManager.adapter;
        if (adapter != null) {
            adapter.notifyItemChanged(position);
        }
    }
}
