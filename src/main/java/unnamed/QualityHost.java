package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.data.model.QualityObj;
import com.jalnorex.slideshow.features.edit.EditActivity;
import com.jalnorex.slideshow.views.indicatorseekbar.IndicatorSeekBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The quality panel of the editor: one label per export height on a seek bar, and the pro badge
 * of the heights above 720. The heights offered depend on the largest one the device's encoder
 * accepts (PREFS_RESO_MAX).
 */
public final class QualityHost implements IndicatorSeekBar.OnSeekChangeListener {
    public final EditActivity activity;
    public final PrefsStore prefs;
    private final Views binding;
    /** The colour of the chosen height's label, and of the others. */
    public int colorPrimary;
    public int colorText;
    public int maxResolution;
    public short selectedValue;
    public final IndicatorSeekBar seekBar;
    /** The heights offered for each largest height the encoder accepts. */
    public final Map<Integer, List<ResolutionItem>> resolutionMap = new HashMap<>();
    public ClickHandler dismissListener;

    public QualityHost(EditActivity activity, int currentResolution, PrefsStore prefs) {
        this.activity = activity;
        this.prefs = prefs;
        this.selectedValue = (short) currentResolution;
        View root = LayoutInflater.from(activity).inflate(R.layout.layout_export_quality, null, false);
        this.binding = new Views(root);
        this.seekBar = root.findViewById(R.id.quality_seekbar);
        List<ResolutionItem> low = Arrays.asList(item(480), item(720), item(980));
        resolutionMap.put(720, low);
        List<ResolutionItem> full = new ArrayList<>(low);
        full.add(item(1080));
        resolutionMap.put(1080, full);
        List<ResolutionItem> all = new ArrayList<>(full);
        all.add(item(1440));
        resolutionMap.put(1440, all);
    }

    private static ResolutionItem item(int value) {
        return new ResolutionItem((short) value);
    }

    public Views getBinding() {
        return binding;
    }

    public Views views() {
        return binding;
    }

    /** The heights offered now, in the order of the seek bar's ticks. */
    private List<ResolutionItem> offered() {
        List<ResolutionItem> items = resolutionMap.get(maxResolution);
        return items != null ? items : new ArrayList<>();
    }

    /** Colours every label: the chosen height's in the primary colour. */
    public void bind() {
        binding.res480Item.setTextColor(selectedValue == 480 ? colorPrimary : colorText);
        binding.res720Item.setTextColor(selectedValue == 720 ? colorPrimary : colorText);
        binding.res980Item.setTextColor(selectedValue == 980 ? colorPrimary : colorText);
        binding.res1080Item.setTextColor(selectedValue == 1080 ? colorPrimary : colorText);
        binding.res1440Item.setTextColor(selectedValue == 1440 ? colorPrimary : colorText);
    }

    /** The chosen height goes to the export; one above 720 (not unlocked) makes it pro, as at setup. */
    public void selectResolution(ResolutionItem item, boolean fromUser) {
        selectedValue = item.value;
        EditState state = activity.getState();
        state.videoResolution = item.value;
        state.renderConfig = new QualityObj(state.fps, item.value, item.value > 720 && !state.itemUnlock.qualityUnlock);
        activity.getProCheckHelper().checkProStatus(state.renderConfig, activity.getPrefs(), new FilterCallbackImpl(activity.getFilterManager(), (byte) 0));
        int index = offered().indexOf(item);
        if (seekBar != null && index >= 0) {
            seekBar.setProgress(index);
        }
        bind();
    }

    /** The panel closes: the editor's panels hide. */
    public void dismiss() {
        PhotoSelector.hideEditControls(activity);
    }

    @Override
    public void onSeekStop(IndicatorSeekBar seekBar) {
        activity.pausePreview();
    }

    /** The drag ends on a tick: its height is chosen. */
    @Override
    public void applySettings(IndicatorSeekBar seekBar) {
        List<ResolutionItem> items = offered();
        int index = seekBar.getProgress();
        if (index >= 0 && index < items.size()) {
            selectResolution(items.get(index), true);
        }
    }

    public static final class Views {
        /** The panel's whole view, and its parts. */
        public final View divider;
        public final View rootView;
        public final ViewGroup optionsLayout;
        public final ViewGroup paddingView;
        public final TextView res480Item;
        public final TextView res720Item;
        public final TextView res980Item;
        public final TextView res1080Item;
        public final TextView res1440Item;
        public final View purchasedBadge;
        public final AppCompatImageView lockIcon;
        public final AppCompatImageView proIcon;

        Views(View root) {
            divider = root;
            rootView = root.findViewById(R.id.quality_header);
            optionsLayout = root.findViewById(R.id.quality_options);
            paddingView = root.findViewById(R.id.quality_padding);
            res480Item = root.findViewById(R.id.quality_res_480);
            res720Item = root.findViewById(R.id.quality_res_720);
            res980Item = root.findViewById(R.id.quality_res_980);
            res1080Item = root.findViewById(R.id.quality_res_1080);
            res1440Item = root.findViewById(R.id.quality_res_1440);
            purchasedBadge = root.findViewById(R.id.quality_badge);
            lockIcon = root.findViewById(R.id.quality_lock);
            proIcon = lockIcon;
        }
    }
}
