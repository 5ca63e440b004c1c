package cat.cis.tuf.server.connector.jdbc.wrapper;

import cat.cis.tuf.server.connector.jdbc.StatementWrapper;

import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Result set wrapper bound to the StatementWrapper passed in, adding URL, Ref, Blob, Clob and
 * Array members over the base class.
 */
public class ResultSetWrapper extends
		cat.cis.tuf.server.connector.jdbc.jdbc2.ResultSetWrapper {

        /**
         * Both the result set and its statement go to the base class unchanged.
         */
        public ResultSetWrapper(ResultSet res, StatementWrapper stat)
        {
                super(res, stat);
        }

        public URL getURL(int columnIndex) throws SQLException
        {
                return null;
        }

        public URL getURL(String columnLabel) throws SQLException
        {
                return null;
        }

        public void updateRef(int columnIndex, Ref x) throws SQLException { }

	public void updateRef(String columnLabel, Ref x) throws SQLException { }

	public void updateBlob(int columnIndex, Blob x) throws SQLException { }

	public void updateBlob(String columnLabel, Blob x) throws SQLException { }

	public void updateClob(int columnIndex, Clob x) throws SQLException { }

	public void updateClob(String columnLabel, Clob x) throws SQLException { }

        public void updateArray(int columnIndex, Array x) throws SQLException { }

        public void updateArray(String columnLabel, Array x) throws SQLException { }

}
