/*
 * Turns listing requests into JDBC queries and returns the resulting rows as an Iterator. Every
 * public method casts its argument to ListingRequest. The five entity finders choose between a
 * lookup by the request's key, when the list type is 5, and a listing built from its QueryFilter;
 * the index, region and grade methods always use the filter. The chosen query object goes to
 * JdbcQuery with the first entry of queryNames and the original request, is executed, cast to
 * QueryResult, and its rows are iterated. The second name is the configuration key that the
 * no-argument constructor reads the page size from.
 */
package cat.dcs.sis.query2;

import cat.cis.tuf.server.persistence.jdbc.JdbcQuery;
import cat.cis.tuf.server.persistence.jdbc.QueryResult;
import cat.dcs.sis.beans.filter.QueryFilter;
import cat.dcs.sis.beans.listing.request.ListingRequest;
import cat.dcs.sis.business.config.ConfigReader;
import cat.dcs.sis.data.queries.lists.ClassKeyQuery;
import cat.dcs.sis.data.queries.lists.ClassListQuery;
import cat.dcs.sis.data.queries.lists.CourseKeyQuery;
import cat.dcs.sis.data.queries.lists.CourseListQuery;
import cat.dcs.sis.data.queries.lists.DepartmentKeyQuery;
import cat.dcs.sis.data.queries.lists.DepartmentListQuery;
import cat.dcs.sis.data.queries.lists.GradeListQuery;
import cat.dcs.sis.data.queries.lists.IndexedListQuery;
import cat.dcs.sis.data.queries.lists.RegionListQuery;
import cat.dcs.sis.data.queries.lists.StudentKeyQuery;
import cat.dcs.sis.data.queries.lists.StudentListQuery;
import cat.dcs.sis.data.queries.lists.TeacherKeyQuery;
import cat.dcs.sis.data.queries.lists.TeacherListQuery;

import java.sql.SQLException;
import java.util.Iterator;

public class ListQueryDispatcher implements IteratorSource {
	/**
	 * Both names are decoded during class initialisation, before either constructor can run; index
	 * 0 names every JdbcQuery and index 1 is read by the no-argument constructor.
	 */
	private static String[] queryNames = { decode("") , decode("") };

    private int pageSize;

    /**
     * Same XOR scheme as the other list query, but with its own five keys. A character at index 6
     * is XORed with key 16, since 6 mod 5 = 1, and the decoded string is interned.
     */
    private static String decode(String foo) {
        char[] temp = foo.toCharArray();
        int i = 0;
        while (i < temp.length) {
            int key;
            switch (i % 5) {
                case 0: key = 39; break;
                case 1: key = 16; break;
                case 2: key = 9; break;
                case 3: key = 53; break;
                default: key = 38; break;
            }
            temp[i] ^= (char) key;
            i++;
        }
        return new String(temp).intern();
    }
    /**
     * The cast truncates the configured number to int, and ConfigReader exceptions propagate to
     * the caller.
     */
    public ListQueryDispatcher() throws Exception {
        pageSize = (int) new ConfigReader().getNumber(queryNames[1]);
    }
    public ListQueryDispatcher(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * A non-ListingRequest argument throws ClassCastException at the cast below, before any query
     * is chosen.
     */
    public Iterator findByStudent(Object criteria) throws Exception, SQLException {
        JdbcQuery jdbcQuery;
        ListingRequest info = (ListingRequest) criteria;
        int listType = info.getListType();
        QueryFilter query = info.getFilter();

        // List type 5 selects the single-key lookup built from getKey(). Any other value,
        // including 0 or a negative number, falls through to the filtered listing.
        if (listType == 5)
            jdbcQuery = new JdbcQuery(queryNames[0], new StudentKeyQuery(info.getKey()), criteria);
        else jdbcQuery = new JdbcQuery(queryNames[0], new StudentListQuery(query), criteria);

        QueryResult result = (QueryResult) jdbcQuery.execute();
        return result.getRows().iterator();
    }

    public Iterator findByCourse(Object criteria) throws Exception, SQLException {
        JdbcQuery jdbcQuery;
        ListingRequest info = (ListingRequest) criteria;
        int listType = info.getListType();
        QueryFilter query = info.getFilter();

        // The same two-way choice as for students, using the course key and list queries.
        if (listType == 5)
            jdbcQuery = new JdbcQuery(queryNames[0], new CourseKeyQuery(info.getKey()), criteria);
        else jdbcQuery = new JdbcQuery(queryNames[0], new CourseListQuery(query), criteria);

        QueryResult result = (QueryResult) jdbcQuery.execute();
        return result.getRows().iterator();
    }

    public Iterator findByTeacher(Object criteria) throws Exception, SQLException {
        JdbcQuery jdbcQuery;
        ListingRequest info = (ListingRequest) criteria;
        QueryFilter query = info.getFilter();

        // Here the list type is read inline instead of into a local, but the branch rule is the
        // same: 5 means a key lookup.
        if (info.getListType() == 5)
            jdbcQuery = new JdbcQuery(queryNames[0], new TeacherKeyQuery(info.getKey()), criteria);
        else jdbcQuery = new JdbcQuery(queryNames[0], new TeacherListQuery(query), criteria);
        QueryResult result = (QueryResult) jdbcQuery.execute();
        return result.getRows().iterator();
    }

    public Iterator findByClass(Object criteria) throws Exception, SQLException {
        JdbcQuery jdbcQuery;
        ListingRequest info = (ListingRequest) criteria;
        int listType = info.getListType();
        QueryFilter query = info.getFilter();
        // The class finder follows the same key-or-filter rule, with the class query types.
        if (listType == 5)
            jdbcQuery = new JdbcQuery(queryNames[0], new ClassKeyQuery(info.getKey()), criteria);
        else jdbcQuery = new JdbcQuery(queryNames[0], new ClassListQuery(query), criteria);
        QueryResult result = (QueryResult) jdbcQuery.execute();
        return result.getRows().iterator();
    }

    public Iterator findByDepartment(Object criteria) throws Exception, SQLException {
        JdbcQuery jdbcQuery;
        ListingRequest info = (ListingRequest) criteria;
        int listType = info.getListType();
        QueryFilter query = info.getFilter();
        // The department finder follows the same key-or-filter rule, with the department query
        // types.
        if (listType == 5)
            jdbcQuery = new JdbcQuery(queryNames[0], new DepartmentKeyQuery(info.getKey()), criteria);
        else jdbcQuery = new JdbcQuery(queryNames[0], new DepartmentListQuery(query), criteria);
        QueryResult result = (QueryResult) jdbcQuery.execute();
        return result.getRows().iterator();
    }


    /**
     * The index goes straight into IndexedListQuery together with the request's filter. The list
     * type and key are not consulted, and no range check is made on the index here.
     */
    public Iterator iterateByIndex(Object object, int index) throws SQLException, Exception {

        QueryFilter query = ((ListingRequest) object).getFilter();
        JdbcQuery jdbcQuery = new JdbcQuery(queryNames[0], new IndexedListQuery(index, query), object);
        QueryResult result = (QueryResult) jdbcQuery.execute();
        return result.getRows().iterator();
    }

    /**
     * The region and grade listings have no key branch: they always build their query from the
     * filter.
     */
    public Iterator findByRegion(Object object) throws SQLException, Exception {

        QueryFilter query = ((ListingRequest) object).getFilter();
        JdbcQuery jdbcQuery = new JdbcQuery(queryNames[0], new RegionListQuery(query), object);
        QueryResult result = (QueryResult) jdbcQuery.execute();
        return result.getRows().iterator();
    }

    public Iterator findByGrade(Object object) throws SQLException, Exception {

        QueryFilter query = ((ListingRequest) object).getFilter();
        JdbcQuery jdbcQuery = new JdbcQuery(queryNames[0], new GradeListQuery(query), object);
        QueryResult result = (QueryResult) jdbcQuery.execute();
        return result.getRows().iterator();
    }
}
