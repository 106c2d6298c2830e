/*
 * Immutable value holder for an offline ad's advertiser name, image URL and icon, with equality,
 * hashing and text built from all three fields. Only imageUrl is required; the other two may be
 * null and are compared and hashed null-safely.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class OfflineAdAssets {
    public final String advertiserName;
    public final Drawable icon;
    public final String imageUrl;

    public OfflineAdAssets(String advertiserName, String imageUrl, Drawable icon) {
        this.advertiserName = advertiserName;
        if (imageUrl != null) {
            this.imageUrl = imageUrl;
            this.icon = icon;
            return;
        }
        // A null imageUrl aborts construction; throw null ends this path with a
        // NullPointerException even if the helper returns normally.
        NullChecks.throwNullPointer("Null imageUrl");
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof OfflineAdAssets) {
            OfflineAdAssets offlineAdAssets = (OfflineAdAssets) obj;
            String otherName = offlineAdAssets.advertiserName;
            String ownName = this.advertiserName;
            // imageUrl needs no null check here because the constructor rejects null.
            if ((ownName == null ? otherName == null : ownName.equals(otherName)) && this.imageUrl.equals(offlineAdAssets.imageUrl)) {
                Drawable otherIcon = offlineAdAssets.icon;
                Drawable ownIcon = this.icon;
                if (ownIcon == null) {
                    if (otherIcon == null) {
                        return true;
                    }
                } else if (ownIcon.equals(otherIcon)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String name = this.advertiserName;
        // Each field is mixed in by XOR and then multiplied by 1000003, with null fields counted
        // as 0, so objects that are equal under equals also hash alike.
        int hashCode = ((((name == null ? 0 : name.hashCode()) ^ 1000003) * 1000003) ^ this.imageUrl.hashCode()) * 1000003;
        Drawable drawable = this.icon;
        return hashCode ^ (drawable != null ? drawable.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String iconText = String.valueOf(this.icon);
        String name = this.advertiserName;
        // The capacity is only a size hint; a wrong estimate just lets the builder grow.
        StringBuilder builder = new StringBuilder(this.imageUrl.length() + String.valueOf(name).length() + 42 + 7 + iconText.length() + 1);
        ExceptionUtil.appendParts(builder, "OfflineAdAssets{advertiserName=", name, ", imageUrl=", this.imageUrl);
        return ListUtils.finishString(builder, ", icon=", iconText, "}");
    }
}
