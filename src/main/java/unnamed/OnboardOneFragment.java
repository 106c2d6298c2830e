/*
 * Inflates the first onboarding page and confirms that eleven expected child views are present. It
 * then loads five fixed drawables into five of those image views and returns the root
 * ConstraintLayout. The checks are nested in a fixed order, and id is set before each lookup. If a
 * view is missing, the error therefore names the first absent view, and no image is loaded.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

public final class OnboardOneFragment extends Fragment {
    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflated with a null parent and attachToRoot false, so the container argument is not
        // used and the fragment machinery attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_onboard_one_old, null, false);
        // id always holds the view currently being looked up; only its value at the point of
        // failure reaches the error message.
        int id = R.id.appCompatImageView4;
        AppCompatImageView appCompatImageView4 =
                (AppCompatImageView) ViewLookup.findChildViewById(R.id.appCompatImageView4, view);
        if (appCompatImageView4 != null) {
            id = R.id.guideline;
            // The guideline, imgVideo, lavOnBoarding, layout_txt, txt_content and txt_welcome
            // views are only checked for presence and are not kept.
            if ((Guideline) ViewLookup.findChildViewById(R.id.guideline, view) != null) {
                id = R.id.imgBgOnboard;
                AppCompatImageView imgBgOnboard =
                        (AppCompatImageView) ViewLookup.findChildViewById(R.id.imgBgOnboard, view);
                if (imgBgOnboard != null) {
                    id = R.id.imgFrame;
                    AppCompatImageView imgFrame =
                            (AppCompatImageView) ViewLookup.findChildViewById(R.id.imgFrame, view);
                    if (imgFrame != null) {
                        id = R.id.imgPreview;
                        AppCompatImageView imgPreview =
                                (AppCompatImageView) ViewLookup.findChildViewById(R.id.imgPreview, view);
                        if (imgPreview != null) {
                            id = R.id.imgVideo;
                            if ((AppCompatImageView) ViewLookup.findChildViewById(R.id.imgVideo, view) != null) {
                                id = R.id.ivTxtStory;
                                AppCompatImageView ivTxtStory =
                                        (AppCompatImageView) ViewLookup.findChildViewById(R.id.ivTxtStory, view);
                                if (ivTxtStory != null) {
                                    id = R.id.lavOnBoarding;
                                    if ((LottieAnimationView) ViewLookup.findChildViewById(R.id.lavOnBoarding, view)
                                            != null) {
                                        id = R.id.layout_txt;
                                        if ((LinearLayoutCompat) ViewLookup.findChildViewById(R.id.layout_txt, view)
                                                != null) {
                                            id = R.id.txt_content;
                                            if ((AppCompatTextView) ViewLookup.findChildViewById(R.id.txt_content,
                                                    view) != null) {
                                                id = R.id.txt_welcome;
                                                if ((AppCompatTextView) ViewLookup.findChildViewById(
                                                        R.id.txt_welcome, view) != null) {
                                                    // Assumes the layout's root element is a
                                                    // ConstraintLayout; any other root type throws
                                                    // ClassCastException here.
                                                    ConstraintLayout root = (ConstraintLayout) view;
                                                    // Each call passes the same drawable for both
                                                    // resource arguments and the same final argument, 4.
                                                    ImageLoadKt.loadImageWithDefault(
                                                            imgBgOnboard, R.drawable.img_bg_onboard,
                                                            R.drawable.img_bg_onboard, 4
                                                    );
                                                    ImageLoadKt.loadImageWithDefault(
                                                            imgPreview,
                                                            R.drawable.img_video_onboard3,
                                                            R.drawable.img_video_onboard3,
                                                            4
                                                    );
                                                    // appCompatImageView4 is the first view checked but
                                                    // only now gets its image.
                                                    ImageLoadKt.loadImageWithDefault(
                                                            appCompatImageView4,
                                                            R.drawable.gradient_onboard,
                                                            R.drawable.gradient_onboard,
                                                            4
                                                    );
                                                    ImageLoadKt.loadImageWithDefault(
                                                            imgFrame, R.drawable.shape_frame_story,
                                                            R.drawable.shape_frame_story, 4
                                                    );
                                                    ImageLoadKt.loadImageWithDefault(
                                                            ivTxtStory, R.drawable.img_txt_story,
                                                            R.drawable.img_txt_story, 4
                                                    );
                                                    return root;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name, such as
        // package:id/imgFrame when imgFrame is the first missing view.
        NullChecks.throwNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        // Null is returned only if the call above does not throw.
        return null;
    }
}
