/*
 * Holds one shared set of four repository objects in the static INSTANCE; the instance initializer
 * builds each one, passing fixed byte ids to the two that take one, and stores it in a final
 * field.
 */
package unnamed;

public final class AppRepositories {
    public static final AppRepositories INSTANCE = new AppRepositories();
    public final TaskQueueState dataCache;
    public final WidgetHelper listCache;
    public final PreferencesProvider themeRepository;
    public final TransitionRepository transitionRepository;

    {
        TaskQueueState dataCache = new TaskQueueState((byte) 14);
        WidgetHelper listCache = new WidgetHelper((byte) 26);
        PreferencesProvider themeRepository = new PreferencesProvider();
        TransitionRepository transitionRepository = new TransitionRepository();

        this.dataCache = dataCache;
        this.listCache = listCache;
        this.themeRepository = themeRepository;
        this.transitionRepository = transitionRepository;
    }

    public AppRepositories() {
    }
}
