/*
 * Runs one of four actions on a PlayerSession, picked by the action byte given at construction, so
 * one Runnable type serves each posted step.
 */
package unnamed;

public final class PlayerStateRunnable implements Runnable {
    public final byte action;
    public final PlayerSession session;

    public PlayerStateRunnable(PlayerSession session, byte action) {
        this.action = action;
        this.session = session;
    }

    @Override
    public final void run() {
        byte action = this.action;
        PlayerSession playerSession = this.session;
        switch (action) {
            case 0:
                // Action 0 reactivates every track and detaches any surface together with its
                // renderer, then closes and clears the loader's current TokenSession and drops its
                // pending value.
                for (Track track : playerSession.tracks) {
                    track.setActive(true);
                    if (track.surface != null) {
                        track.surface = null;
                        track.renderer = null;
                    }
                }
                PreferenceTokenLoader preferenceTokenLoader = playerSession.tokenLoader;
                TokenSession tokenSession = (TokenSession) preferenceTokenLoader.current;
                if (tokenSession != null) {
                    tokenSession.close();
                    preferenceTokenLoader.current = null;
                }
                preferenceTokenLoader.pending = null;
                return;
            case 1:
                if (!playerSession.isStopped) {
                    StateHandler stateHandler = playerSession.stateHandler;
                    // getClass() throws NullPointerException when no stateHandler is set; a
                    // stopped session skips the handler entirely.
                    stateHandler.getClass();
                    stateHandler.handle(playerSession);
                }
                return;
            case 2:
                playerSession.isReady = true;
                return;
            // Any action other than 0, 1 or 2 finishes the session.
            default:
                playerSession.finish();
                return;
        }
    }
}
