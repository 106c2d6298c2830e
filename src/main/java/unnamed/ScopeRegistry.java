package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import java.util.ArrayList;

/**
 * Builds and starts the share sheet for a file: ACTION_SEND with its stream, or
 * ACTION_SEND_MULTIPLE once more than one stream is added; the type is set on {@link #intent}.
 */
public final class ScopeRegistry {
    public final Activity activity;
    public final Object intent;
    private final ArrayList<Uri> streams = new ArrayList<>();

    public ScopeRegistry(Activity activity) {
        this.activity = activity;
        Intent share = new Intent(Intent.ACTION_SEND);
        share.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", activity.getPackageName());
        share.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        this.intent = share;
    }

    public void setStream(Uri uri) {
        streams.clear();
        streams.add(uri);
    }

    public void setUri(Uri uri) {
        setStream(uri);
    }

    public void addStream(Uri uri) {
        streams.add(uri);
    }

    public void configure() {
        ((Intent) intent).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    /** Puts the streams on the intent and lets the receiving app read them. */
    public void prepare() {
        Intent share = (Intent) intent;
        if (streams.size() > 1) {
            share.setAction(Intent.ACTION_SEND_MULTIPLE);
            share.putParcelableArrayListExtra(Intent.EXTRA_STREAM, streams);
        } else {
            share.setAction(Intent.ACTION_SEND);
            if (!streams.isEmpty()) {
                share.putExtra(Intent.EXTRA_STREAM, streams.get(0));
            }
        }
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    public Intent build() {
        return Intent.createChooser((Intent) intent, null);
    }

    public void start() {
        activity.startActivity(build());
    }

    public void launch() {
        start();
    }
}
