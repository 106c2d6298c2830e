package unnamed;

/**
 * A delayed step of a screen. 10: the create-for-you sheet shows its loading state if the first
 * image is still not loaded shortly after the sheet opened, so a fast load shows no flash.
 */
public final class XceGsonBuilder implements Runnable {
    public final Object target;
    public final byte kind;

    public XceGsonBuilder(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 10) {
            CreateForYouBottomSheet sheet = (CreateForYouBottomSheet) target;
            CreateForYouBinding binding = sheet.binding;
            if (binding != null && !sheet.isImageLoaded) {
                ViewAnimHelper.setVisible(binding.llLoading);
            }
            return;
        }
        throw new IllegalArgumentException("No delayed step " + kind);
    }
}
