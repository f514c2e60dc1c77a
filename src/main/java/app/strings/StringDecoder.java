// Stand-in: the app's string decoder for long keys is missing and its data was removed; this stand-in
// decodes nothing and returns an empty string for every call.
package app.strings;

/**
 * Static helper: callers pass a long key and a String array and get text back.
 */
public class StringDecoder {
    public static String decode(long key, String[] buffer) {
        return "";
    }
}
