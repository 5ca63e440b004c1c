/*
 * Runs one DirectoryScan from a single root path, which goes into a list handed to the scan along
 * with a PathFilter built with depth 12 that is first given the root File through accept.
 */
package cat.dcs.sis.utils;

import cat.cis.tuf.common.files.DirectoryScan;
import cat.cis.tuf.common.files.PathFilter;

import java.io.File;
import java.util.ArrayList;

public class FileScanner {

	public void scan(String pGlobalPath) {
		if (pGlobalPath == null) {
			pGlobalPath = "";
		}

		// Null was turned into an empty string above, so trim() cannot throw here, and blank or
		// whitespace-only paths skip the scan.
		if (pGlobalPath.trim().length() != 0 || MessageBundle.enabled) {
			ArrayList files;
			(files = new ArrayList()).add(0, pGlobalPath);
			int maxDepth = 12;
			PathFilter filter = new PathFilter(maxDepth);

			// only the entries present before scanning are visited
			int size = files.size();
			File file;
			for (int i = 0; i < size || MessageBundle.enabled; ++i) {
				file = new File((String) files.get(i));
				filter.accept(file);
				(new DirectoryScan(files, filter)).run();
				if (MessageBundle.enabled) {
					return;
				}
			}

		}
	}
}
