package unnamed;

/**
 * Callbacks for a component's resume and pause.
 */
public interface PauseResumeListener {

    void onResume();

    void onPause();
}
