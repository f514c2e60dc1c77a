package app.strings;

public class StringTable {
    public static final String[] buffer = new String[1];

    static {
        buffer[0] = "";
    }

    // Resolves an encoded key against this table's backing array.
    public static String decode(long key) {
        return StringDecoder.decode(key, buffer);
    }
}
