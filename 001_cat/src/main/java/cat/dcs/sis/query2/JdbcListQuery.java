/*
 * Runs search requests as JDBC queries and returns their rows as an Iterator. Each of the five
 * findBy methods casts its argument to SearchRequest and wraps that request's QueryFilter in a
 * search query for its entity. It then passes that query, the first entry of queryNames and the
 * original request to JdbcQuery, executes it, casts the result to QueryResult and iterates its
 * rows. Both names are decoded once when the class loads, and the no-argument constructor uses the
 * second one to read the page size from configuration.
 */
package cat.dcs.sis.query2;

import cat.cis.tuf.server.persistence.jdbc.JdbcQuery;
import cat.cis.tuf.server.persistence.jdbc.QueryResult;
import cat.dcs.sis.beans.filter.QueryFilter;
import cat.dcs.sis.beans.search.form.SearchRequest;
import cat.dcs.sis.business.config.ConfigReader;
import cat.dcs.sis.data.queries.lists.ClassSearchQuery;
import cat.dcs.sis.data.queries.lists.CourseSearchQuery;
import cat.dcs.sis.data.queries.lists.DepartmentSearchQuery;
import cat.dcs.sis.data.queries.lists.StudentSearchQuery;
import cat.dcs.sis.data.queries.lists.TeacherSearchQuery;

import java.sql.SQLException;
import java.util.Iterator;

public class JdbcListQuery implements IteratorSource {
	/**
	 * Decoded in array order during class initialisation, so the names are ready before any
	 * constructor runs. Index 0 is given to every JdbcQuery built here, and index 1 is the
	 * configuration key for the page size.
	 */
	private static String[] queryNames = { decode("") , decode("") };

    private int pageSize;

    /**
     * Applies a position-based XOR mask: each character is XORed with one of five keys chosen by
     * its index modulo 5, so index 7 uses key 126. Applying the same mask twice gives back the
     * input, and the result is interned.
     */
    private static String decode(String foo) {
        char[] temp = foo.toCharArray();
        int i = 0;
        while (i < temp.length) {
            int key;
            switch (i % 5) {
                case 0: key = 114; break;
                case 1: key = 82; break;
                case 2: key = 126; break;
                case 3: key = 55; break;
                default: key = 14; break;
            }
            temp[i] ^= (char) key;
            i++;
        }
        return new String(temp).intern();
    }
    /**
     * The configured number is narrowed to int by the cast, so any fractional part is dropped;
     * exceptions from ConfigReader are not caught here.
     */
    public JdbcListQuery() throws Exception {
        pageSize = (int) new ConfigReader().getNumber(queryNames[1]);
    }
    public JdbcListQuery(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * An argument that is not a SearchRequest fails here with ClassCastException before any query
     * is built. The course, teacher, class and department methods below have the same shape and
     * differ only in the search query class.
     */
    public Iterator findByStudent(Object criteria) throws Exception, SQLException {
        QueryFilter query = ((SearchRequest) criteria).getFilter();
        JdbcQuery jdbcQuery = new JdbcQuery(queryNames[0], new StudentSearchQuery(query), criteria);
        QueryResult result = (QueryResult) jdbcQuery.execute();
        return result.getRows().iterator();
    }

    public Iterator findByCourse(Object criteria) throws Exception, SQLException {
        QueryFilter query = ((SearchRequest) criteria).getFilter();
        JdbcQuery jdbcQuery = new JdbcQuery(queryNames[0], new CourseSearchQuery(query), criteria);
        QueryResult result = (QueryResult) jdbcQuery.execute();
        return result.getRows().iterator();
    }

    public Iterator findByTeacher(Object criteria) throws Exception, SQLException {
        QueryFilter query = ((SearchRequest) criteria).getFilter();
        JdbcQuery jdbcQuery = new JdbcQuery(queryNames[0], new TeacherSearchQuery(query), criteria);
        QueryResult result = (QueryResult) jdbcQuery.execute();
        return result.getRows().iterator();
    }

    public Iterator findByClass(Object criteria) throws Exception, SQLException {
        QueryFilter query = ((SearchRequest) criteria).getFilter();
        JdbcQuery jdbcQuery = new JdbcQuery(queryNames[0], new ClassSearchQuery(query), criteria);
        QueryResult result = (QueryResult) jdbcQuery.execute();
        return result.getRows().iterator();
    }

    public Iterator findByDepartment(Object criteria) throws Exception, SQLException {
        QueryFilter query = ((SearchRequest) criteria).getFilter();
        JdbcQuery jdbcQuery = new JdbcQuery(queryNames[0], new DepartmentSearchQuery(query), criteria);
        QueryResult result = (QueryResult) jdbcQuery.execute();
        return result.getRows().iterator();
    }


    public Iterator iterateByIndex(Object object, int index) throws SQLException, Exception {
        return null;
    }
}
