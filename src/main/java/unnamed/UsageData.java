package unnamed;

/** The title and text of the dialog that confirms a bought AI usage pack. */
public final class UsageData {
    public final String title;
    public final String content;

    public UsageData(String title, String content) {
        this.title = title;
        this.content = content;
    }
}
