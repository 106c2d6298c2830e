package unnamed;

import androidx.activity.result.IntentSenderRequest;

/** The screen behind a video's rename dialog: told of the new name, or asked to get write access first. */
public interface RenameListener {
    void onRenamed(String newName);

    void requestWritePermission(IntentSenderRequest request, String newName);
}
