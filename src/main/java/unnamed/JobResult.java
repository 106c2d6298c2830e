package unnamed;

/** What a finished job reports to its EventCallback. */
public interface JobResult {
}
