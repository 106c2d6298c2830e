/*
 * Holds the newline text, the indent text and a trailing-newline flag for printed output; EMPTY
 * uses empty strings and no trailing newline. The constructor checks both strings against a
 * pattern. When either check fails it logs an error and throws; it assigns the fields only when
 * both checks pass.
 */
package unnamed;

public final class PrettyPrintOptions {
    public static final PrettyPrintOptions EMPTY = new PrettyPrintOptions("", "", false);
    public final String newline;
    public final String indent;
    public final boolean trailingNewline;
    static {
        new PrettyPrintOptions("\n", "  ", true);
    }
    public PrettyPrintOptions(String newline, String indent, boolean trailingNewline) {
        if (!newline.matches("")) {
            Logger2.error("Only combinations of \\n and \\r are allowed in newline.");
            throw null;
        } else if (!indent.matches("")) {
            Logger2.error("Only combinations of spaces and tabs are allowed in indent.");
            throw null;
        } else {
            this.newline = newline;
            this.indent = indent;
            this.trailingNewline = trailingNewline;
        }
    }

}
