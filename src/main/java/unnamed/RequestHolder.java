package unnamed;

/** The holder that a request targets, by its primary id. */
public final class RequestHolder {
    public final String primaryId;

    public RequestHolder(String primaryId) {
        this.primaryId = primaryId;
    }
}
