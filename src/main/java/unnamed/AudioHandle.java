package unnamed;

/** A list of tracks that the music screen's playback and loading report to. */
public interface AudioHandle {
    void notifyItemAt(int position);

    void refreshList();

    void refreshTabs();

    void resetLoading();

    void updatePlayingItem();
}
