package unnamed;

/**
 * The analytics events of a report menu: opened, report chosen, report sent.
 */
public final class ReportEvents {
    public final String openEvent;
    public final String reportEvent;
    public final String sentEvent;

    public ReportEvents(String openEvent, String reportEvent, String sentEvent) {
        this.openEvent = openEvent;
        this.reportEvent = reportEvent;
        this.sentEvent = sentEvent;
    }
}
