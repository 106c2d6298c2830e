/*
 * Describes one view property, selected by setterKind, that is written through ApiHelper or
 * TextApiHelper when the device SDK is at least minSdkVersion. On older devices the value is kept
 * as a view tag under viewTagKey instead. Only when the new value differs from the stored one is
 * an accessibility delegate ensured on the view, the tag replaced and ViewCompat.j called with
 * eventType.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;

public final class ViewTagProperty {

    /**
     * Kind 0 and every kind above 2 hold booleans, while kinds 1 and 2 hold text; the same code
     * picks both the setter and the equality rule.
     */
    public final byte setterKind;
    public final int viewTagKey;
    public final Class valueClass;
    /**
     * eventType and minSdkVersion are narrowed to bytes, so values outside -128..127 would wrap.
     */
    public final byte eventType;
    public final byte minSdkVersion;

    public ViewTagProperty(int viewTagKey, Class valueClass, int eventType, int minSdkVersion, byte setterKind) {
        this.setterKind = setterKind;
        this.viewTagKey = viewTagKey;
        this.valueClass = valueClass;
        this.eventType = ((byte) eventType);
        this.minSdkVersion = ((byte) minSdkVersion);
    }

    public final void applyValue(View view, Object obj) {
        Object tag;
        Boolean newValue;
        Boolean currentValue;
        boolean currentFlag;
        AccessibilityDelegateCompat accessibilityDelegate;
        // On a new enough platform the value goes straight to the view through the helper, with no
        // tag or delegate bookkeeping.
        if (Build.VERSION.SDK_INT >= this.minSdkVersion) {
            switch (this.setterKind) {
                case 0:
                    ApiHelper.setBoolean(view, (Boolean) obj);
                    return;
                case 1:
                    ApiHelper.setText(view, (CharSequence) obj);
                    return;
                case 2:
                    TextApiHelper.setText(view, (CharSequence) obj);
                    return;
                default:
                    ApiHelper.setBooleanValue(view, (Boolean) obj);
                    return;
            }
        } else {
            if (Build.VERSION.SDK_INT >= this.minSdkVersion) {
                switch (this.setterKind) {
                    case 0:
                        tag = ApiHelper.getBoolean(view);
                        break;
                    case 1:
                        tag = ApiHelper.getText(view);
                        break;
                    case 2:
                        tag = TextApiHelper.getText(view);
                        break;
                    default:
                        tag = ApiHelper.getBooleanValue(view);
                        break;
                }
            } else {
                // The stored tag counts only if it is an instance of valueClass; anything else is
                // treated as null.
                tag = view.getTag(this.viewTagKey);
                if (!this.valueClass.isInstance(tag)) {
                    tag = null;
                }
            }
            boolean isReplace = false;
            switch (this.setterKind) {
                // Boolean kinds compare by truthiness, so null and false are equal: going from
                // null to false replaces nothing, while going from null to true does.
                case 0:
                    currentValue = (Boolean) tag;
                    newValue = (Boolean) obj;
                    currentFlag = false;
                    if (currentValue != null && currentValue.booleanValue()) {
                        currentFlag = true;
                    }
                    boolean newFlag = false;
                    if (newValue != null && newValue.booleanValue()) {
                        newFlag = true;
                    }
                    // True when the stored and the new flag differ.
                    isReplace = !currentFlag == newFlag;
                    break;
                case 1:
                    // TextUtils.equals treats two nulls as equal and otherwise compares the
                    // content.
                    isReplace = !TextUtils.equals((CharSequence) tag, (CharSequence) obj);
                    break;
                case 2:
                    isReplace = !TextUtils.equals((CharSequence) tag, (CharSequence) obj);
                    break;
                default:
                    currentValue = (Boolean) tag;
                    newValue = (Boolean) obj;
                    currentFlag = false;
                    if (currentValue != null && currentValue.booleanValue()) {
                        currentFlag = true;
                    }
                    newFlag = false;
                    if (newValue != null && newValue.booleanValue()) {
                        newFlag = true;
                    }
                    isReplace = !currentFlag == newFlag;
                    break;
            }
            if (isReplace) {
                // Before the tag is stored, a delegate is made sure to exist. The one from
                // ViewCompat.e is unwrapped if it is a DelegateAdapter and wrapped otherwise, and
                // a new empty AccessibilityDelegateCompat is used when none results.
                View.AccessibilityDelegate getRealDelegate = ViewCompat.e(view);
                if (getRealDelegate == null) {
                    accessibilityDelegate = null;
                } else if (getRealDelegate instanceof DelegateAdapter) {
                    accessibilityDelegate = ((DelegateAdapter) getRealDelegate).compat;
                } else {
                    accessibilityDelegate = new AccessibilityDelegateCompat(getRealDelegate);
                }
                if (accessibilityDelegate == null) {
                    accessibilityDelegate = new AccessibilityDelegateCompat();
                }
                ViewCompat.setAccessibilityDelegate(view, accessibilityDelegate);
                view.setTag(this.viewTagKey, obj);
                ViewCompat.j(this.eventType, view);
            }
        }
    }
}
