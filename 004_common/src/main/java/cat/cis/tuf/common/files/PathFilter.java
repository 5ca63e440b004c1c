package cat.cis.tuf.common.files;

import java.io.File;
import java.io.FileFilter;

/**
 * Accepts the paths that have at most the given number of name elements.
 */
public class PathFilter implements FileFilter {

	private int depth;

	public PathFilter(int depth) {
		this.depth = depth;
	}

	public boolean accept(File file) {
		int count = 0;
		for (File f = file.getAbsoluteFile(); f != null; f = f.getParentFile()) {
			count++;
		}
		return count - 1 <= depth;
	}
}
