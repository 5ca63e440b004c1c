package cat.cis.tuf.error;

import cat.cis.tuf.api.logging.Logger;

/**
 * Hands out the logger of a class.
 */
public class LoggerFactory
{
	public static boolean active;

	public static Logger getLogger(Class owner)
	{
		return new Logger()
		{
		};
	}
}
