/*
 * Declares a callback that receives one key and value string pair.
 */
package unnamed;

public interface StringPairListener {
    void onPair(String key, String value);
}
