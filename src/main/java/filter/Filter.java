/*
 * A test that says whether a given object matches.
 */
package filter;

public interface Filter {
    boolean matches(Object obj);
}
