/*
 * Queries and changes the lookup_applications rows of one lookup type. Every public method passes
 * its SQL and values to run, which binds the constructor's type as the first parameter and then
 * the values in order, so each statement must start its WHERE with lookup_type = ?. updateByThree,
 * whose type placeholder comes later, uses the three-argument run with typeFirst false. The
 * finders select the SELECT columns ordered by queue_pos, some with a LIMIT; the list methods
 * return distinct ids and the count methods a single row.
 */
package cat.dcs.sis.store.lookup;

import cat.cis.tuf.server.persistence.jdbc.QueryCommand;
import cat.cis.tuf.server.persistence.jdbc.QueryResult;
import cat.dcs.sis.beans.limit.SearchLimit;
import cat.dcs.sis.business.search.SearchCriteria;
import cat.dcs.sis.jdbc.handlers.SqlHandler;

import java.util.Iterator;
import java.util.Vector;

/**
 * Lookups of the applications of a type: each finder selects the applications
 * whose columns equal the values given (rows of all columns); counts answer one
 * row with the number, removals and updates no rows.
 */
public class LookupImpl implements Lookup {

	/**
	 * Connection the lookups use.
	 */
	private static String queryName = "";

	/**
	 * Ends inside the WHERE, right after lookup_type = ?, so callers append " AND ..." conditions
	 * or an ORDER BY directly.
	 */
	private static final String SELECT = "SELECT application_id, set_type, operator_code, operator_type, operator_group,"
			+ " store_code, application_state, user_id, seq, locked_state, queue_strategy, queue_pos, reference_number,"
			+ " request_type, request_date, mortgage, loan_amount, action_flag FROM lookup_applications WHERE lookup_type = ?";

	/**
	 * run binds this as an Integer first parameter, scoping every statement to this lookup type.
	 */
	private int type;

	public LookupImpl(int type) {
		this.type = type;
	}

	public Iterator findByFourFields(String setType, String operatorCode, String storeCode, String state) throws Exception {
		return run(SELECT + " AND set_type = ? AND operator_code = ? AND store_code = ? AND application_state = ? ORDER BY queue_pos",
				new Object[] {setType, operatorCode, storeCode, state});
	}

	public Iterator findByCodeAndFields(String setType, Integer numberOfApplications, String storeCode, String userId,
			String password) throws Exception {
		// numberOfApplications is bound last because the LIMIT placeholder follows all WHERE
		// placeholders, so the value order differs from the parameter order: storeCode, the third
		// parameter, is bound second.
		return run(SELECT + " AND set_type = ? AND store_code = ? AND user_id = ? AND password = ? ORDER BY queue_pos LIMIT ?",
				new Object[] {setType, storeCode, userId, password, numberOfApplications});
	}

	public Iterator findByThreeFields(String userId, String password, String storeCode) throws Exception {
		return run(SELECT + " AND user_id = ? AND password = ? AND store_code = ? ORDER BY queue_pos",
				new Object[] {userId, password, storeCode});
	}

	public Iterator listByThree(String userId, String password, String storeCode) throws Exception {
		// DISTINCT returns each matching application id once, ordered by id.
		return run("SELECT DISTINCT application_id FROM lookup_applications WHERE lookup_type = ? AND user_id = ?"
				+ " AND password = ? AND store_code = ? ORDER BY application_id", new Object[] {userId, password, storeCode});
	}

	public Iterator findByFiveFields(String storeCode, String applicationState, String seq, String userId, String LockedState)
			throws Exception {
		return run(SELECT + " AND store_code = ? AND application_state = ? AND seq = ? AND user_id = ? AND locked_state = ?"
				+ " ORDER BY queue_pos", new Object[] {storeCode, applicationState, seq, userId, LockedState});
	}

	public Iterator findBySixFields(String setType, String storeCode, String userId, String queueStrategy,
			String applicationState, Integer operatorGroup) throws Exception {
		return run(SELECT + " AND set_type = ? AND store_code = ? AND user_id = ? AND queue_strategy = ? AND application_state = ?"
				+ " AND operator_group = ? ORDER BY queue_pos",
				new Object[] {setType, storeCode, userId, queueStrategy, applicationState, operatorGroup});
	}

	public Iterator findByKey(String applicationId) throws Exception {
		return run(SELECT + " AND application_id = ?", new Object[] {applicationId});
	}

	public Iterator listByKey(String applicationId) throws Exception {
		// Returns the id once if any row of this type has it, and nothing otherwise, so it serves
		// as an existence check.
		return run("SELECT DISTINCT application_id FROM lookup_applications WHERE lookup_type = ? AND application_id = ?",
				new Object[] {applicationId});
	}

	public Iterator countByThree(String mortgage, String sequence, String requestDate) throws Exception {
		// Count methods return an iterator over the single row that COUNT(*) yields, even when no
		// row matches and the count is 0.
		return run("SELECT COUNT(*) FROM lookup_applications WHERE lookup_type = ? AND mortgage = ? AND seq = ? AND request_date = ?",
				new Object[] {mortgage, sequence, requestDate});
	}

	public Iterator findByCodeAndTwo(String operatorType, Integer numberOfApplications, String userId, String storeCode)
			throws Exception {
		return run(SELECT + " AND operator_type = ? AND user_id = ? AND store_code = ? ORDER BY queue_pos LIMIT ?",
				new Object[] {operatorType, userId, storeCode, numberOfApplications});
	}

	public Iterator findByPair(String userId, String password) throws Exception {
		return run(SELECT + " AND user_id = ? AND password = ? ORDER BY queue_pos", new Object[] {userId, password});
	}

	public Iterator removeByThree(String referenceNumber, String storeCode, String userId) throws Exception {
		// Deletes every row of this type that matches all three values, not just one.
		return run("DELETE FROM lookup_applications WHERE lookup_type = ? AND reference_number = ? AND store_code = ? AND user_id = ?",
				new Object[] {referenceNumber, storeCode, userId});
	}

	public Iterator countByKey(String requestType) throws Exception {
		return run("SELECT COUNT(*) FROM lookup_applications WHERE lookup_type = ? AND request_type = ?", new Object[] {requestType});
	}

	public Iterator updateByThree(String applicationId, String loanAmount, String actionFlag) throws Exception {
		// The type is bound third here, matching the placeholder after the two SET values, so run
		// is called with typeFirst false and the type is added to the values by hand.
		return run("UPDATE lookup_applications SET loan_amount = ?, action_flag = ? WHERE lookup_type = ? AND application_id = ?",
				new Object[] {loanAmount, actionFlag, new Integer(type), applicationId}, false);
	}

	/**
	 * The applications by queue position, as many as the first limit of the criteria says (all if it has none).
	 */
	public Iterator findByCriteria(SearchCriteria criteria) throws Exception {
		Iterator limits = criteria.getLimits();
		// Later limits in the iterator are ignored. With no limits, LIMIT Integer.MAX_VALUE lets
		// every row through, and nothing in the criteria narrows the rows beyond lookup_type.
		Integer limit = new Integer(limits.hasNext() ? ((SearchLimit) limits.next()).getValue() : Integer.MAX_VALUE);
		return run(SELECT + " ORDER BY queue_pos LIMIT ?", new Object[] {limit});
	}

	public Iterator removeByKey(String applicationId) throws Exception {
		return run("DELETE FROM lookup_applications WHERE lookup_type = ? AND application_id = ?", new Object[] {applicationId});
	}

	/**
	 * Marks the application as requested today.
	 */
	public Iterator updateByKey(String applicationId) throws Exception {
		// CURRENT_DATE is taken from the database, not from the application server's clock.
		return run("UPDATE lookup_applications SET request_date = CURRENT_DATE WHERE lookup_type = ? AND application_id = ?",
				new Object[] {applicationId});
	}

	public Iterator loadByThree(String referenceNumber, String storeCode, String userId) throws Exception {
		return run(SELECT + " AND reference_number = ? AND store_code = ? AND user_id = ? ORDER BY queue_pos",
				new Object[] {referenceNumber, storeCode, userId});
	}

	public Iterator findByRangeAndFields(String setType, int operatorType, String storeCode, int minQueuePos,
			String applicationState) throws Exception {
		// operatorType is bound as its String form, so 3 is bound as "3"; minQueuePos is an
		// inclusive Integer lower bound on queue_pos.
		return run(SELECT + " AND set_type = ? AND operator_type = ? AND store_code = ? AND queue_pos >= ? AND application_state = ?"
				+ " ORDER BY queue_pos", new Object[] {setType, String.valueOf(operatorType), storeCode, new Integer(minQueuePos),
				applicationState});
	}

	public Iterator sortByThree(String operatorCode, String storeCode, String applicationState) throws Exception {
		return run(SELECT + " AND operator_code = ? AND store_code = ? AND application_state = ? ORDER BY queue_pos",
				new Object[] {operatorCode, storeCode, applicationState});
	}

	/**
	 * The applications of the operator, store and set type whose lock state is the compare mode.
	 */
	public Iterator findByPairAndIndex(String operatorCode, String storeCode, int setType, String compareMode) throws Exception {
		// setType arrives as an int but is bound as its String, so 2 becomes "2", matching the
		// String set_type that the other finders bind.
		return run(SELECT + " AND operator_code = ? AND store_code = ? AND set_type = ? AND locked_state = ? ORDER BY queue_pos",
				new Object[] {operatorCode, storeCode, String.valueOf(setType), compareMode});
	}

	public Iterator loadByKey(String applicationId) throws Exception {
		// Runs the same statement as findByKey, returning the full columns of the rows of this
		// type with that id.
		return run(SELECT + " AND application_id = ?", new Object[] {applicationId});
	}

	private Iterator run(String sql, Object[] values) throws Exception {
		// The common case: the lookup type is bound first, matching the WHERE of every statement
		// except updateByThree's.
		return run(sql, values, true);
	}

	/**
	 * Runs the statement with the lookup type bound first (when typeFirst) and the values.
	 */
	private Iterator run(String sql, Object[] values, boolean typeFirst) throws Exception {
		// Values are copied into a Vector in order because QueryCommand takes its parameters as a
		// Vector; their count must equal the placeholders left after the type.
		Vector parameters = new Vector();
		if (typeFirst) {
			parameters.addElement(new Integer(type));
		}
		for (int i = 0; i < values.length; i++) {
			parameters.addElement(values[i]);
		}
		return ((QueryResult) new QueryCommand(queryName, new SqlHandler(sql), parameters).execute()).getRows().iterator();
	}
}
