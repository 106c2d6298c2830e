/*
 * File and device helpers for a slideshow editor. They pick and create the folders the app writes
 * to, name output and extracted files, read media durations and unpack zip archives into a folder.
 * They also show or hide the soft keyboard and copy text to the clipboard. Public folders come
 * from Environment: DCIM holds finished images and videos, and Music holds downloaded and
 * extracted tracks. Effects, frames, themes, music and cut files live under the app's private
 * files directory. Several folder getters create their folder on demand, and the instance methods
 * need the Context given to the constructor.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.data.model.Effect;
import com.jalnorex.slideshow.data.model.music.MusicAvailable;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class MediaFileUtils {
    /**
     * Built once when the class loads; newImageOutputPath and newVideoOutputPath create this
     * folder on demand and place each output file directly inside it.
     */
    public static final String outputDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/Slide_Show";
    public final Context context;
    public final PrefsStore store;

    public MediaFileUtils(Context context) {
        this.context = context;
        this.store = new PrefsStore(context);
    }

    /**
     * The folder is not created here; the trailing slash lets callers append a file name directly,
     * as findDownloadedMusic does.
     */
    public static String getMusicDownloadDir() {
        return Environment.getExternalStoragePublicDirectory(musicDirName) + "/SlideShow_Music/music_downloaded/";
    }

    /**
     * Returns the absolute path of a downloaded track for fileName, or null when the name is null
     * or empty, the folder cannot be listed or nothing matches.
     */
    public static String findDownloadedMusic(String fileName) {
        if (fileName != null && !fileName.isEmpty()) {
            // As MusicAdapter.download names the file: each '/' of the title becomes '_'.
            fileName = fileName.replace('/', '_');
            File file = new File(getMusicDownloadDir() + fileName);
            if (file.exists()) {
                return file.getAbsolutePath();
            }
            // listFiles gives null when the folder is missing or unreadable, and the next check
            // turns that into a null result.
            File[] listFiles = new File(getMusicDownloadDir()).listFiles(new FileNameFilter(fileName, (byte) 1));
            if (listFiles != null && listFiles.length != 0) {
                // Fall back to the matching file with the shortest name.
                File shortest = listFiles[0];
                for (File candidate : listFiles) {
                    if (candidate.getName().length() < shortest.getName().length()) {
                        shortest = candidate;
                    }
                }
                return shortest.getAbsolutePath();
            }
        }
        return null;
    }

    /**
     * Ignores a null activity or one without a window; when no view has focus, a new unattached
     * View is passed to the input method manager instead.
     */
    public static void showKeyboard(Activity activity) {
        if (activity != null && activity.getWindow() != null) {
            View view = activity.getCurrentFocus();
            if (view == null) {
                view = new View(activity);
            }
            ((InputMethodManager) activity.getSystemService("input_method")).showSoftInput(view, 1);
        }
    }

    /**
     * Extracts every entry of zipPath below destDir in archive order and returns true. Any
     * IOException, including one for an entry that resolves outside destDir, stops the work and
     * returns false; files already written stay in place.
     */
    public static boolean unzip(String zipPath, String destDir) {
        try {
            FileInputStream fileInputStream = new FileInputStream(zipPath);
            ZipInputStream zipInputStream = new ZipInputStream(new BufferedInputStream(fileInputStream));
            byte[] buffer = new byte[1024];
            while (true) {
                ZipEntry nextEntry = zipInputStream.getNextEntry();
                if (nextEntry != null) {
                    String name = nextEntry.getName();
                    // Folders come only from their own entries. A file entry's parent is not
                    // created here, so its folder entry must come earlier in the archive or
                    // opening the output stream fails.
                    if (nextEntry.isDirectory()) {
                        resolveZipEntry(destDir, name).mkdirs();
                    } else {
                        FileOutputStream fileOutputStream = new FileOutputStream(resolveZipEntry(destDir, name));
                        // Copies the current entry in 1024-byte chunks until read reports -1 at
                        // the end of the entry.
                        while (true) {
                            int read = zipInputStream.read(buffer);
                            if (read == -1) {
                                break;
                            }
                            fileOutputStream.write(buffer, 0, read);
                        }
                        fileOutputStream.close();
                        zipInputStream.closeEntry();
                    }
                } else {
                    zipInputStream.close();
                    return true;
                }
            }
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Returns the canonical target of an entry, or throws when it falls outside destDir. Example:
     * destDir /data/x with name ../y.txt resolves to /data/y.txt, which neither equals /data/x nor
     * starts with /data/x/, so it is rejected.
     */
    private static File resolveZipEntry(String destDir, String name) throws IOException {
        String basePath = new File(destDir).getCanonicalPath();
        File target = new File(destDir + "/" + name).getCanonicalFile();
        String targetPath = target.getPath();
        // Appending the separator stops a sibling folder such as /data/xy from passing a plain
        // /data/x prefix test.
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        if (!targetPath.equals(basePath) && !targetPath.startsWith(prefix)) {
            throw new IOException("Zip entry is outside of the target directory: " + name);
        }
        return target;
    }

    /**
     * Sets execute, read and write permission each only when the file currently lacks it.
     */
    public static void ensureReadWrite(File file) {
        if (!file.canExecute()) {
            file.setExecutable(true);
        }
        if (!file.canRead()) {
            file.setReadable(true);
        }
        if (!file.canWrite()) {
            file.setWritable(true);
        }
    }

    /**
     * Local time as hours, minutes and seconds with no date part, e.g. 14_05_09.
     */
    public static String currentTimeStamp() {
        return new SimpleDateFormat("HH_mm_ss", Locale.getDefault()).format(new Date(System.currentTimeMillis()));
    }

    /**
     * Returns a path in the extracted-music folder named Extract_, then the base name of
     * cacheRecord.path, then suffix. Example: /a/b/song.mp3 with .aac gives Extract_song.aac. An
     * exception while trimming is sent to Crashlytics, and the name keeps whatever trimming was
     * already done.
     */
    public static String buildExtractFile(CacheRecord cacheRecord, String suffix) {
        String baseName = cacheRecord.path;
        try {
            int lastIndexOf = baseName.lastIndexOf("/");
            if (lastIndexOf != -1) {
                baseName = baseName.substring(lastIndexOf + 1);
            }
            // 46 is the character code of '.', so only the last extension is cut: song.live.mp3
            // becomes song.live.
            int dotIndex = baseName.lastIndexOf(46);
            if (dotIndex != -1) {
                baseName = baseName.substring(0, dotIndex);
            }
        } catch (Exception e) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
        }
        String fileName = baseName;
        File file = new File(getExtractedMusicDir());
        if (!file.exists()) {
            file.mkdirs();
        }
        ensureReadWrite(file);
        String path = file.getAbsolutePath() + "/Extract_" + fileName + suffix;
        File target = new File(path);
        int attempt = 0;
        // Pick a numbered name while the existing file cannot be deleted.
        while (target.exists() && !target.delete()) {
            attempt++;
            // Every occurrence of suffix is removed from the previous candidate, then '_' and the
            // attempt count are added through ListUtils.appendNumberAndText.
            path = ListUtils.appendNumberAndText(attempt, suffix, new StringBuilder().append(path.replace(suffix, "")).append("_"));
            target = new File(path);
        }
        return path;
    }

    /**
     * Null or empty paths are ignored; otherwise the file is deleted only when
     * BundleUtils.isDeletable accepts the path, and the result of the delete is not returned.
     */
    public static void deleteFileIfSafe(String path) {
        if (path != null && !path.isEmpty() && BundleUtils.isDeletable(path)) {
            new File(path).delete();
        }
    }

    /**
     * Returns the extension without its dot, e.g. clip.mp4 gives mp4. Returns an empty string when
     * the name has no dot, begins with its last dot as .nomedia does, or ends with a dot.
     */
    public static String getFileExtension(String path) {
        String name = new File(path).getName();
        int lastIndexOf = name.lastIndexOf(".");
        return (lastIndexOf <= 0 || lastIndexOf >= name.length() - 1) ? "" : name.substring(lastIndexOf + 1);
    }

    /**
     * Returns a fixed-size list view of the folder's entries, or null when the path cannot be
     * listed as a folder.
     */
    public static List listFilesInDir(String path) {
        File[] listFiles = new File(path).listFiles();
        if (listFiles != null) {
            return Arrays.asList(listFiles);
        }
        return null;
    }

    /**
     * The folder is not created here; buildExtractFile creates it before building a name.
     */
    public static String getExtractedMusicDir() {
        return Environment.getExternalStoragePublicDirectory(musicDirName) + "/SlideShow_Music/music_extracted/";
    }

    /**
     * Image and video output paths differ only in extension, and both take their file name from
     * currentTimeStamp.
     */
    public static String newImageOutputPath() {
        File file = new File(outputDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        ensureReadWrite(file);
        return BundleUtils.concat(file.getAbsolutePath(), "/", "V9Show_AI_" + currentTimeStamp() + ".jpg");
    }

    public static String newVideoOutputPath() {
        File file = new File(outputDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        ensureReadWrite(file);
        return BundleUtils.concat(file.getAbsolutePath(), "/", "V9Show_AI_" + currentTimeStamp() + ".mp4");
    }

    /**
     * Hands one path to the media scanner so the file shows up in media queries, and
     * MediaScanListener receives the completion callback. Null or empty paths are skipped.
     */
    public void scanMediaFile(String path) {
        if (path != null && !path.isEmpty()) {
            MediaScannerConnection.scanFile(this.context, new String[]{path}, null, new MediaScanListener(this));
        }
    }

    /**
     * activity must not be null. When nothing has focus, the window token of a new unattached View
     * is passed instead.
     */
    public static void hideKeyboard(Activity activity) {
        View view;
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService("input_method");
        View currentFocus = activity.getCurrentFocus();
        if (currentFocus == null) {
            view = new View(activity);
        } else {
            view = currentFocus;
        }
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * True when text holds any of 23 listed punctuation characters; '/', '.', '-', '_' and spaces
     * are not among them.
     */
    public static boolean containsIllegalChars(String text) {
        return text.contains("!") || text.contains("@") || text.contains("#") || text.contains(":") || text.contains("\"") || text.contains("\\") || text.contains("$") || text.contains("%") || text.contains("^") || text.contains("&") || text.contains("*") || text.contains("(") || text.contains(")") || text.contains("|") || text.contains("<") || text.contains(">") || text.contains("?") || text.contains(";") || text.contains("[") || text.contains("]") || text.contains("{") || text.contains("}") || text.contains(",");
    }

    /**
     * Returns the app-private files folder with a trailing slash, creating it if absent, so file
     * names can be appended directly.
     */
    public String getAppFilesDir() {
        String path = this.context.getFilesDir().getAbsolutePath() + "/";
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        ensureReadWrite(file);
        return path;
    }

    /**
     * Example: /x/song.mp3 gives <files>/cut_song.mp3.
     */
    public String getCutFilePath(String path) {
        StringBuilder sb = new StringBuilder();
        sb.append(getAppFilesDir());
        sb.append("cut_");
        sb.append(new File(path).getName());
        return sb.toString();
    }

    /**
     * Picks a fixed cut file name from the source's extension, so each new cut reuses the path of
     * the previous cut of that type. .aac, .mp3, .wav, .opus and .m4a keep their extension, any
     * other extension gives music_cut.aac, and a null or empty path gives music_cut_b.mp3.
     */
    public String getCutOutputPath(String path) {
        if (path != null && !path.isEmpty()) {
            if (path.endsWith(".aac")) {
                return getAppFilesDir().concat("music_cut.aac");
            }
            if (path.endsWith(".mp3")) {
                return getAppFilesDir().concat("music_cut.mp3");
            }
            if (!path.endsWith(".wav")) {
                if (!path.endsWith(".opus")) {
                    if (path.endsWith(".m4a")) {
                        return getAppFilesDir().concat("music_cut.m4a");
                    }
                    return getAppFilesDir().concat("music_cut.aac");
                }
                return getAppFilesDir().concat("music_cut.opus");
            }
            return getAppFilesDir().concat("music_cut.wav");
        }
        return getAppFilesDir().concat("music_cut_b.mp3");
    }

    /**
     * Returns the duration in milliseconds. MediaPlayer is tried first, then
     * MediaMetadataRetriever through the file's FileProvider Uri; the result is 0 when both fail.
     */
    public int getDurationFromPlayer(String path) {
        Context context = this.context;
        try {
            // MediaPlayer.create returns null when it cannot open the source, and the
            // NullPointerException that follows sends control to the retriever path.
            MediaPlayer player = MediaPlayer.create(context, Uri.parse(path));
            int duration = player.getDuration();
            player.release();
            return duration;
        } catch (Exception e) {
            try {
                MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                mediaMetadataRetriever.setDataSource(context, FileProvider.getUriForFile(context, "com.jalnorex.photovideomaker.slideshow.videoeditor.provider", new File(path)));
                // Key 9 is the retriever's duration key; a missing value makes parseInt throw,
                // which ends in 0.
                int parseInt = Integer.parseInt(mediaMetadataRetriever.extractMetadata(9));
                mediaMetadataRetriever.release();
                return parseInt;
            } catch (Exception e2) {
                return 0;
            }
        }
    }

    /**
     * The effect, frame and theme getters each create their folder under the app-private files
     * directory if it is absent, and return the path without a trailing slash.
     */
    public String getEffectDir() {
        File file = new File(this.context.getFilesDir() + "/effect");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getPath();
    }

    public String getEffectDownloadDir() {
        File file = new File(this.context.getFilesDir() + "/effect/download");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getPath();
    }

    /** The effects downloaded so far: one animated effect per file of the download folder. */
    public ArrayList<Effect> getDownloadedItems() {
        ArrayList<Effect> effects = new ArrayList<>();
        File[] files = new File(getEffectDownloadDir()).listFiles();
        if (files != null) {
            for (File file : files) {
                String name = file.getName();
                int dot = name.lastIndexOf('.');
                // The effect name is the file name without its last extension, and a name whose
                // only dot comes first stays whole.
                effects.add(new Effect(dot > 0 ? name.substring(0, dot) : name, file.getPath(), true, false));
            }
        }
        return effects;
    }

    public String getFrameDir() {
        File file = new File(this.context.getFilesDir() + "/frame");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getPath();
    }

    public String getFrameDownloadDir() {
        File file = new File(this.context.getFilesDir() + "/frame/download");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getPath();
    }

    /**
     * The folder is not created here; when it is missing, loadLocalMusic finds no files and
     * returns an empty list.
     */
    public String getMusicDir() {
        return this.context.getFilesDir().getAbsolutePath() + "/music/";
    }

    /**
     * Builds one MusicAvailable per file, titled from its name. Example: new_year_party.mp3 loses
     * .mp3, its underscores become spaces, and capitalising the first letter while lowering the
     * rest gives New year party. That title contains New year, so it goes first, and a later New
     * year title is put in front of an earlier one.
     */
    public ArrayList<MusicAvailable> loadLocalMusic() {
        String musicDir = getMusicDir();
        File file = new File(musicDir);
        ensureReadWrite(file);
        File[] listFiles = file.listFiles();
        if (listFiles != null && listFiles.length > 0) {
            ArrayList<MusicAvailable> arrayList = new ArrayList<>();
            for (File musicFile : listFiles) {
                String replace = musicFile.getName().replace(".mp3", "").replace(".aac", "").replace("_", " ").trim();
                StringBuilder sb = new StringBuilder();
                sb.append(replace.substring(0, 1).toUpperCase());
                sb.append(replace.substring(1).toLowerCase());
                String title = sb.toString();
                MusicAvailable musicAvailable = new MusicAvailable(title, musicFile.getPath());
                if (title.contains("New year")) {
                    arrayList.add(0, musicAvailable);
                } else {
                    arrayList.add(musicAvailable);
                }
            }
            return arrayList;
        }
        return new ArrayList<>();
    }

    public String getThemeDownloadDir() {
        File file = new File(this.context.getFilesDir() + "/theme/download");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getPath();
    }

    /**
     * Runs the same lookup as getDurationFromPlayer but in the reverse order: retriever first,
     * then MediaPlayer on the package-named provider Uri, then on the plain path. Every failure
     * gives -1 rather than 0.
     */
    public int getDurationFromRetriever(String path) {
        Context context = this.context;
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            mediaMetadataRetriever.setDataSource(context, FileProvider.getUriForFile(context, "com.jalnorex.photovideomaker.slideshow.videoeditor.provider", new File(path)));
            int parseInt = Integer.parseInt(mediaMetadataRetriever.extractMetadata(9));
            mediaMetadataRetriever.release();
            return parseInt;
        } catch (Exception e) {
            try {
                MediaPlayer player = MediaPlayer.create(context, FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(path)));
                if (player == null) {
                    // A null player from the provider Uri is retried with the plain path before
                    // the method gives up.
                    player = MediaPlayer.create(context, Uri.parse(path));
                }
                if (player == null) {
                    return -1;
                }
                int duration = player.getDuration();
                if (duration == -1) {
                    return -1;
                }
                player.release();
                return duration;
            } catch (Exception e2) {
                return -1;
            }
        }
    }

    /**
     * path must contain a '.', since everything from its last dot onward is kept: /x/clip.mp4
     * gives <files>/video_temp.mp4.
     */
    public String getVideoTempPath(String path) {
        return this.context.getFilesDir().getAbsolutePath() + "/video_temp" + path.substring(path.lastIndexOf("."));
    }

    /**
     * Streams source into target in 1024-byte chunks, overwriting target, then asks the media
     * scanner to index it and closes both streams. On any error, each stream opened so far is
     * closed and the error is rethrown.
     */
    public void copyFile(File source, File target) throws IOException {
        InputStream fileInputStream = new FileInputStream(source);
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(target);
            try {
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = fileInputStream.read(buffer);
                    if (read > 0) {
                        fileOutputStream.write(buffer, 0, read);
                    } else {
                        scanMediaFile(target.getAbsolutePath());
                        fileOutputStream.close();
                        fileInputStream.close();
                        return;
                    }
                }
            } catch (Throwable error) {
                fileOutputStream.close();
                throw error;
            }
        } catch (Throwable error) {
            fileInputStream.close();
            throw error;
        }
    }

    /**
     * Shows the copy toast, then places text on the clipboard with each <br> turned into a line
     * break and <u> tags removed; the same string resource serves as the clip label.
     */
    public void copyToClipboard(String text) {
        Context context = this.context;
        Toast.makeText(context, R.string.copy_to_clip, Toast.LENGTH_LONG).show();
        ((ClipboardManager) context.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText(context.getString(R.string.copy_to_clip), text.replace("<br>", "\n").replace("<u>", "").replace("</u>", "")));
    }

    /**
     * Static fields are set in textual order, so outputDir comes first; the music folder methods
     * read this field only when called, after initialisation has finished.
     */
    public static final String musicDirName = Environment.DIRECTORY_MUSIC;
}
