/*
 * Binds a chat screen layout to typed view fields. The static table maps nineteen view ids to
 * slots in a twenty-entry array, and the constructor fills that array from the inflated root, then
 * casts the slots it keeps into public fields. The binding declares no variables, so its only
 * state is mDirtyFlags: invalidateAll marks it dirty and asks for a rebind, executeBindings only
 * clears it, and hasPendingBindings reports whether it is nonzero. invalidateAll runs last in the
 * constructor, after every field has been assigned.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

public final class ChatContentBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Values are slot indices into the array mapBindings returns. Slot 0 has no entry because it
     * holds the root itself, read below as rootLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    public final AppCompatTextView btnConnect;
    public final AppCompatImageView btnSend;
    public final View divider;
    public final TextInputEditText edtMessage;
    public final AppCompatImageView imgActive;
    public final AppCompatImageView imgBack;
    public final ConstraintLayout layoutChatContent;
    public final ConstraintLayout layoutHeader;
    public final ConstraintLayout layoutNoInternet;
    public final RecyclerView rvChat;
    public final ConstraintLayout rootLayout;
    /**
     * Zero means nothing is pending; any other value makes hasPendingBindings return true.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutHeader, 1);
        sViewsWithIds.put(R.id.imgBack, 2);
        sViewsWithIds.put(R.id.imgAvatar, 3);
        sViewsWithIds.put(R.id.txtName, 4);
        sViewsWithIds.put(R.id.txtRole, 5);
        sViewsWithIds.put(R.id.imgActive, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.layoutNoInternet, 8);
        sViewsWithIds.put(R.id.imgNoInternet, 9);
        sViewsWithIds.put(R.id.txtNoInternetTitle, 10);
        sViewsWithIds.put(R.id.txtNoInternetDesc, 11);
        sViewsWithIds.put(R.id.btnConnect, 12);
        sViewsWithIds.put(R.id.layoutChatContent, 13);
        sViewsWithIds.put(R.id.rvChat, 14);
        sViewsWithIds.put(R.id.tvWarning, 15);
        sViewsWithIds.put(R.id.cardInputArea, 16);
        sViewsWithIds.put(R.id.layoutQuickReplies, 17);
        sViewsWithIds.put(R.id.edtMessage, 18);
        sViewsWithIds.put(R.id.btnSend, 19);
    }

    public ChatContentBinding(View root) {
        super(null, root, 0);
        // The size 20 must exceed the largest index in sViewsWithIds, which is 19, or the
        // bindings[19] lookup below would fall outside the array.
        Object[] bindings = mapBindings(null, root, 20, null, sViewsWithIds);
        this.btnConnect = (AppCompatTextView) bindings[12];
        this.btnSend = (AppCompatImageView) bindings[19];
        CardView cardView = (CardView) bindings[16];
        this.divider = (View) bindings[7];
        this.edtMessage = (TextInputEditText) bindings[18];
        this.imgActive = (AppCompatImageView) bindings[6];
        ShapeableImageView avatarImage = (ShapeableImageView) bindings[3];
        this.imgBack = (AppCompatImageView) bindings[2];
        AppCompatImageView noInternetImage = (AppCompatImageView) bindings[9];
        this.layoutChatContent = (ConstraintLayout) bindings[13];
        this.layoutHeader = (ConstraintLayout) bindings[1];
        this.layoutNoInternet = (ConstraintLayout) bindings[8];
        LinearLayout quickRepliesLayout = (LinearLayout) bindings[17];
        this.rvChat = (RecyclerView) bindings[14];
        AppCompatTextView warningText = (AppCompatTextView) bindings[15];
        AppCompatTextView nameText = (AppCompatTextView) bindings[4];
        AppCompatTextView noInternetDescText = (AppCompatTextView) bindings[11];
        AppCompatTextView noInternetTitleText = (AppCompatTextView) bindings[10];
        AppCompatTextView roleText = (AppCompatTextView) bindings[5];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // invalidateAll at the end of the constructor overwrites this with another nonzero value,
        // so a first executeBindings is always pending.
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag((Object) null);
        // Stores this binding on the root view under R.id.dataBinding, so the binding can be
        // looked up again from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // With no variables to bind, executing only clears the dirty state. The lock pairs with
        // the ones in hasPendingBindings and invalidateAll.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is written before requestRebind, so hasPendingBindings already reports true
            // when the requested rebind runs.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * No observable fields are declared, so every field change is ignored with false.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No variables are declared, so every variable id is rejected with false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
