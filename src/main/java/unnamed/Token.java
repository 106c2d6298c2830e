/*
 * Immutable token holding text, a char symbol, a byte kind and endc; the three-argument
 * constructor sets endc to -1. The int arguments are narrowed by casts, so a kind of 200 is stored
 * as -56.
 */
package unnamed;

public final class Token {
    public final String text;
    public final char symbol;
    public final byte kind;
    public final int endc;

    public Token(String text, int symbol, int kind) {
        this.text = text;
        this.symbol = (char) symbol;
        this.kind = (byte) kind;
        this.endc = -1;
    }

    public Token(int symbol, int kind, int endc, String text) {
        this.text = text;
        this.symbol = (char) symbol;
        this.kind = (byte) kind;
        this.endc = endc;
    }
}
