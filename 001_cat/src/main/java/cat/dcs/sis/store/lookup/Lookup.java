package cat.dcs.sis.store.lookup;

import cat.dcs.sis.business.search.SearchCriteria;

import java.util.Iterator;

/**>
 * Declares the lookup queries.
 */
public interface Lookup {
	
	/**<
	 * Finds by the set type, operator code, store code and state.
	 * @param setType the set type.
	 * @param operatorCode the operator code.
	 * @param storeCode the store code.
	 * @param state the application state.
	 * @return an iterator instance with the query results.
	 * @throws Exception
	 */
	public Iterator findByFourFields(String setType, String operatorCode,
		     String storeCode, String state) throws Exception;

	/**<
	 * Finds by a set type, a number of applications and three string keys.
	 * @param setType the set type
	 * @param numberOfApplications the number of applications
	 * @param storeCode the store code
	 * @param userId the user identifier
	 * @param password the user password
	 * @return an iterator instance with the query results.
	 * @throws Exception
	 */

	public Iterator findByCodeAndFields(String setType, 
		     Integer numberOfApplications,String storeCode,
		     String userId, 
		     String password) throws Exception;

	
	/**<
	 * Finds by a pair (userId, password) and a store code.
	 * @param userId the usrId
	 * @param password the password
	 * @param storeCode the store code
	 * @return an Iterator instance with the query results.
	 * @throws Exception
	 */
	public Iterator findByThreeFields(String userId, String password , String storeCode) throws Exception;
	
	
	/**<
	 * Lists by three key parameters.
	 * @param userId the usrId
	 * @param password the password
	 * @param storeCode the store code
	 * @return an Iterator instance with the query results.
	 * @throws Exception
	 */
	public Iterator listByThree(String userId, String password, String storeCode) throws Exception;
	
	
	/**<
	 * Finds by five keys.
	 * @return an iterator instance with the query results
	 * @throws Exception
	 */
	public Iterator findByFiveFields(String storeCode, String applicationState,
			String seq, String userId, String LockedState) throws Exception;

	
	/**<
	 * Finds by five string keys and an operator group.
	 * @throws Exception
	 */
	public Iterator findBySixFields(String setType, String storeCode, String userId, String queueStrategy, String applicationState,
			                                              Integer operatorGroup) throws Exception;

	
	/**<
	 * Finds by business key.
	 * @param applicationId the business key
	 * @throws Exception
	 */
	public Iterator findByKey(String applicationId) throws Exception;
	
	

	/**<
	 * Lists by business key
	 * @param applicationId the business key
	 * @throws Exception
	 */
	public Iterator listByKey(String applicationId) throws Exception;
	
	
	/**<
	 * Counts by three keys.
	 * @throws Exception
	 */
	public Iterator countByThree( String mortgage , String sequence , String requestDate) throws Exception;
	
	
	/**<
	 * Finds by an operator type, a number of applications and two keys.
	 * @param userId the user identifier
	 * @param storeCode the user store code
	 * @throws Exception
	 */
	public Iterator findByCodeAndTwo(String operatorType, Integer numberOfApplications , String userId , String storeCode) throws Exception;

	
	/**<
	 * Finds by a pair.
	 * @throws Exception
	 */
	public Iterator findByPair(String userId, String password) throws Exception;

	
	public Iterator removeByThree( String referenceNumber , String storeCode, String userId ) throws Exception;
	
	public Iterator countByKey(String requestType) throws Exception;
	
	public Iterator updateByThree(String applicationId, String loanAmount, String actionFlag) throws Exception;

	public Iterator findByCriteria(SearchCriteria criteria) throws Exception;
	public Iterator removeByKey( String applicationId) throws Exception;
	public Iterator updateByKey(String applicationId) throws Exception;
	public Iterator loadByThree( String referenceNumber , String storeCode, String userId ) throws Exception;
	public Iterator findByRangeAndFields(
		 		     String setType, int operatorType,String storeCode,int minQueuePos,
		 		     String applicationState) throws Exception;


	/**<
	 * Sort by three keys
	 * @throws Exception
	 */
	public Iterator sortByThree(String operatorCode, String storeCode, String applicationState) throws Exception;

	
	/**<
	 * Finds by a pair, an index and a compare mode.
	 * @throws Exception
	 */
	public Iterator findByPairAndIndex(String operatorCode, String storeCode, int setType, String compareMode) throws Exception;

	
	/**<
	 * Load by business key
	 * @throws Exception
	 */
	public Iterator loadByKey(String applicationId) throws Exception;
}
