package unnamed;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import java.util.Arrays;
import java.util.List;

/** Why a user reports AI content: the text the sheet shows and the value sent to the server. */
public enum ReportReason {
    SEXUAL(R.string.report_reason_sexual, "sexual"),
    VIOLENT(R.string.report_reason_violent, "violent"),
    HATEFUL(R.string.report_reason_hateful, "hateful"),
    OTHER(R.string.report_reason_other, "other");

    public static final List<ReportReason> ENTRIES = Arrays.asList(values());

    public final int titleRes;
    public final String value;

    ReportReason(int titleRes, String value) {
        this.titleRes = titleRes;
        this.value = value;
    }
}
