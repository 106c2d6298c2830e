package unnamed;

import androidx.media3.common.Player;

/** A listener of the spherical video view that holds the player to show its video. */
public final class Controller {
    public final Player player;

    public Controller(Player player) {
        this.player = player;
    }
}
