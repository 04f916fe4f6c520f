/*
 * Checked exception for texture load failures; it keeps its message in its own field, which
 * getMessage returns.
 */
package unnamed;

public class TextureLoadException extends Exception {

	protected String message;

    public TextureLoadException(String message) {
      this.message = message;
    }

    @Override
    public String getMessage() {
      return this.message;
    }
  
}
