package unnamed;

/**
 * The app-wide data repository that screens take from Koin.
 */
public final class DataRepository {
}
