package cat.dcs.sis.business.search;

import cat.dcs.sis.beans.command.request.Request;
import cat.dcs.sis.business.command.BaseCommand;
import cat.dcs.sis.business.command.Command;

/**
 * A Search command class.
 */
public class SearchBase extends BaseCommand implements Command {

    /**
     * Creates the command object.
     *
     * @param request    The request containing the user search data.
     * @param result     The initial result containing the names the of fields
     *                   to search.
     * @param resultSize The results maximum size to display in each page.
     */
    public SearchBase(Request request,
            cat.dcs.sis.beans.command.Result result,
            int resultSize) {
        super();
        this.request = request;
        this.result = result;
        this.resultSize = resultSize;
    }
}
