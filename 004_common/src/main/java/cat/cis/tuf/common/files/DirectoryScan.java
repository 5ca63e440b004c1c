package cat.cis.tuf.common.files;

import java.io.File;
import java.util.List;

/**
 * Adds to a list of paths the paths of the files and directories below its
 * directories that the filter accepts.
 */
public class DirectoryScan implements Runnable {

	private List files;
	private PathFilter filter;

	public DirectoryScan(List files, PathFilter filter) {
		this.files = files;
		this.filter = filter;
	}

	public void run() {
		for (int i = 0; i < files.size(); i++) {
			File[] children = new File((String) files.get(i)).listFiles(filter);
			if (children == null) {
				continue;
			}
			for (int c = 0; c < children.length; c++) {
				String path = children[c].getPath();
				if (!files.contains(path)) {
					files.add(path);
				}
			}
		}
	}
}
