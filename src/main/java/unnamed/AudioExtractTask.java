/*
 * Extracts a video's audio track into a new file through FFmpegKit, with the output extension
 * chosen by a numeric type. Type 1 first shows a progress dialog on the listening activity if none
 * is showing. If that video's path has illegal characters, the work goes to a CallbackObserver and
 * this call returns. Other calls build the ffmpeg arguments and start an async run, and the
 * completion handler and MultiCallback share one AtomicBoolean.
 */
package unnamed;

import android.app.Dialog;

import com.arthenica.ffmpegkit.FFmpegKit;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.extract.ListVideoExtractActivity;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AudioExtractTask extends BasePresenter {
    public ListVideoExtractActivity activity;
    public MediaFileUtils pathResolver;

    public ArrayList videoList;

    public ArrayList audioList;

    public ResultHolder resultHolder;
    public CallbackObserver disposable;

    /**
     * Types come in pairs: each odd value and the even value after it give the same extension, and
     * only their parity changes the ffmpeg arguments. For example, 3 and 4 both write .mp3.
     */
    private static final int EXTRACT_AAC = 1;
    private static final int EXTRACT_AAC_AUTO = 2;
    private static final int EXTRACT_MP3 = 3;
    private static final int EXTRACT_MP3_AUTO = 4;
    private static final int EXTRACT_M4A = 5;
    private static final int EXTRACT_M4A_AUTO = 6;
    private static final int EXTRACT_WAV = 7;
    private static final int EXTRACT_WAV_AUTO = 8;
    private static final int EXTRACT_OPUS = 9;
    private static final int EXTRACT_OPUS_AUTO = 10;
    private static final int EXTRACT_OGG = 11;
    private static final int EXTRACT_OGG_AUTO = 12;

    public AudioExtractTask(byte variant) {
        super(variant);
    }

    public void extractAudio(CacheRecord video, int type) {
        Dialog d;

        // Only type 1 opens a progress dialog. A dialog that is already showing is left as it is,
        // so repeated calls do not stack dialogs.
        if (type == EXTRACT_AAC) {
            ExtractListener listener = (ExtractListener) this.listener;
            if (listener != null) {
                ListVideoExtractActivity extractActivity = (ListVideoExtractActivity) listener;
                d = extractActivity.progressDialog;
                if (d == null || !d.isShowing()) {
                    extractActivity.progressDialog = new ExtractProgressDialog(extractActivity, new CallbackDispatcher(extractActivity, (byte) 5));
                    extractActivity.progressDialog.setOnShowListener(new ExtractDialogShowListener());
                    extractActivity.progressDialog.show();
                    extractActivity.progressDialog.binding.textMessage.setText(extractActivity.getString(R.string.extracting));
                    extractActivity.progressDialog.setProgress(0);
                }
            }
        }

        // The illegal-character check runs only for type 1. Every other type passes video.key
        // straight to ffmpeg.
        if (type == EXTRACT_AAC && MediaFileUtils.containsIllegalChars(video.key)) {
            if (disposable != null) {
                disposable.dispose();
            }
            // The video is copied under a plain name off the main thread, and the copy is
            // extracted in its place. Kept so the next illegal-path request can dispose it.
            CallbackObserver observer = new CallbackObserver(this, video, type);
            disposable = observer;
            observer.start();
            return;
        }

        ArrayList<String> command = new ArrayList<>();
        String audioFile;
        switch (type) {
            case EXTRACT_AAC:
            case EXTRACT_AAC_AUTO:
                audioFile = MediaFileUtils.buildExtractFile(video, ".aac");
                break;

            case EXTRACT_MP3:
            case EXTRACT_MP3_AUTO:
                audioFile = MediaFileUtils.buildExtractFile(video, ".mp3");
                break;

            case EXTRACT_M4A:
            case EXTRACT_M4A_AUTO:
                audioFile = MediaFileUtils.buildExtractFile(video, ".m4a");
                break;

            case EXTRACT_WAV:
            case EXTRACT_WAV_AUTO:
                audioFile = MediaFileUtils.buildExtractFile(video, ".wav");
                break;

            case EXTRACT_OPUS:
            case EXTRACT_OPUS_AUTO:
                audioFile = MediaFileUtils.buildExtractFile(video, ".opus");
                break;

            case EXTRACT_OGG:
            case EXTRACT_OGG_AUTO:
                audioFile = MediaFileUtils.buildExtractFile(video, ".ogg");
                break;

            // Any type outside 1 to 12 falls through to .pcm. Type 0 is even, so it also takes the
            // -map branch below.
            default:
                audioFile = MediaFileUtils.buildExtractFile(video, ".pcm");
                break;
        }

        // Even types keep every audio stream of input 0 (-map 0:a) and copy all codecs. Odd types
        // drop video (-vn) and copy the audio codec. For example, type 6 writes .m4a with -map 0:a
        // -c copy.
        if (type % 2 == 0) {
            command.add("-i");
            command.add(video.key);
            command.add("-map");
            command.add("0:a");
            command.add("-c");
            command.add("copy");
            command.add(audioFile);
        } else {
            command.add("-i");
            command.add(video.key);
            command.add("-vn");
            command.add("-acodec");
            command.add("copy");
            command.add(audioFile);
        }

        // One instance, starting false, goes to both the completion handler and the MultiCallback,
        // so both see the same flag.
        AtomicBoolean s = new AtomicBoolean(false);

        // The call returns at once. The output path and type reach SessionCompleteHandler, which
        // receives the session result.
        FFmpegKit.executeWithArgumentsAsync(
                command.toArray(new String[0]),
                new SessionCompleteHandler(this, video, audioFile, s, type),
                new LogHandler((byte) 14),
                new MultiCallback(this, s, (byte) 19));
    }
}
