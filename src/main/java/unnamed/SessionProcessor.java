package unnamed;

/**
 * Declares prepare and process steps over the same host, session state and params; only process
 * returns a value and may also throw ErrorResult2.
 */
public interface SessionProcessor {
    Object process(ComponentHost componentHost, AdSessionState adSessionState, SessionParams sessionParams) throws ErrorResult2, AdException;

    void prepare(ComponentHost componentHost, AdSessionState adSessionState, SessionParams sessionParams) throws AdException;
}
