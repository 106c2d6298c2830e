/*
 * Runs a three-step report sheet in which setStep is the only place that switches views for a
 * step. onViewCreated inflates one row per ReportReason into reasonItems, wires the click handlers
 * and the description watcher, and then applies the saved page. updateSelection and
 * updateSubmitButton keep the row marks and the submit button in step with reason, page and the
 * description text. The binding is null outside the view's lifetime, so every method that uses it
 * checks for null first.
 */
package unnamed;

import kotlin.Pair;
import androidx.databinding.DataBindingUtil;
import kotlin.collections.EmptyList;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.WindowInsetsControllerCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Bottom sheet for reporting AI generated content. Page 0 lists the
 * reasons, page 1 asks for a description and page 2 is the confirmation.
 *
 * The current page and the selected reason are kept in the saved state.
 */
public final class ReportDialogFragment extends BaseBottomSheetFragment {

    /**
     * Current step, restored in onCreate and applied by setStep; a value other than 0, 1 or 2
     * hides the reasons, the description and the done views together.
     */
    public int page;
    /** Base view padding so the bottom inset can be added on top of it. */
    public int basePaddingBottom;
    /**
     * Selected reason, or null while none is chosen; a non-null value enables submit on every page
     * except the description page.
     */
    public ReportReason reason;
    public ReportContentBinding binding;
    /**
     * Pairs of a reason and its row binding, built in onViewCreated and reset to the empty list
     * when the view is destroyed so that no old row bindings are kept.
     */
    public List reasonItems = EmptyList.INSTANCE;

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // The getClass() call works only as a null check: a null argument throws
        // NullPointerException here.
        dialogInterface.getClass();

        Analytics.INSTANCE.getClass();
        // onCancel fires when the dialog is cancelled, for example by back or an outside tap, and
        // logs the close event.
        Analytics.INSTANCE.logEvent("AIReportDlg_Close_Clicked");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Style 0 is DialogFragment.STYLE_NORMAL, with the app's bottom sheet theme applied.
        setStyle(0, R.style.CustomBottomSheetDialogTheme);

        if (savedInstanceState != null) {
            page = savedInstanceState.getInt("page", 0);
            // The reason is saved as its ordinal, or -1 for none, and is mapped back through
            // ReportReason.ENTRIES.
            reason = ListUtils2.getOrNull(savedInstanceState.getInt("reason", -1), ReportReason.ENTRIES);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if (window != null)
            window.setSoftInputMode(16);

        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        // The view is inflated without attaching it to the container; the binding is kept for the
        // rest of the view's lifetime.
        ReportContentBinding inflated = ReportContentBinding.inflate(inflater, container, false, null);
        this.binding = inflated;
        return inflated.getRoot();
    }

    @Override
    public final void onDestroyView() {
        // Once the binding is cleared, later calls to setStep, updateSubmitButton or
        // applyBottomInset do nothing.
        this.binding = null;
        this.reasonItems = EmptyList.INSTANCE;
        super.onDestroyView();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.getClass();
        super.onSaveInstanceState(outState);

        outState.putInt("page", page);
        ReportReason selectedReason = reason;
        // Writes -1 when no reason is selected, the value that onCreate treats as none.
        outState.putInt("reason", selectedReason != null ? selectedReason.ordinal() : -1);
    }

    @Override
    public final void onStart() {
        super.onStart();

        Dialog dialog = getDialog();

        BottomSheetDialog dismissible = null;

        if (dialog instanceof BottomSheetDialog) {
            dismissible = (BottomSheetDialog) dialog;
        }

        if (dismissible != null) {
            BottomSheetBehavior behavior = dismissible.getBehavior();

            if (behavior != null) {
                // With skipCollapsed set, a downward drag dismisses the sheet instead of stopping
                // half open; state 3 is STATE_EXPANDED, so the sheet opens fully.
                behavior.setSkipCollapsed(true);
                behavior.setState(3);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        ReportContentBinding binding = this.binding;
        if (binding != null) {
            // The layout's own bottom padding is captured once, before any insets arrive, so
            // applyBottomInset always adds to this base instead of stacking insets.
            basePaddingBottom = binding.layoutContent.getPaddingBottom();

            Iterable reasons = ReportReason.ENTRIES;
            // Each reason row is inflated straight into layoutReasons (attach is true) and paired
            // with its reason for updateSelection.
            Collection items = new ArrayList(ListUtils4.collectionSize(reasons));
            Iterator reasonIterator = reasons.iterator();

            while (reasonIterator.hasNext()) {
                ReportReason item = (ReportReason) reasonIterator.next();

                LayoutInflater layoutInflater = getLayoutInflater();
                LinearLayoutCompat layoutReasons = binding.layoutReasons;

                ReportReasonItemBinding itemBinding = (ReportReasonItemBinding) DataBindingUtil.inflate(layoutInflater, R.layout.item_report_reason, layoutReasons, true);

                itemBinding.txtReason.setText(item.titleRes);
                ConstraintLayout root = itemBinding.layoutRoot;
                root.getClass();

                // Each row gets its own handler carrying the reason it stands for.
                ViewAnimHelper.setClickListener(root, new ActionHandler3(this, item, (byte) 8));
                items.add(new Pair(item, itemBinding));
            }
            this.reasonItems = (List) items;
            TextView edtDescription = binding.edtDescription;

            // Caps the description at 1000 characters.
            edtDescription.setFilters((InputFilter[]) new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(1000)});
            edtDescription.addTextChangedListener(new TextWatcherAdapter(this, (byte) 3));

            TextView txtBack = binding.txtBack;
            txtBack.setText(getString(R.string.back_to_home));

            AppCompatImageView imgBack = binding.imgBack;
            imgBack.getClass();
            ViewAnimHelper.setClickListener(imgBack, new ReportClickHandler(this, (byte) 0));

            AppCompatImageView imgClose = binding.imgClose;
            imgClose.getClass();
            ViewAnimHelper.setClickListener(imgClose, new ReportClickHandler(this, (byte) 1));

            AppCompatTextView btnSubmit = binding.btnSubmit;
            btnSubmit.getClass();
            ViewAnimHelper.setClickListener(btnSubmit, new ReportClickHandler(this, (byte) 2));

            ViewAnimHelper.setClickListener(txtBack, new ReportClickHandler(this, (byte) 3));

            // Applies the restored page, so a recreated dialog opens on the step the user left.
            setStep(this.page);

            // The show event is logged only on first creation, not when the fragment is recreated
            // from saved state.
            if (savedInstanceState == null) {
                Analytics.INSTANCE.getClass();
                Analytics.INSTANCE.logEvent("AIReportDlg_Show");
            }
        }
    }

    @Override
    public final void applyBottomInset(int bottomPx) {
        ReportContentBinding binding = this.binding;
        if (binding != null) {
            View layoutContent = binding.layoutContent;
            if (layoutContent != null) {
                // The padding is computed from the saved base each time; for example, a base of 24
                // and an inset of 48 give 72 on every call, not a growing sum.
                int paddingBottom = this.basePaddingBottom + bottomPx;
                layoutContent.setPadding(layoutContent.getPaddingLeft(), layoutContent.getPaddingTop(), layoutContent.getPaddingRight(), paddingBottom);
            }
        }
    }

    /**
     * Defaults to video when there are no arguments or no "media_type"; any value other than
     * "video" selects the image texts.
     */
    public final boolean isVideoMedia() {
        Bundle arguments = this.getArguments();
        String mediaType;
        if (arguments == null || (mediaType = arguments.getString("media_type")) == null) {
            mediaType = "video";
        }
        return mediaType.equals("video");
    }

    public final void updateSelection() {
        // Marks only the row whose reason matches the current selection, then re-evaluates submit
        // for the current page.
        for (Pair item : (List<Pair>) this.reasonItems) {
            ReportReason itemReason = (ReportReason) item.getFirst();

            ((ReportReasonItemBinding) item.getSecond()).viewSelection.setSelected(itemReason == this.reason);
        }

        this.updateSubmitButton();
    }

    public final void setStep(int step) {
        ReportContentBinding binding = this.binding;
        if (binding != null) {
            AppCompatTextView txtSubtitle = binding.txtSubtitle;
            AppCompatTextView txtTitle = binding.txtTitle;
            View edtDescription = binding.edtDescription;
            // The page is stored before the views change, so updateSelection and
            // updateSubmitButton below see the new step.
            this.page = step;

            boolean isReasonStep = step == 0;
            boolean isDescribeStep = step == 1;
            boolean isDoneStep = step == 2;

            AppCompatImageView imgClose = binding.imgClose;
            imgClose.getClass();
            if (isDescribeStep) {
                ViewAnimHelper.setVisible(imgClose);
            } else {
                ViewAnimHelper.setInvisible(imgClose);
            }

            int titleRes;
            if (isVideoMedia()) {
                titleRes = R.string.report_this_video;
            } else {
                titleRes = R.string.report_this_image;
            }
            txtTitle.setText(titleRes);

            int subtitleRes;
            // Only the description step uses the describe-issue subtitle; every other step uses
            // select-reason, even the done step, where the subtitle is hidden anyway.
            if (isDescribeStep && isVideoMedia()) {
                subtitleRes = R.string.report_describe_issue_video;
            } else {
                if (isDescribeStep) {
                    subtitleRes = R.string.report_describe_issue_image;
                } else {
                    if (isVideoMedia()) {
                        subtitleRes = R.string.report_select_reason_video;
                    } else {
                        subtitleRes = R.string.report_select_reason_image;
                    }
                }
            }
            txtSubtitle.setText(subtitleRes);

            // Title, subtitle and submit show on the reason and description steps and are hidden
            // on the done step.
            Iterator textIterator = ListUtils3.listOf(new AppCompatTextView[]{txtTitle, txtSubtitle, binding.btnSubmit}).iterator();
            while (textIterator.hasNext()) {
                AppCompatTextView textView = (AppCompatTextView) textIterator.next();
                textView.getClass();

                if (isDoneStep) {
                    ViewAnimHelper.hide(textView);
                } else {
                    ViewAnimHelper.setVisible(textView);
                }
            }

            LinearLayoutCompat layoutReasons = binding.layoutReasons;
            layoutReasons.getClass();
            if (isReasonStep) {
                ViewAnimHelper.setVisible(layoutReasons);
            } else {
                ViewAnimHelper.hide(layoutReasons);
            }

            edtDescription.getClass();
            if (isDescribeStep) {
                ViewAnimHelper.setVisible(edtDescription);
            } else {
                ViewAnimHelper.hide(edtDescription);
            }

            // Done icon, title, message and the back-to-home text are shown only on the done step.
            Iterator doneIterator = ListUtils3.listOf(new View[]{binding.doneIcon, binding.doneTitle, binding.doneMessage, binding.txtBack}).iterator();
            while (doneIterator.hasNext()) {
                View doneView = (View) doneIterator.next();
                if (isDoneStep) {
                    ViewAnimHelper.setVisible(doneView);
                } else {
                    ViewAnimHelper.hide(doneView);
                }
            }

            // Refreshes the row marks and the submit state, because submit depends on the page
            // just set.
            updateSelection();

            Dialog dialog = getDialog();
            WindowInsetsControllerCompat keyboard = null;

            Window window;
            if (dialog != null && (window = dialog.getWindow()) != null) {
                // A keyboard controller is created only when the dialog and its window exist, so
                // the focus call below can run without one.
                keyboard = new WindowInsetsControllerCompat(window, edtDescription);
            }

            // The description step needs the keyboard; every other step hides it.
            if (isDescribeStep) {
                edtDescription.requestFocus();
                if (keyboard != null) {
                    // 8 is the IME inset type, so this shows or hides the soft keyboard.
                    keyboard.show(8);
                }
            } else {
                if (keyboard != null) {
                    keyboard.hide(8);
                }
            }
        }
    }

    public final void updateSubmitButton() {
        ReportContentBinding binding = this.binding;
        if (binding == null) {
            return;
        } else {
            View btnSubmit = (View) binding.btnSubmit;
            int currentPage = this.page;
            boolean enabled = false;
            // On the description page, submit needs non-blank text; on any other page it needs a
            // selected reason. For example, page 0 with no reason leaves it disabled.
            if (currentPage == 1) {
                Editable description = binding.edtDescription.getText();
                if (description != null && !StringUtils.isBlank(description)) {
                    enabled = true;
                }
            } else if (this.reason != null) {
                enabled = true;
            }

            btnSubmit.setEnabled(enabled);
        }
    }
}
