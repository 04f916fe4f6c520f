/*
 * Tests whether the entry at a given index matches a query string.
 */
package unnamed;

public interface IndexStringMatcher {

    public boolean matches(int index, String query);
}
