package cat.cis.tuf.common.logging;

/**
 * How many frames of a stack trace are written: all with DEFAULT.
 */
public class StackTraceFormat {

	public static final StackTraceFormat DEFAULT = new StackTraceFormat(Integer.MAX_VALUE);

	private int frames;

	public StackTraceFormat(int frames) {
		this.frames = frames;
	}

	public int getFrames() {
		return frames;
	}
}
