/*
 * Immutable value of four fields whose equals, hashCode and toString all derive from every field,
 * so instances compare by content and can serve as map keys.
 */
package unnamed;

public final class OverlayDisplayState {
    public final int statusCode;
    public final String sessionToken;
    public final int uiMode;
    public final Boolean userInteracted;

    public OverlayDisplayState(int statusCode, String sessionToken, int uiMode, Boolean userInteracted) {
        this.statusCode = statusCode;
        this.sessionToken = sessionToken;
        this.uiMode = uiMode;
        this.userInteracted = userInteracted;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof OverlayDisplayState) {
            OverlayDisplayState overlayDisplayState = (OverlayDisplayState) obj;
            // Fields are compared in order, and the token and flag compare null-safely, so two
            // nulls match.
            if (this.statusCode == overlayDisplayState.statusCode) {
                String str = this.sessionToken;
                String otherToken = overlayDisplayState.sessionToken;
                if ((str == null ? otherToken == null : str.equals(otherToken)) && this.uiMode == overlayDisplayState.uiMode) {
                    Boolean bool = this.userInteracted;
                    Boolean otherInteracted = overlayDisplayState.userInteracted;
                    if (bool == null ? otherInteracted == null : bool.equals(otherInteracted)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public final int hashCode() {
        String str = this.sessionToken;
        int hashCode = str == null ? 0 : str.hashCode();
        Boolean bool = this.userInteracted;
        // Each field is XORed in and the running value is multiplied by 1000003; a null token or
        // flag adds 0, and a Boolean adds 1231 for true or 1237 for false.
        return ((((((this.statusCode ^ 1000003) * 1000003) ^ hashCode) * 1000003) ^ this.uiMode) * 1000003) ^ (bool != null ? bool.hashCode() : 0);
    }

    public final String toString() {
        int statusCode = this.statusCode;
        String sessionToken = this.sessionToken;
        int uiMode = this.uiMode;
        // A null token or flag prints as null.
        return "OverlayDisplayState{statusCode=" + statusCode + ", sessionToken=" + sessionToken + ", uiMode=" + uiMode + ", userInteracted=" + String.valueOf(this.userInteracted) + "}";
    }
}
