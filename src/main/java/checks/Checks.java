/*
 * Argument checks that fail fast; requireNotEmpty rejects null and zero-length strings but accepts
 * whitespace.
 */
package checks;

public final class Checks {
    /**
     * Throws IllegalArgumentException for a null or empty string.
     */
    public static void requireNotEmpty(String text) {
        if (text == null || text.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
    }
}
