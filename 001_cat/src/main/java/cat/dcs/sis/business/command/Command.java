package cat.dcs.sis.business.command;

import cat.dcs.sis.beans.command.Result;

/**
 * A command run on a request: it fills and returns the result.
 */
public interface Command {

	public Result execute() throws Exception;
}
