package unnamed;

import androidx.lifecycle.ViewModel;

/** The editor's state that outlives its views: the path of the track in the cut panel. */
public final class EditViewModel extends ViewModel {
    public String cutMusicPath = "";
}
