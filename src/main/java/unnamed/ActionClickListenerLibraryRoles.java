/*
 * Dispatches clicks for many library views through one listener. kind picks the branch, and target
 * is cast to the type that branch expects, so a target of another type fails with
 * ClassCastException on the first click. Kinds 4, 5, 9, 19, 20 and every unlisted kind pass the
 * click straight to a static method of the target's class. The text-field kinds change the field
 * and then refresh its icon. The player kinds change the full-screen state, the track selection or
 * the settings window.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.media3.ui.PlayerControlView;

import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.obrinex.ads.listapplite.EcoListAppLiteView;
import com.obrinex.ads.nativead.view.EcoMediaView;

/**
 * The outside libraries' click roles that were merged into ActionClickListener: material's
 * text-field end icons (clear text, password toggle, dropdown) and date picker input toggle,
 * media3's PlayerControlView settings, track and overflow controls, and AppLovin's native ad and
 * debugger views, and the maker's ad library's app-list and native media views. They read those libraries' internals, which no served artifact holds under
 * these names. Nothing in the app makes one.
 */
public final class ActionClickListenerLibraryRoles implements View.OnClickListener {

    /**
     * Each value handled in onClick pairs with one target type; any byte value without its own
     * case falls to the default branch.
     */
    public final byte kind;
    public final Object target;

    public ActionClickListenerLibraryRoles(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {

        switch (kind) {
            case 4 : {
                EcoListAppLiteView.k((EcoListAppLiteView) target, view);
                return;
            }
            case 5 : {
                EcoMediaView.a((EcoMediaView) target, view);
                return;
            }
            case 2 : {
                SearchHolder holder = (SearchHolder) target;
                EditText editText = holder.editText;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    // Clears the text in place, keeping the same Editable, before the icon
                    // refresh. With no field, the click does nothing.
                    holder.refreshIconState();
                }
                return;
            }
            case 3 : {
                AutoCompleteController autoCompleteController = (AutoCompleteController) target;
                autoCompleteController.performAction();
                return;
            }
            case 8 : {
                com.google.android.material.datepicker.m holder = (com.google.android.material.datepicker.m) target;
                holder.A.setEnabled(holder.r().E());
                holder.y.toggle();
                // n alternates between 1 and 0 on each tap. The description then names the mode
                // the next tap switches to: after n becomes 1, it offers the calendar input mode.
                holder.n = holder.n == 1 ? 0 : 1;
                View y = holder.y;
                String description = holder.n == 1 ? y.getContext().getString(R.string.mtrl_picker_toggle_to_calendar_input_mode) : y.getContext().getString(R.string.mtrl_picker_toggle_to_text_input_mode);
                holder.y.setContentDescription(description);
                holder.u();
                return;
            }
            case 9 : {
                MaxNativeAdView.b((MaxNativeAd) target, view);
                return;
            }
            case 11 : {
                PasswordToggleHolder holder = (PasswordToggleHolder) target;
                TextView textView = holder.textView;
                if (textView != null) {
                    // The cursor end is read before the transformation is swapped and set back
                    // afterwards, so a toggle leaves the cursor in place; -1 is not restored.
                    int selectionEnd = holder.textView.getSelectionEnd();
                    TextView current = holder.textView;
                    // A field currently masked by PasswordTransformationMethod is shown as plain
                    // text; any other field is masked.
                    boolean hidden = current != null && holder.textView.getTransformationMethod() instanceof PasswordTransformationMethod;
                    TextView toggled = holder.textView;
                    if (hidden){
                        toggled.setTransformationMethod(null);
                    } else {
                        toggled.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if(selectionEnd >= 0){
                        holder.textView.setSelection(selectionEnd);
                    }
                    holder.refreshIconState();
                }
                return;
            }
            case 12 : {
                PlayerControlView holder = (PlayerControlView) target;
                float[] values = PlayerControlView.y0;
                String inactiveDescription = holder.g0;
                Drawable inactiveDrawable = holder.e0;
                String activeDescription = holder.f0;
                Drawable activeDrawable = holder.d0;
                // Acts only when i0 is set: it flips j0, puts the matching drawable and
                // description on both x and y, then passes the new state to the listener. With i0
                // null the click does nothing.
                if (holder.i0 != null) {
                    holder.j0 = !holder.j0;
                    ImageView vs = holder.x;
                    if (vs != null) {
                        if (holder.j0) {
                            vs.setImageDrawable(activeDrawable);
                            vs.setContentDescription(activeDescription);
                        } else {
                            vs.setImageDrawable(inactiveDrawable);
                            vs.setContentDescription(inactiveDescription);
                        }
                    }
                    vs = holder.y;
                    boolean active = holder.j0;
                    if (vs != null) {
                        if (active) {
                            vs.setImageDrawable(activeDrawable);
                            vs.setContentDescription(activeDescription);
                        } else {
                            vs.setImageDrawable(inactiveDrawable);
                            vs.setContentDescription(inactiveDescription);
                        }
                    }
                    ((PlayerControlView.OnFullScreenModeChangedListener) holder.i0).onFullScreenModeChanged(active);
                }
                return;
            }
            case 13 : {
                PlayerControlView controlView = ((ControllerHolder) target).controlView;
                if (controlView.h0 != null) {
                    // Acts only if the player reports command 29 as available; otherwise the click
                    // changes nothing and k stays open.
                    if (((Player) controlView.h0).isCommandAvailable(29)) {
                        SelectionParameters parameters = ((Player) controlView.h0).getTrackSelectionParameters();
                        int sdkInt = Platform.SDK_INT;
                        SelectionParametersBuilder builder = new SelectionParametersBuilder(parameters);
                        // Clears the overrides for track type 1 and enables that type. Row 1 of
                        // the adapter then shows the exo_track_selection_auto label before k is
                        // dismissed.
                        builder.clearOverrides(1);
                        builder.enableTrackType(1);
                        SelectionParameters updated = new SelectionParameters(builder);
                        ((Player) controlView.h0).setTrackSelectionParameters(updated);
                        TrackNameAdapter adapter = controlView.f;
                        String label = controlView.getResources().getString(R.string.exo_track_selection_auto);
                        adapter.labels[1] = label;
                        controlView.k.dismiss();
                    }
                }
                return;
            }
            case 14 : {
                PlayerControlView controlView = ((TrackViewHolder) target).controlView;
                int position = ((TrackViewHolder) target).getBindingAdapterPosition();
                float[] values = PlayerControlView.y0;
                // Rows 0 and 1 each call d anchored at z, with the options or the controller
                // holder. anchor.getClass() throws NullPointerException first if z is null. Any
                // other row only dismisses k.
                if (position == 0) {
                    View anchor = controlView.z;
                    TrackItemOptions options = controlView.g;
                    anchor.getClass();
                    controlView.d(options, anchor);
                } else if (position == 1) {
                    View anchor = controlView.z;
                    ControllerHolder controller = controlView.i;
                    anchor.getClass();
                    controlView.d(controller, anchor);
                } else {
                    controlView.k.dismiss();
                }
                return;
            }
            case 15 : {
                PlayerControlView controlView = ((ControllerHolder) target).controlView;
                if (controlView.h0 != null) {
                    if (((Player) controlView.h0).isCommandAvailable(29)) {
                        SelectionParameters parameters = ((Player) controlView.h0).getTrackSelectionParameters();
                        SelectionParametersBuilder builder = new SelectionParametersBuilder(parameters);
                        // Clears the overrides for track type 3 and sets selectionFlags to -3 on
                        // the copied parameters before they are applied.
                        builder.clearOverrides(3);
                        builder.selectionFlags = -3;
                        SelectionParameters updated = new SelectionParameters(builder);
                        ((Player) controlView.h0).setTrackSelectionParameters(updated);
                        controlView.k.dismiss();
                    }
                }
                return;
            }
            case 16: {
                OverflowController controller = (OverflowController) target;
                controller.onInteraction();
                // onInteraction runs for any clicked view. Only the two overflow ids start an
                // animator: show for exo_overflow_show, hide for exo_overflow_hide.
                if(view.getId() == R.id.exo_overflow_show) {
                    controller.showAnimator.start();
                } else if(view.getId() == R.id.exo_overflow_hide) {
                    controller.hideAnimator.start();
                }
                return;
            }
            case 19: {
                com.applovin.impl.f1.f((com.applovin.impl.f1) target, view);
                return;
            }
            case 20: {
                com.applovin.impl.p1.a((com.applovin.impl.p1) target, view);
                return;
            }
            // Every kind without its own case, such as 0, 1, 6, 7, 10, 17 and 18, lands here and
            // needs a com.applovin.impl.y1 target.
            default : {
                com.applovin.impl.y1.b((com.applovin.impl.y1) target, view);
            }
        }
    }
}
