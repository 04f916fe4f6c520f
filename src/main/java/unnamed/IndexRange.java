package unnamed;

/**
 * Plain holder of five int fields, all zero until assigned.
 */
public class IndexRange {
	public int flags;
	public int end;
	public int mode;
	public int start;
	public int step;
}
