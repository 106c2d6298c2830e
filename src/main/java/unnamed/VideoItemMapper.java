/*
 * Turns a list of Video records into a flat display list, adding a DayHeader whenever the date key
 * changes from the previous video and then one MediaItem per video. Today's key is computed once
 * per call, and headers for other days are reformatted for display. A day appears under a single
 * header only if its videos are adjacent in the input; for example keys A, A, B give header A,
 * item, item, header B, item.
 */
package unnamed;

import kotlin.collections.EmptyList;
import android.content.Context;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.data.model.Video;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class VideoItemMapper {

    public static List buildVideoItems(Context context, List videos) {
        // These getClass calls throw NullPointerException on a null context or list before any
        // work is done.
        context.getClass();
        videos.getClass();
        if (videos.isEmpty()) {
            return EmptyList.INSTANCE;
        }
        SimpleDateFormat keyFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        SimpleDateFormat labelFormat = new SimpleDateFormat("EEE, dd MMM yyyy", Locale.ENGLISH);
        // Today's key uses the yyyy-MM-dd form, so it matches only a video whose key is in that
        // same form; such a video gets the localized today label instead of a formatted date.
        String today = keyFormat.format(Calendar.getInstance().getTime());
        int capacity = videos.size();
        ArrayList result = new ArrayList(8 + capacity);
        String lastKey = null;
        Iterator iterator = videos.iterator();
        while (iterator.hasNext()) {
            Video video = (Video) iterator.next();
            String date = video.getDate();
            String key = (date != null ? StringUtils.take(10, date) : null);
            if (key == null) {
                key = "";
            }
            if (!key.equals(lastKey)) {
                today.getClass();
                if (key.equals(today)) {
                    String label = context.getString(R.string.today);
                    label.getClass();
                    result.add(new DayHeader(label, key));
                    lastKey = key;
                } else {
                    String formattedLabel;
                    // A key that fails to parse, including the empty key given to a video without
                    // a date, is shown as its raw text instead.
                    try {
                        Date date2 = keyFormat.parse(key);
                        if (date2 != null) {
                            formattedLabel = labelFormat.format(date2);
                            formattedLabel.getClass();
                        } else {
                            formattedLabel = key;
                        }
                    } catch (Exception ex) {
                        formattedLabel = key;
                    }
                    result.add(new DayHeader(formattedLabel, key));
                    lastKey = key;
                }
            }
            String name = video.getName();
            String ext = "";
            if (name != null) {
                String suffix = StringUtils.replaceFrom('.', name, "");
                ext = CaseHelper.convert(Locale.ROOT, suffix, Locale.ROOT);
            }
            // The extension always gets a leading dot, so a null name yields just "." and the
            // image check is made against the dotted form.
            ext = ".".concat(ext);
            String path = video.getPath();
            if (path == null) {
                path = "";
            }
            String title = video.getName();
            if (title == null) {
                title = "";
            }
            String dateStr = video.getDate();
            if (dateStr == null) {
                dateStr = "";
            }
            long duration = video.getDuration();
            boolean isImage = ImageLoadKt.IMAGE_EXTENSIONS.contains(ext);
            MediaItem item = new MediaItem(path, title, dateStr, duration, isImage);
            result.add(item);
        }
        return result;
    }

    public static final AdConfig dateFormatter = new AdConfig((byte) 8);
}
