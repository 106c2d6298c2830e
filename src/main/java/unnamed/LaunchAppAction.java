/*
 * Runs one of two deferred actions, chosen by the constructor that built it. For the music screen
 * it requests permissions, and for the preview screen it opens one of three other apps by package
 * name. Both paths return Unit, so callers get no result value.
 */
package unnamed;

import androidx.core.app.ActivityCompat;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.content.Intent;

import com.jalnorex.slideshow.features.music.MusicActivity;
import com.jalnorex.slideshow.features.preview.PreviewActivity;

public final class LaunchAppAction implements Function0 {
    /**
     * The value is 0 for the music screen and 1 for the preview screen; invoke treats any non-zero
     * value as preview.
     */
    public final byte kind;
    public final BaseActivity host;
    public final byte target;

    public LaunchAppAction(int type, PreviewActivity previewActivity) {
        this.kind = (byte) 1;
        // Narrowing to byte keeps only the low 8 bits, so values outside -128..127 wrap; for
        // example, 300 becomes 44.
        this.target = (byte) type;
        this.host = previewActivity;
    }

    public LaunchAppAction(MusicActivity musicActivity, int type) {
        this.kind = (byte) 0;
        this.host = musicActivity;
        this.target = (byte) type;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        BaseActivity baseActivity = this.host;
        byte b = this.target;
        switch (this.kind) {
            case 0:
                MusicActivity musicActivity = (MusicActivity) baseActivity;
                int requestCode = MusicActivity.REQUEST_CODE;
                PermissionManager purchaseHelper = musicActivity.getPurchaseHelper();
                // getClass throws early when the helper is null, before any permission request is
                // made.
                purchaseHelper.getClass();
                // permissionLauncher is passed as the permission list and target as the request
                // code.
                ActivityCompat.requestPermissions(musicActivity, purchaseHelper.permissionLauncher, b);
                break;
            default:
                PreviewActivity previewActivity = (PreviewActivity) baseActivity;
                Intent launchIntentForPackage = null;
                // A target that matches neither tool id opens the third app.
                if (b == previewActivity.toolTextId) {
                    launchIntentForPackage = previewActivity.getPackageManager().getLaunchIntentForPackage("com.obrinex.textonphoto.quotecreator");
                } else if (b == previewActivity.toolBirthdayId) {
                    launchIntentForPackage = previewActivity.getPackageManager().getLaunchIntentForPackage("com.obrinex.birthday.videomaker");
                } else {
                    launchIntentForPackage = previewActivity.getPackageManager().getLaunchIntentForPackage("com.obrinex.cropvideo");
                }
                // getLaunchIntentForPackage returns null when the package is not installed or has
                // no launcher entry, and in that case nothing is started.
                if (launchIntentForPackage != null) {
                    previewActivity.startActivity(launchIntentForPackage);
                    break;
                }
                break;
        }
        return unit;
    }
}
