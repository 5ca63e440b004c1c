package cat.cis.tuf.common.logging;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Accepts the log files of a logger that are older than the given number of
 * periods: files with the logger's suffix whose name is not one of the last
 * periods' names.
 */
public class OldFileFilter implements FilenameFilter {

	private RollingFileLogger logger;
	private int periods;

	public OldFileFilter(RollingFileLogger logger, int periods) {
		this.logger = logger;
		this.periods = periods;
	}

	public boolean accept(File dir, String name) {
		String suffix = logger.getSuffix();
		if (!name.endsWith(suffix)) {
			return false;
		}
		for (int i = 0; i < periods; i++) {
			if (name.equals(logger.formatDate(i) + suffix)) {
				return false;
			}
		}
		return true;
	}
}
