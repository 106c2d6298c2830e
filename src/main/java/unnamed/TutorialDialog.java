package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * The tips shown before a layout's first photo pick: a sample photo and how to pick good photos.
 * mode 1, 2 and 3 are the built-in tips (one face, two faces, a full body); otherwise the
 * template's own photo and texts are shown. Closing it runs onFinish, which opens the picker.
 */
public final class TutorialDialog extends DialogFragment {
    public Activity activity;
    public Function0 onFinish;
    public int mode;
    private String photoPath;
    private List<String> description;

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public void setDescription(List<String> description) {
        this.description = description;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_tutorial_ai, container, false);
        ImageView photo = root.findViewById(R.id.tutorial_photo);
        TextView text = root.findViewById(R.id.tutorial_text);
        if (mode == 1) {
            text.setText(R.string.tutorial_ai_one_face);
        } else if (mode == 2) {
            text.setText(R.string.tutorial_ai_two_faces);
        } else if (mode == 3) {
            text.setText(R.string.tutorial_ai_full_body);
        } else {
            if (photoPath != null && !photoPath.isEmpty()) {
                Glide.with(photo).load(photoPath).into(photo);
            }
            if (description != null) {
                text.setText(TextUtils.join("\n", description));
            }
        }
        root.findViewById(R.id.tutorial_ok).setOnClickListener(v -> dismiss());
        return root;
    }

    @Override
    public void onDismiss(android.content.DialogInterface dialog) {
        super.onDismiss(dialog);
        Analytics.logEvent("EditAIScr_TipsDlg_Close");
        if (onFinish != null) {
            Function0 action = onFinish;
            onFinish = null;
            action.invoke();
        }
    }
}
