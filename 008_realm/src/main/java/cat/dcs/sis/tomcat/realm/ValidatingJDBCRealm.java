package cat.dcs.sis.tomcat.realm;

import java.security.Principal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.apache.catalina.realm.JDBCRealm;

/**
 * <p>
 * <b>JDBCRealm</b> that checks its cached database connection before use and converts the
 * username and credentials from ISO-8859-1 to UTF-8 before authenticating.
 * </p>
 */
public class ValidatingJDBCRealm extends JDBCRealm {

   /**
    * <p>
    * Open (if necessary) and return a database connection for use by this Realm. An existing
    * connection is first checked with a trivial query and closed if it turns out to be broken,
    * so that a fresh one is opened.
    * </p>
    *
    * @throws SQLException
    *            if a database error occurs
    */
   protected Connection open() throws SQLException {
      if (dbConnection == null) {
         return super.open();
      } else {
         if (dbConnection != null) {
            boolean lboolIsValid = false;
            ResultSet rs = null;
            Statement stmt = null;
            try {
               stmt = dbConnection.createStatement();
               // Any failure of this trivial query, whatever its cause, marks the cached
               // connection as broken.
               rs = stmt.executeQuery("SELECT 0");
               lboolIsValid = true;
            } catch (Exception e) {
               containerLog.warn("An error occurred validating the connection", e);
            } finally {
               // Close errors are ignored so that they cannot change the validation result.
               if (rs != null) {
                  try {
                     rs.close();
                  } catch (Exception e) {
                     // ignore
                  }
               }
               if (stmt != null) {
                  try {
                     stmt.close();
                  } catch (Exception e) {
                     // ignore
                  }
               }

               if (dbConnection != null && !lboolIsValid) {
                  try {
                     // Only a connection that failed validation is closed; super.open() below then
                     // supplies the connection for use.
                     close(dbConnection);
                  } catch (Exception lexc) {
                     // ignore...
                  }
               }
            }
         }
      }

      return super.open();
   }

   /**
    * Re-decodes the username and credentials, received as ISO-8859-1, as UTF-8 and then
    * authenticates them with the underlying realm.
    *
    * @param username
    *           String
    * @param credentials
    *           String
    * @return Principal
    */
   public Principal authenticate(String username, String credentials) {

      try {
         // ISO-8859-1 maps each char back to one byte, restoring the raw bytes; e.g. "Ã©" becomes
         // bytes C3 A9, read as UTF-8 "é".
         username = new String(username.getBytes("8859_1"), "UTF-8");
         credentials = new String(credentials.getBytes("8859_1"), "UTF-8");
      } catch (Exception e) {
         // On failure, including a null argument, authentication continues with whatever values
         // were reached.
         containerLog.warn("An error occurred while converting username and credentails from 8859_1 to UTF-8", e);
      }

      return super.authenticate(username, credentials);
   }

}
