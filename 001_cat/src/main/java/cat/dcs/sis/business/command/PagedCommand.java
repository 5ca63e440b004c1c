package cat.dcs.sis.business.command;

import cat.dcs.sis.beans.command.request.Request;

/**
 * A command whose result is read a page at a time for its base request.
 */
public class PagedCommand extends BaseCommand {

	protected Request baseRequest;
}
