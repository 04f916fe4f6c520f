package unnamed;

/**
 * Hands out the Logger of a class.
 */
public class LoggerFactory {

	public static Logger getLogger(Class<?> owner) {
		return new Logger();
	}
}
