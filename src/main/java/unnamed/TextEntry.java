/*
 * Mutable title, subtitle and enabled flag, with a constructor that picks a preset by byte.
 */
package unnamed;

public final class TextEntry {
    public boolean enabled;
    public String title;
    public String subtitle;

    /**
     * Byte 1 gives title "1", an empty subtitle and disabled; any other byte gives two empty
     * strings and disabled.
     */
    public TextEntry(byte b) {
        if (b != 1) {
            this.enabled = false;
            this.title = "";
            this.subtitle = "";
            return;
        }
        init("1", "", false);
    }

    /**
     * Null title or subtitle throws NullPointerException through getClass before any field is
     * assigned.
     */
    private void init(String str, String str2, boolean z) {
        str.getClass();
        str2.getClass();
        this.enabled = z;
        this.title = str;
        this.subtitle = str2;
    }

    public TextEntry(String str, String str2, boolean z) {
        init(str, str2, z);
    }
}
