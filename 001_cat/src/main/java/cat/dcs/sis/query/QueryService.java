/*
 * Declares query operations that each return an iterator over result rows, taking either
 * positional string values or one criteria object.
 */
package cat.dcs.sis.query;

import cat.dcs.sis.wrapper.query.QueryCriteria;

import java.sql.SQLException;
import java.util.Iterator;

/**
 * Query service. Provides services to run queries.
 */
public interface QueryService {
    /**
     * Two positional values, bound in the order given.
     */
    Iterator queryWithParams(String workshopId, String name) throws Exception;

    Iterator queryWithPlainParams(String workshopId, String name) throws SQLException, Exception;

    Iterator queryWithAltParams(String workshopId, String name) throws SQLException, Exception;

    /**
     * Only one positional value.
     */
    Iterator queryByKey(String workshopId) throws SQLException, Exception;

    /**
     * The criteria object supplies every selection value.
     */
    Iterator queryByCriteria(QueryCriteria c) throws SQLException, Exception;
}
