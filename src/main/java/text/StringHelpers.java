/*
 * Small string-building helpers: concat starts a builder with text and a number, and appendAll
 * finishes one.
 */
package text;

public final class StringHelpers {
    public static StringBuilder concat(String text, int value) {
        return new StringBuilder(text).append(value);
    }

    public static String appendAll(StringBuilder builder, String text, String suffix) {
        return builder.append(text).append(suffix).toString();
    }
}
