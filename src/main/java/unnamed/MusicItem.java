package unnamed;

/**
 * One row of the editor's music list: its title and info line, and whether it is selected and
 * playing.
 */
public abstract class MusicItem {
    public String title = "";
    public String info = "";
    public boolean selected;
    public boolean playing;
}
