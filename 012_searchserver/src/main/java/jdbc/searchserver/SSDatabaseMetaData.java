package jdbc.searchserver;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.RowIdLifetime;

/**
 * An implementation of java.sql.DatabaseMetaData.
 * <P>
 * This class implements java.sql.DatabaseMetaData.  It provides
 * information about a JDBC connection's capabilities to access the
 * current DBMS.
 */

public class SSDatabaseMetaData implements DatabaseMetaData
{
    /** The SSConnection object this object belongs to. */
    protected SSConnection  ownerConnection;

    /**
     * Can all the procedures returned by <code>getProcedures</code>
     * be called by this connection.
     * <P>
     * Based on SQL_ACCESSIBLE_PROCEDURES.
     * <P>
     *
     * @return <B>true</B> if the data source reports "Y".
     * @exception SQLException if a database access error occurs.
     */

    public boolean allProceduresAreCallable () throws SQLException
    {
        // The trace text is built only when traceVerbose is set, so the string concatenation costs
        // nothing when tracing is off.
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".allProceduresAreCallable()");

        // Each method asks the server afresh. This class keeps no copy of an answer between calls,
        // even when several methods read the same info type.
        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 20);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_ACCESSIBLE_PROCEDURES) " +
                         "returned " + parms.s1);

        // rc is tested first so that s1 is read only after a successful call. The comparison
        // ignores case, so "y" also counts as yes, and any other text counts as no.
        if ((parms.rc == 0) && (parms.s1.equalsIgnoreCase("Y")))
            return(true);

        // Any nonzero rc becomes SQLState S1C00, whichever info type failed.
        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");

        // else for parms.s1 = "N",
  
        return(false);
    }

    /**
     * Can all the tables returned by <code>getTable</code>
     * be SELECTed by this connection?
     * <P>
     * Based on SQL_ACCESSIBLE_TABLES.
     * <P>
     *
     * @return <B>true</B> if the data source reports "Y".
     * @exception SQLException if a database access error occurs.
     */

    public boolean allTablesAreSelectable () throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".allTablesAreSelectable()");

        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 19);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_ACCESSIBLE_TABLES) " +
                         "returned " + parms.s1);

        // Same rule as allProceduresAreCallable: rc first, then a case-insensitive "Y".
        if ((parms.rc == 0) && (parms.s1.equalsIgnoreCase("Y")))
            return(true);

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");

        // else for parms.s1 = "N",
  
        return(false);
    }

    /**
     * Does a data definition statement within a transaction force
     * the transaction to commit?
     * <P>
     * If the DBMS does not support transactions, it always returns
     * <B>false</B>.
     * <P>
     *
     * @return <B>true</B> or <B>false</B>.
     * @exception SQLException if a database access error occurs.
     */

    public boolean dataDefinitionCausesTransactionCommit ()
                   throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".dataDefinitionCausesTransactionCommit()");

        // Info type 46 is shared by six methods in this class. Each one tests for a different
        // value of the same answer.
        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 46);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_TXN_CAPABLE) " +
                         "returned " + parms.v1);

        // In ODBC's SQL_TXN_CAPABLE values, 3 is SQL_TC_DDL_COMMIT. Every other value, capable or
        // not, gives false.
        if (((parms.rc == 0) && (parms.v1 == 3)))
            return(true);

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");

        // else for SQL_TC_NONE
  
        return(false);
    }

    /**
     * Is a data definition statement within a transaction ignored.
     * <P>
     * If the DBMS does not support transactions, it always returns
     * <B>false</B>.
     * <P>
     *
     * @return <B>true</B> or <B>false</B>.
     * @exception SQLException if a database access error occurs.
     */

    public boolean dataDefinitionIgnoredInTransactions ()
           throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".dataDefinitionIgnoredInTransactions()");

        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 46);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_TXN_CAPABLE) " +
                         "returned " + parms.v1);

        // 4 is SQL_TC_DDL_IGNORE. It excludes 3, so this method and
        // dataDefinitionCausesTransactionCommit never both return true for one answer.
        if (((parms.rc == 0) && (parms.v1 == 4)))
            return(true);

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");

        // else for SQL_TC_NONE
  
        return(false);
    }

    /**
     * Are blob-related column types included in the calculation
     * of a maximum row size?
     * <P>
     * Based on SQL_MAX_ROW_SIZE_INCLUDES_LONG.
     * <P>
     *
     * @return <B>true</B> if the data source reports "Y".
     * @exception SQLException if a database access error occurs.
     */

    public boolean doesMaxRowSizeIncludeBlobs ()
           throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".doesMaxRowSizeIncludeBlobs()");

        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 103);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_MAX_ROW_SIZE_INCLUDES_LONG) " +
                         "returned " + parms.s1);

        // Same pattern: rc first, then "Y" in either case.
        if ((parms.rc == 0) && (parms.s1.equalsIgnoreCase("Y")))
            return(true);

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");

        // else for parms.s1 = "N",
  
        return(false);
    }

    /**
     * Gets a description of a table's optimal set of columns that
     * uniquely identifies a row.
     * <P>
     * The special columns (ET_SPECL = 1) are selected from COLUMNS,
     * narrowed by catalog, table and scope.  The schema and nullable
     * parameters are not used.
     * <P>
     * This method is implemented using an SQL SELECT statement.
     * The resulting ResultSet columns will be the following 8 columns,
     * which are described below.
     * <DL>
     * <DD>The SCOPE of the result table.
     * <DD>The COLUMN_NAME of the column.
     * <DD>The DATA_TYPE of the column.
     * <DD>The TYPE_NAME of the column.
     * <DD>The COLUMN_SIZE of the column.
     * <DD>The BUFFER_LENGTH for the column.
     * <DD>The DECIMAL_DIGITS of the column.
     * <DD>The PSEUDO_COLUMN for the column.
     * </DL>
     * <P>
     *
     * @param catalog       a catalog name.
     * @param schema        a schema name (not used).
     * @param table         a table name.
     * @param scope         scope specifier where a row identifier is needed.
     * @param nullable      not used.
     * @return ResultSet    holding columns that uniquely identify a row.
     * @exception SQLException if a database access error occurs.
     */

    public ResultSet getBestRowIdentifier (String  catalog,
                                           String  schema,
                                           String  table, 
                                           int     scope,
                                           boolean nullable)
                     throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".getBestRowIdentifier(\n" +
                         "     catalog  = '" + catalog  + "'\n" +
                         "     schema   = '" + schema   + "'\n" +
                         "     table    = '" + table    + "'\n" +
                         "     scope    = " + scope    + "\n" +
                         "     nullable = " + nullable + ")");

        // Left open for the same reason as in getColumns: closing it would close the returned
        // ResultSet.
        Statement statement = ownerConnection.createStatement();
        StringBuffer sql = new StringBuffer(
              "SELECT SCOPE, " +
                     "COLUMN_NAME, " +
                     "DATA_TYPE, " +
                     "TYPE_NAME, " +
                     "PRECISION as COLUMN_SIZE, " +
                     "LENGTH as BUFFER_LENGTH, " +
                     "SCALE as DECIMAL_DIGITS, " +
                     "PSEUDO_COLUMN " +
              "FROM COLUMNS");

        // The ET_SPECL condition is always present. That lets every optional condition after it
        // begin with AND without tracking whether WHERE was written.
        sql.append(" WHERE ET_SPECL = " + 1); 

        // catalog and table match exactly with =, unlike the CONTAINS matching in getColumns and
        // getTables. A null value drops its condition.
        if (catalog != null)
            sql.append(" AND TABLE_QUALIFIER = " + stringQuote(catalog));

        if (table != null)
            sql.append(" AND TABLE_NAME = " + stringQuote(table));

        // scope is an int, so it is appended as plain digits with no quoting. Unlike catalog and
        // table it always narrows the rows, and a scope the server does not store simply yields an
        // empty result.
        sql.append(" AND SCOPE = " + scope);

        // All rows share the single scope filtered above, so this ordering does not change the row
        // order among them.
        sql.append(" ORDER BY SCOPE");

        if (SSDriver.traceVerbose)
            SSDriver.Log("'" + sql + "'");

        return(statement.executeQuery(sql.toString()));
    }

    /**
     * Gets the catalog names available in this database.
     * <P>
     * In the Search Server Catalog names are referred to as qualifiers.
     * <P>
     * The results are ordered by catalog name.
     * <P>
     * This method is implemented using an SQL SELECT statement.
     * The resulting ResultSet columns will be the following 1 column,
     * which is described below.
     * <DL>
     * <DD>The TABLE_CAT of the column.
     * </DL>
     * <P>
     *
     * @return ResultSet    holding a list of database catalog names.
     * @exception SQLException if a database access error occurs.
     */

    public ResultSet getCatalogs ()
           throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".getCatalogs()");

        Statement statement = ownerConnection.createStatement();
        StringBuffer sql = new StringBuffer(
            "SELECT TABLE_QUALIFIER as TABLE_CAT FROM TABLES");

        // Ordered by the TABLE_CAT alias, so it must follow any rename in the select list.
        sql.append(" ORDER BY TABLE_CAT");

        if (SSDriver.traceVerbose)
            SSDriver.Log("'" + sql + "'");

        return(statement.executeQuery(sql.toString()));
    }

    /**
     * Gets the separator between a catalog and a table name.
     * <P>
     * In the Search Server a catalog is referred to as a qualifier.
     * <P>
     *
     * @return The catalog separator.
     * @exception SQLException if a database access error occurs.
     */

    public String getCatalogSeparator () throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".getCatalogSeparator()");

        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 41);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_QUALIFIER_NAME_SEPARATOR) " +
                         "returned " + parms.s1);

        // On success s1 is returned exactly as the server gave it, with no trimming, including an
        // empty string if that is what was reported.
        if (parms.rc == 0)
            return(parms.s1);

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");
  
        return("");
    }

    /**
     * Gets the database vendor's preferred term for "catalog".
     * <P>
     * In the Search Server a catalog is referred to as a qualifier.
     * <P>
     *
     * @return          preferred term for "catalog".
     * @exception SQLException if a database access error occurs.
     */

    public String getCatalogTerm () throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".getCatalogTerm()");

        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 42);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_QUALIFIER_TERM) " +
                         "returned " + parms.s1);

        // s1 is returned unchanged, for example whatever word the source uses for a qualifier.
        if (parms.rc == 0)
            return(parms.s1);

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");
  
        return("");
    }

    /**
     * Gets a description of the access rights for a table's columns.
     * <P>
     * Not supported; always throws an SQLException with state S1C00.
     * <P>
     *
     * @param catalog            a catalog name.
     * @param schema             a schema name.
     * @param table              a table name.
     * @param columnNamePattern  a column name pattern.
     * @return never returns normally.
     * @exception SQLException always.
     */

    public ResultSet getColumnPrivileges (String catalog,
                                          String schema,
                                          String table,
                                          String columnNamePattern)
                     throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".getColumnPrivileges(\n" +
                         "     catalog           = '" + catalog           + "'\n" +
                         "     schema            = '" + schema            + "'\n" +
                         "     table             = '" + table             + "'\n" +
                         "     columnNamePattern = '" + columnNamePattern + "')");
        // The same S1C00 state is used for failed info calls, so callers cannot tell "not
        // supported" from "query failed" by SQLState alone.
        throw ownerConnection.sqlState("S1C00");
    }

    /**
     * Gets a description of the table columns available in the specified
     * catalog.
     * <P>
     * The catalog, schema, table and column name parameters are matched
     * using CONTAINS.  Results are ordered by TABLE_SCHEM and TABLE_NAME.
     * <P>
     * This method is implemented using an SQL SELECT statement.
     * The resulting ResultSet columns will be the following 18 columns,
     * which are described below.
     * <DL>
     * <DD>The TABLE_CAT of the column.
     * <DD>The TABLE_SCHEM of the column.
     * <DD>The TABLE_NAME of the column.
     * <DD>The COLUMN_NAME of the column.
     * <DD>The DATA_TYPE of the column.
     * <DD>The TYPE_NAME of the column.
     * <DD>The COLUMN_SIZE of the column.
     * <DD>The BUFFER_LENGTH of the column.
     * <DD>The DECIMAL_DIGITS of the column.
     * <DD>The NUM_PREC_RADIX of the column.
     * <DD>The NULLABLE of the column.
     * <DD>The REMARKS of the column.
     * <DD>The COLUMN_DEF of the column.
     * <DD>The SQL_DATA_TYPE of the column.
     * <DD>The SQL_DATETIME_SUB of the column.
     * <DD>The CHAR_OCTET_LENGTH of the column.
     * <DD>The ORDINAL_POSITION of the column.
     * <DD>The IS_NULLABLE of the column.
     * </DL>
     * <P>
     *
     * @param catalog            a catalog name.
     * @param schemaPattern      a schema name pattern.
     * @param tableNamePattern   a table name pattern.
     * @param columnNamePattern  a column name pattern.
     * @return                   <code>ResultSet</code> - each row is a
     *                           column description.
     * @exception SQLException if a database access error occurs.
     */

    public ResultSet getColumns (String catalog,
                                 String schemaPattern,
                                 String tableNamePattern,
                                 String columnNamePattern)
                     throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".getColumns(\n" +
                         "     catalog           = '" + catalog           + "'\n" +
                         "     schemaPattern     = '" + schemaPattern     + "'\n" +
                         "     tableNamePattern  = '" + tableNamePattern  + "'\n" +
                         "     columnNamePattern = '" + columnNamePattern + "')");

        // The statement is left open because closing a Statement also closes the ResultSet it
        // produced, and that ResultSet is handed back to the caller.
        Statement statement = ownerConnection.createStatement();
        // Callers read these columns by JDBC position. The select list must therefore keep the
        // 18-column order that DatabaseMetaData.getColumns defines, and each alias must stay at
        // its place.
        StringBuffer sql = new StringBuffer(
            "SELECT TABLE_QUALIFIER as TABLE_CAT, " +
                   "TABLE_OWNER as TABLE_SCHEM, " +
                   "TABLE_NAME, " +
                   "COLUMN_NAME, " +
                   "DATA_TYPE, " +
                   "TYPE_NAME, " +
                   "PRECISION as COLUMN_SIZE, " +
                   "REMARKS as BUFFER_LENGTH, " +
                   "REMARKS as DECIMAL_DIGITS, " +
                   "RADIX as NUM_PREC_RADIX, " +
                   "NULLABLE, " +
                   "REMARKS, " +
                   "REMARKS as COLUMN_DEF, " +
                   "REMARKS as SQL_DATA_TYPE, " +
                   "REMARKS as SQL_DATETIME_SUB, " +
                   "LENGTH as CHAR_OCTET_LENGTH, " +
                   "REMARKS as ORDINAL_POSITION, " +
                   "REMARKS as IS_NULLABLE " +
            "FROM COLUMNS");

        // A null catalog adds no condition. The first non-null argument, taken in catalog, schema,
        // table, column order, opens WHERE and the rest join with AND. For example, with only
        // schemaPattern S and tableNamePattern T the clause is WHERE TABLE_OWNER CONTAINS 'S' AND
        // TABLE_NAME CONTAINS 'T'.
        if (catalog != null)
            sql.append(" WHERE TABLE_QUALIFIER CONTAINS " + stringQuote(catalog));

        if (schemaPattern != null)
        {
            // This test must list every filter that can come before it. Adding a new filter above
            // means extending each later test too, otherwise the statement gets two WHEREs or an
            // AND with no WHERE.
            if (catalog != null)
                sql.append(" AND ");
            else
                sql.append(" WHERE ");
            sql.append("TABLE_OWNER CONTAINS " + stringQuote(schemaPattern));
        }

        if (tableNamePattern != null)
        {
            // Catalog or schema being set means WHERE is already written.
            if ((catalog != null) || (schemaPattern != null))
                sql.append(" AND ");
            else
                sql.append(" WHERE ");

            sql.append("TABLE_NAME CONTAINS " + stringQuote(tableNamePattern));
        }

        if (columnNamePattern != null)
        {
            // Any of the three earlier filters being set means WHERE is already written.
            if ((catalog != null) || (schemaPattern != null) || (tableNamePattern != null))
                sql.append(" AND ");
            else
                sql.append(" WHERE ");

            // Patterns go to CONTAINS verbatim. Only single quotes are changed, by stringQuote; no
            // other character of the pattern is translated.
            sql.append("COLUMN_NAME CONTAINS " + stringQuote(columnNamePattern));
        }

        // The ORDER BY names the TABLE_SCHEM alias from the select list, so renaming that alias
        // means renaming it here too.
        sql.append(" ORDER BY TABLE_SCHEM, TABLE_NAME");

        if (SSDriver.traceVerbose)
            SSDriver.Log("'" + sql + "'");

        return(statement.executeQuery(sql.toString()));
    }

    /**
     * Gets a description of foreign key columns that reference the given
     * tables primary key columns.
     * <P>
     * Not supported; always throws an SQLException with state S1C00.
     * <P>
     *
     * @param primaryCatalog  a catalog name.
     * @param primarySchema   a schema name.
     * @param primaryTable    a primary key table name.
     * @param foreignCatalog  a catalog name.
     * @param foreignSchema   a schema name.
     * @param foreignTable    a foreign key table name.
     * @return never returns normally.
     * @exception SQLException always.
     */

    public ResultSet getCrossReference (String primaryCatalog,
                                        String primarySchema,
                                        String primaryTable,
                                        String foreignCatalog,
                                        String foreignSchema,
                                        String foreignTable)
                     throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".getCrossReference(\n" +
                         "     primaryCatalog    = '" + primaryCatalog + "'\n" +
                         "     primarySchema     = '" + primarySchema  + "'\n" +
                         "     primaryTable      = '" + primaryTable   + "'\n" +
                         "     foreignCatalog    = '" + foreignCatalog + "'\n" +
                         "     foreignSchema     = '" + foreignSchema  + "'\n" +
                         "     foreignTable      = '" + foreignTable   + "')");
        // No statement is built; the arguments are only traced.
        throw ownerConnection.sqlState("S1C00");
    }

    /**
     * Gets the database vendor's name, as reported by SQL_DBMS_NAME.
     * <P>
     *
     * @return DATABASE_PRODUCT_NAME.
     * @exception SQLException if a database access error occurs.
     */

    public String getDatabaseProductName ()
           throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".getDatabaseProductName()");

        SSParmBlock parms = ownerConnection.sqlGetInfo((short) 17);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_DBMS_NAME) returned " +
                         parms.s1);

        // A failed call falls straight through to S1C00. Here the only path without an exception
        // is rc 0.
        if (parms.rc == 0)
            return(parms.s1);

        throw ownerConnection.sqlState("S1C00");
    }

    /**
     * Gets the database version, as reported by SQL_DBMS_VER.
     * <P>
     *
     * @return DATABASE_PRODUCT_VERSION.
     * @exception SQLException if a database access error occurs.
     */

    public String getDatabaseProductVersion ()
           throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".getDatabaseProductVersion()");

        SSParmBlock parms = ownerConnection.sqlGetInfo((short) 18);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_DBMS_VER) returned " +
                         parms.s1);

        // Same single-exit shape as getDatabaseProductName.
        if (parms.rc == 0)
            return(parms.s1);

        throw ownerConnection.sqlState("S1C00");
    }

    /**
     * Gets the default transaction isolation level, as reported by
     * SQL_DEFAULT_TXN_ISOLATION.
     * <P>
     *
     * @return DEFAULT_TXN_ISOLATION.
     * @exception SQLException if a database access error occurs.
     */

    public int getDefaultTransactionIsolation () throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".getDefaultTransactionIsolation()");

        SSParmBlock parms = ownerConnection.sqlGetInfo((short) 26);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_DEFAULT_TXN_ISOLATION) " +
                         "returned " + parms.v1);

        // ODBC's isolation values 1, 2, 4 and 8 equal Connection.TRANSACTION_READ_UNCOMMITTED,
        // READ_COMMITTED, REPEATABLE_READ and SERIALIZABLE. That is why v1 goes back without
        // conversion.
        if (parms.rc == 0)
            return(parms.v1);

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");
  
        return(0);
    }

    /**
     * Gets the JDBC driver's major version number.
     * <P>
     * Returns <B>0</B> if the driver version information can't be
     * retrieved.
     * <P>
     *
     * @return DRIVER_MAJOR_VERSION.
     */

    public int getDriverMajorVersion ()
    {
        // DatabaseMetaData declares this method without throws SQLException. A failed info call
        // must therefore be absorbed here and reported as 0.
        try
        {
            // Only the return code of info type 7 is used. The number itself comes from the
            // version class, so a server failure yields 0 even though the driver's version is
            // known locally.
            int  parms_rc = ownerConnection.sqlGetInfo
                                                ((short) 7).rc;

            if (parms_rc == 0)
                return(Integer.parseInt(new version().getVersionMajor()));
            else
                return(0);
        }
        catch (SQLException e)
        {
            return(0);
        }
    }

    /**
     * Gets the JDBC driver's minor version number.
     * <P>
     * Returns <B>0</B> if the driver version information can't be
     * retrieved.
     * <P>
     *
     * @return          DRIVER_MINOR_VERSION.
     */

    public int getDriverMinorVersion ()
    {
        // Same contract as getDriverMajorVersion: no checked exception may leave this method.
        try
        {
            // Only the return code is used; the minor number comes from the version class.
            int  parms_rc = ownerConnection.sqlGetInfo
                                                ((short) 7).rc;

            if (parms_rc == 0)
                return(Integer.parseInt(new version().getVersionMinor()));
            else
                return(0);
        }
        catch (SQLException e)
        {
            return(0);
        }
    }

    /**
     * Gets the JDBC driver's Name.
     * <P>
     *
     * @return <code>String</code> name.
     * @exception SQLException if a database access error occurs.
     */

    public String getDriverName ()
           throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".getDriverName()");

        // A constant, so this answer never depends on the server being reachable.
        return(SSConstants.SS_DRIVER_NAME);
    }

    /**
     * Gets the JDBC driver's version.
     * <P>
     *
     * @return DRIVER_VERSION.
     * @exception SQLException if a database access error occurs.
     */

    public String getDriverVersion ()
           throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".getDriverVersion()");

        // The string comes from the version class, the same source the major and minor numbers are
        // parsed from.
        return(new version().getVersion());
    }

    /**
     * Gets a description of the foreign key columns that reference a
     * table's primary key columns.
     * <P>
     * Not supported; always throws an SQLException with state S1C00.
     * <P>
     *
     * @param catalog        a catalog name.
     * @param schema         a schema name.
     * @param table          a table name.
     * @return never returns normally.
     * @exception SQLException always.
     */

    public ResultSet getExportedKeys (String catalog,
                                      String schema,
                                      String table)
                     throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".getExportedKeys()");

        // The arguments are not even traced here; the call fails at once with S1C00.
        throw ownerConnection.sqlState("S1C00");
    }

    /**
     * Gets all the "extra" characters that can be used in unquoted
     * identifier names (those beyond "a-z","A-Z", "0-9" and "_"),
     * as reported by SQL_SPECIAL_CHARACTERS.
     * <P>
     *
     * @return the extra characters.
     * @exception SQLException if a database access error occurs.
     */

    public String getExtraNameCharacters () throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".getExtraNameCharacters()");

        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 94);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_SPECIAL_CHARACTERS) " +
                         "returned " + parms.s1);

        // The characters come back as the server reports them, without validation or reordering.
        if (parms.rc == 0)
            return(parms.s1);

        throw ownerConnection.sqlState("S1C00");
    }

    /**
     * What is the quote string for SQL identifiers.
     * <P>
     * Returned as reported by SQL_QUOTED_IDENTIFIER_QUOTE_CHAR.
     * <P>
     *
     * @return the identifier quote string.
     * @exception SQLException if a database access error occurs.
     */

    public String getIdentifierQuoteString ()  throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".getIdentifierQuoteString()");

        SSParmBlock    parms = ownerConnection.sqlGetInfo
                                     ((short) 29);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_QUOTED_IDENTIFIER_QUOTE_CHAR) "
                         + "returned " + parms.s1);

        // The server's quote string is returned unchanged, so a source that reports a space keeps
        // the space.
        if (parms.rc == 0)
            return(parms.s1);

        if (parms.rc != 0)
           throw ownerConnection.sqlState("S1C00");

        return(" ");
    }

    /**
     * Gets a description of the primary key columns that are
     * referenced by a table's foreign key columns.
     * <P>
     * Not supported; always throws an SQLException with state S1C00.
     * <P>
     *
     * @param catalog        a catalog name.
     * @param schema         a schema name.
     * @param table          a table name.
     * @return never returns normally.
     * @exception SQLException always.
     */

    public ResultSet getImportedKeys (String catalog,
                                      String schema,
                                      String table)
                     throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".getImportedKeys()");

        throw ownerConnection.sqlState("S1C00");
    }

    /**
     * Gets a description of the index columns available in
     * the specified catalog.
     * <P>
     * The statistics rows (ET_STATS) are selected from COLUMNS, narrowed
     * by catalog and table.  They are ordered by NON_UNIQUE, TYPE,
     * INDEX_NAME and SEQ_IN_INDEX.  The schema and approximate
     * parameters are not used.
     * <P>
     * This method is implemented using an SQL SELECT statement.
     * The resulting ResultSet columns will be the following 13 columns,
     * which are described below.
     * <DL>
     * <DD>The TABLE_CAT of the column.
     * <DD>The TABLE_SCHEM of the column.
     * <DD>The TABLE_NAME of the column.
     * <DD>The NON_UNIQUE of the column.
     * <DD>The INDEX_QUALIFIER of the column.
     * <DD>The INDEX_NAME of the column.
     * <DD>The TYPE of the column.
     * <DD>The ORDINAL_POSITION of the column.
     * <DD>The COLUMN_NAME of the column.
     * <DD>The ASC_OR_DESC of the column.
     * <DD>The CARDINALITY of the column.
     * <DD>The PAGES of the column.
     * <DD>The FILTER_CONDITION of the column.
     * </DL>
     * <P>
     *
     * @param catalog       a catalog name.
     * @param schema        a schema name (not used).
     * @param table         a table name.
     * @param unique        selects ET_STATS = 0 when <B>true</B>, 1 otherwise.
     * @param approximate   not used.
     * @return <code>ResultSet</code> - each row is an index column description.
     * @exception SQLException if a database access error occurs.
     */

    public ResultSet getIndexInfo (String   catalog,
                                   String   schema,
                                   String   table,
                                   boolean  unique,
                                   boolean  approximate)
                     throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".getIndexInfo(\n" +
                         "     catalog           = '" + catalog     + "'\n" +
                         "     schema            = '" + schema      + "'\n" +
                         "     table             = '" + table       + "'\n" +
                         "     unique            = "  + unique      + "\n" +
                         "     approximate       = "  + approximate + ")");

        Statement statement = ownerConnection.createStatement();
        StringBuffer sql = new StringBuffer(
              "SELECT TABLE_QUALIFIER as TABLE_CAT, " +
                     "TABLE_OWNER as TABLE_SCHEM, " +
                     "TABLE_NAME, " +
                     "NON_UNIQUE, " +
                     "INDEX_QUALIFIER, " +
                     "INDEX_NAME, " +
                     "TYPE, " +
                     "SEQ_IN_INDEX as ORDINAL_POSITION, " +
                     "COLUMN_NAME, " +
                     "INDEX_QUALIFIER as ASC_OR_DESC, " +
                     "CARDINALITY, " +
                     "PAGES, " +
                     "FILTER_CONDITION FROM COLUMNS");

        // unique true selects ET_STATS = 0 and false selects 1. This condition always opens the
        // WHERE clause, so the later filters can start with AND.
        sql.append(" WHERE ET_STATS = ");
        if (unique)
            sql.append(0);
        else
            sql.append(1);

        // Exact matching again. The schema and approximate arguments never reach the statement.
        if (catalog != null)
            sql.append(" AND TABLE_QUALIFIER = " + stringQuote(catalog));

        if (table != null)
            sql.append(" AND TABLE_NAME = " + stringQuote(table));

        // ORDINAL_POSITION is the alias given to SEQ_IN_INDEX in the select list, so both names
        // must change together.
        sql.append(" ORDER BY NON_UNIQUE, TYPE, INDEX_NAME, ORDINAL_POSITION");

        if (SSDriver.traceVerbose)
            SSDriver.Log("'" + sql + "'");

        return(statement.executeQuery(sql.toString()));
    }

    /**
     * Gets the maximum number of hex characters this database allows in
     * an inline binary literal.
     * <P>
     * The return value is <B>0</B>, which
     * means that either there is no limit or the limit is not known.
     * <P>
     *
     * @return The maximum number of hex characters.
     * @exception SQLException if a database access error occurs.
     */

    public int getMaxBinaryLiteralLength () throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".getMaxBinaryLiteralLength()");

        return(0);
    }

    /**
     * Gets the maximum number of characters this database allows in
     * a character literal.
     * <P>
     * The return value is <B>0</B>, which
     * means that either there is no limit or the limit is not known.
     * <P>
     *
     * @return The maximum number of characters.
     * @exception SQLException if a database access error occurs.
     */

    public int getMaxCharLiteralLength () throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".getMaxCharLiteralLength()");

        return(0);
    }

    /**
     * Gets the maximum number of characters this database allows in
     * a column name, as reported by the data source.
     * <P>
     *
     * @return The maximum number of characters.
     * @exception SQLException if a database access error occurs.
     */

    public int getMaxColumnNameLength () throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".getMaxColumnNameLength()");

        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 30);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_MAX_COLUMN_NAME_LEN) " +
                         "returned " + parms.v1);

        // v1 is returned unchanged. A reported 0 passes through and, under the JDBC convention,
        // means no limit or an unknown limit.
        if (parms.rc == 0)
            return(parms.v1);

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");
  
        return(0);
    }

    /**
     * Gets the maximum number of columns this database allows in
     * a GROUP BY clause, as reported by the data source.
     * <P>
     *
     * @return The maximum number of columns.
     * @exception SQLException if a database access error occurs.
     */

    public int getMaxColumnsInGroupBy () throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".getMaxColumnsInGroupBy()");

        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 97);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_MAX_COLUMNS_IN_GROUP_BY) " +
                         "returned " + parms.v1);

        if (parms.rc == 0)
            return(parms.v1);

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");
  
        return(0);
    }

    /**
     * Gets the maximum number of columns this database allows in
     * an index, as reported by the data source.
     * <P>
     *
     * @return The maximum number of columns.
     * @exception SQLException if a database access error occurs.
     */

    public int getMaxColumnsInIndex () throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".getMaxColumnsInIndex()");

        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 98);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_MAX_COLUMNS_IN_INDEX) " +
                         "returned " + parms.v1);

        if (parms.rc == 0)
            return(parms.v1);

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");
  
        return(0);
    }

    /**
     * Gets the maximum number of columns this database allows in
     * an ORDER BY clause, as reported by the data source.
     * <P>
     *
     * @return The maximum columns.
     * @exception SQLException if a database access error occurs.
     */

    public int getMaxColumnsInOrderBy () throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".getMaxColumnsInOrderBy()");

        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 99);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_MAX_COLUMNS_IN_ORDER_BY) " +
                         "returned " + parms.v1);

        if (parms.rc == 0)
            return(parms.v1);

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");
  
        return(0);
    }

    /**
     * Gets the maximum number of columns this database allows in
     * a SELECT list, as reported by the data source.
     * <P>
     *
     * @return The maximum number of columns.
     * @exception SQLException if a database access error occurs.
     */

    public int getMaxColumnsInSelect () throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".getMaxColumnsInSelect()");

        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 100);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_MAX_COLUMNS_IN_SELECT) " +
                         "returned " + parms.v1);

        if (parms.rc == 0)
            return(parms.v1);

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");
  
        return(0);
    }

    /**
     * Gets the maximum number of columns this database allows in
     * a table, as reported by the data source.
     * <P>
     *
     * @return The maximum number of columns.
     * @exception SQLException if a database access error occurs.
     */

    public int getMaxColumnsInTable () throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".getMaxColumnsInTable()");

        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 101);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_MAX_COLUMNS_IN_TABLE) " +
                         "returned " + parms.v1);

        if (parms.rc == 0)
            return(parms.v1);

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");
  
        return(0);
    }

    /**
     * Gets the maximum number of concurrent connections to this
     * database that are possible, as reported by the data source.
     * <P>
     *
     * @return The maximum number of connections.
     * @exception SQLException if a database access error occurs.
     */

    public int getMaxConnections () throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".getMaxConnections()");

        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 0);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_ACTIVE_CONNECTIONS) " +
                         "returned " + parms.v1);

        // The limit is read from SQL_ACTIVE_CONNECTIONS. v1 passes through, including 0.
        if (parms.rc == 0)
            return(parms.v1);

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");
  
        return(0);
    }

    /**
     * Gets the maximum number of characters this database allows in
     * a cursor name, as reported by the data source.
     * <P>
     *
     * @return The maximum number of characters.
     * @exception SQLException if a database access error occurs.
     */

    public int getMaxCursorNameLength () throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".getMaxCursorNameLength()");

        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 31);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_MAX_CURSOR_NAME_LEN) " +
                         "returned " + parms.v1);

        if (parms.rc == 0)
            return(parms.v1);

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");
  
        return(0);
    }

    /**
     * Gets the maximum number of bytes this database allows in
     * an index, including all of the parts of the index, as reported
     * by the data source.
     * <P>
     *
     * @return The maximum number of bytes.
     * @exception SQLException if a database access error occurs.
     */

    public int getMaxIndexLength () throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".getMaxIndexLength()");

        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 102);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_MAX_INDEX_SIZE) " +
                         "returned " + parms.v1);

        if (parms.rc == 0)
            return(parms.v1);

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");
  
        return(0);
    }

    /**
     * Gets the maximum number of characters this database allows in
     * a schema name, as reported by the data source.
     * <P>
     *
     * @return The maximum number of characters.
     * @exception SQLException if a database access error occurs.
     */

    public int getMaxSchemaNameLength () throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".getMaxSchemaNameLength()");

        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 32);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_MAX_OWNER_NAME_LEN) " +
                         "returned " + parms.v1);

        if (parms.rc == 0)
            return(parms.v1);

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");
  
        return(0);
    }

    /**
     * Gets the maximum number of characters this database allows in
     * a procedure name, as reported by the data source.
     * <P>
     *
     * @return The maximum number of characters.
     * @exception SQLException if a database access error occurs.
     */

    public int getMaxProcedureNameLength ()
                     throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".getMaxCProcedureNameLength()");

        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 33);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_MAX_PROCEDURE_NAME_LEN) " +
                         "returned " + parms.v1);

        if (parms.rc == 0)
            return(parms.v1);

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");
  
        return(0);
    }

    /**
     * Gets the maximum number of characters this database allows in
     * a catalog name, as reported by the data source.
     * <P>
     *
     * @return The maximum number of characters.
     * @exception SQLException if a database access error occurs.
     */

    public int getMaxCatalogNameLength ()
                     throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".getMaxCatalogNameLength()");

        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 34);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_MAX_QUALIFIER_NAME_LEN) " +
                         "returned " + parms.v1);

        if (parms.rc == 0)
            return(parms.v1);

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");
  
        return(0);
    }

    /**
     * Gets the maximum number of bytes this database allows in
     * a single row, as reported by the data source.
     * <P>
     *
     * @return The maximum number of bytes.
     * @exception SQLException if a database access error occurs.
     */

    public int getMaxRowSize () throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".getMaxRowSize()");

        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 104);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_MAX_ROW_SIZE) " +
                         "returned " + parms.v1);

        // Bytes per row are returned as reported. Whether long values count is answered separately
        // by doesMaxRowSizeIncludeBlobs.
        if (parms.rc == 0)
            return(parms.v1);

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");
  
        return(0);
    }

    /**
     * Gets the maximum number of characters this database allows in
     * an SQL statement, as reported by the data source.
     * <P>
     *
     * @return The maximum number of characters.
     * @exception SQLException if a database access error occurs.
     */

    public int getMaxStatementLength () throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".getMaxStatementLength()");

        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 105);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_MAX_STATEMENT_LEN) " +
                         "returned " + parms.v1);

        if (parms.rc == 0)
            return(parms.v1);

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");
  
        return(0);
    }

    /**
     * Gets the maximum number of active statements to this
     * database that are possible, as reported by the data source.
     * <P>
     *
     * @return The maximum number of statements.
     * @exception SQLException if a database access error occurs.
     */

    public int getMaxStatements () throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".getMaxStatements()");

        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 1);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_ACTIVE_STATEMENTS) " +
                         "returned " + parms.v1);

        // Read from SQL_ACTIVE_STATEMENTS. v1 passes through, including 0.
        if (parms.rc == 0)
            return(parms.v1);

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");
  
        return(0);
    }

    /**
     * Gets the maximum number of characters this database allows in
     * a table name, as reported by the data source.
     * <P>
     *
     * @return The maximum number of characters.
     * @exception SQLException if a database access error occurs.
     */

    public int getMaxTableNameLength () throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".getMaxTableNameLength()");

        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 35);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_MAX_TABLE_NAME_LEN) " +
                         "returned " + parms.v1);

        if (parms.rc == 0)
            return(parms.v1);

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");
  
        return(0);
    }

    /**
     * Gets the maximum number of tables this database allows in
     * an SQL SELECT statement, as reported by the data source.
     * <P>
     *
     * @return The maximum number of tables.
     * @exception SQLException if a database access error occurs.
     */

    public int getMaxTablesInSelect () throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".getMaxTablesInSelect()");

        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 106);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_MAX_TABLES_IN_SELECT) " +
                         "returned " + parms.v1);

        if (parms.rc == 0)
            return(parms.v1);

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");
  
        return(0);
    }

    /**
     * Gets the maximum number of characters this database allows in
     * a user name, as reported by the data source.
     * <P>
     *
     * @return The maximum number of characters.
     * @exception SQLException if a database access error occurs.
     */

    public int getMaxUserNameLength () throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".getMaxUserNameLength()");

        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 107);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_MAX_USER_NAME_LEN) " +
                         "returned " + parms.v1);

        if (parms.rc == 0)
            return(parms.v1);

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");
  
        return(0);
    }

    /**
     * Gets a comma separated list of math functions.
     * <P>
     * An empty string is returned whenever SQL_NUMERIC_FUNCTIONS
     * can be retrieved.
     *                 
     * @return An empty string.
     * @exception SQLException if a database access error occurs.
     */

    public String getNumericFunctions () throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".getNumericFunctions()");

        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 49);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_NUMERIC_FUNCTIONS) " +
                         "returned " + parms.v1 + " " + parms.v2);

        // The function bitmasks in v1 and v2 are only traced. A successful call always yields an
        // empty list, whatever bits are set.
        if (parms.rc == 0)
            return("");

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");
  
        return("");
    }

    /**
     * Gets a description of the primary key columns in
     * the specified catalog.
     * <P>
     * Not supported; always throws an SQLException with state S1C00.
     * <P>
     *
     * @param catalog  a catalog name.
     * @param schema   a schema name.
     * @param table    a table name.
     * @return never returns normally.
     * @exception SQLException always.
     */

    public ResultSet getPrimaryKeys (String catalog,
                                     String schema,
                                     String table)
                     throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".getPrimaryKeys()");

        throw ownerConnection.sqlState("S1C00");
    }

    /**
     * Gets a description of stored procedure parameters and result columns.
     * <P>
     * Not supported; always throws an SQLException with state S1C00.
     * <P>
     *
     * @param catalog               a catalog name.
     * @param schemaPattern         a schema name pattern.
     * @param procedureNamePattern  a procedure name pattern.
     * @param columnNamePattern     a column name pattern.
     * @return never returns normally.
     * @exception SQLException always.
     */

    public ResultSet getProcedureColumns (String catalog,
                                          String schemaPattern,
                                          String procedureNamePattern,
                                          String columnNamePattern)
                     throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".getProcedureColumns()");

        throw ownerConnection.sqlState("S1C00");
    }

    /**
     * Gets a description of the stored procedures.
     * <P>
     * Not supported; always throws an SQLException with state S1C00.
     * <P>
     *
     * @param catalog               a catalog name.
     * @param schemaPattern         a schema name pattern.
     * @param procedureNamePattern  a procedure name pattern.
     * @return never returns normally.
     * @exception SQLException always.
     */

    public ResultSet getProcedures (String catalog, String schemaPattern, String procedureNamePattern)
                     throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".getProcedures(\n" +
                         "     catalog              = '" + catalog              + "'\n" +
                         "     schemaPattern        = '" + schemaPattern        + "'\n" +
                         "     procedureNamePattern = '" + procedureNamePattern + "')");
        throw ownerConnection.sqlState("S1C00");
    }

    /**
     * Gets the database vendor's preferred term for "procedure,"
     * as reported by SQL_PROCEDURE_TERM.
     * <P>
     *
     * @return The vendor's preferred term for "procedure".
     * @exception SQLException if a database access error occurs.
     */

    public String getProcedureTerm () throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".getProcedureTerm()");

        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 40);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_PROCEDURE_TERM) " +
                         "returned " + parms.s1);

        // The term comes back as reported.
        if (parms.rc == 0)
            return(parms.s1);

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");
  
        return("");
    }

    /**
     * Gets the schema names available in this database.
     * <P>
     * In the Search Server schemas are referred to as owners.
     * The results are ordered by TABLE_SCHEM.
     * <P>
     *
     * @return <code>ResultSet</code> with a single TABLE_SCHEM column.
     * @exception SQLException if a database access error occurs.
     */

    public java.sql.ResultSet getSchemas () throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".getSchemas()");

        // Left open so the returned ResultSet stays usable.
        Statement statement = ownerConnection.createStatement();
        StringBuffer sql = new StringBuffer(
            "SELECT TABLE_OWNER as TABLE_SCHEM FROM TABLES");

        // Ordered by the TABLE_SCHEM alias, so this ORDER BY must follow any rename in the select
        // list.
        sql.append(" ORDER BY TABLE_SCHEM");

        if (SSDriver.traceVerbose)
            SSDriver.Log("'" + sql + "'");

        return(statement.executeQuery(sql.toString()));
    }
 
    /**
     * Gets the database vendor's preferred term for "schema,"
     * as reported by SQL_OWNER_TERM.
     * <P>
     *
     * @return The vendor's preferred term for "schema".
     * @exception SQLException if a database access error occurs.
     */

    public String getSchemaTerm () throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".getSchemaTerm()");

        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 39);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_OWNER_TERM) " +
                         "returned " + parms.s1);

        // The term comes back as reported.
        if (parms.rc == 0)
            return(parms.s1);

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");
  
        return("");
    }

    /**
     * Gets the string that can be used to escape the wild card characters.
     * This is the string that can be used to escape '_' or '%' in
     * the catalog search parameters that are a pattern (and therefore use one
     * of the wildcard characters).
     * <P>
     * The '_' character represents any single character; the '%' character
     * represents any sequence of zero or more characters.
     * <P>
     *
     * @return           the string to escape wild card characters.
     * @exception SQLException if a database access error occurs.
     */

    public String getSearchStringEscape () throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".getSearchEngineEscape()");

        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 14);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_SEARCH_PATTERN_ESCAPE) " +
                         "returned " + parms.s1);

        // The escape string comes back as reported. Callers put it before % or _ in pattern
        // arguments.
        if (parms.rc == 0)
            return(parms.s1);

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");
  
        return("");
    }

    /**
     * Gets a comma separated list of all a database's SQL keywords
     * that are NOT also SQL92 keywords, as reported by SQL_KEYWORDS.
     * <P>
     *
     * @return the list of keywords.
     * @exception SQLException if a database access error occurs.
     */

    public String getSQLKeywords () throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".getSQLKeywords()");

        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 89);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_KEYWORDS) " +
                         "returned " + parms.s1);

        // The keyword list comes back unchanged, still comma-separated as the server sent it.
        if (parms.rc == 0)
            return(parms.s1);

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");
  
        return(" ");
    }

    /**
     * Gets a comma separated list of string functions.
     * <P>
     * An empty string is returned whenever SQL_STRING_FUNCTIONS
     * can be retrieved.
     *
     * @return An empty string.
     * @exception SQLException if a database access error occurs. 
     */

    public String getStringFunctions () throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".getStringFunctions()");

        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 50);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_STRING_FUNCTIONS) " +
                         "returned " + parms.v1 + " " + parms.v2);

        // As with getNumericFunctions, the reported bits are traced but never turned into names.
        if (parms.rc == 0)
            return("");

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");
  
        return("");
    }

    /**
     * Gets a comma separated list of system functions.
     * <P>
     * An empty string is returned whenever SQL_SYSTEM_FUNCTIONS
     * can be retrieved.
     *
     * @return An empty string.
     * @exception SQLException if a database access error occurs.
     */

    public String getSystemFunctions () throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".getSystemFunctions()");

        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 51);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_SYSTEM_FUNCTIONS) " +
                         "returned " + parms.v1 + " " + parms.v2);

        // Success always yields an empty list; the bits are only traced.
        if (parms.rc == 0)
            return("");

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");
  
        return("");
    }

    /**
     * Gets a description of the access rights for each table.
     * <P>
     * Not supported; always throws an SQLException with state S1C00.
     * <P>
     *
     * @param catalog          a catalog name.
     * @param schemaPattern    a schema name pattern.
     * @param tableNamePattern a table name pattern.
     * @return never returns normally.
     * @exception SQLException always.
     */

    public ResultSet getTablePrivileges (String catalog, String schemaPattern, String tableNamePattern)
                     throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".getTablePrivileges(\n" +
                         "     catalog          = '" + catalog          + "'\n" +
                         "     schemaPattern    = '" + schemaPattern    + "'\n" +
                         "     tableNamePattern = '" + tableNamePattern + "')");
        throw ownerConnection.sqlState("S1C00");
    }

    /**
     * Gets a description of the tables available in a catalog.
     * <P>
     * Only table descriptions matching the catalog, schema, table
     * name and type criteria are returned.  They are ordered by
     * TABLE_TYPE, TABLE_SCHEM and TABLE_NAME.
     * <P>
     * The catalog, schema, table name and type parameters are matched
     * using CONTAINS.
     * <P>
     * Each table description has the following columns:
     * <DL>
     * <DD> TABLE_CAT: table catalog (may be null)
     * <DD> TABLE_SCHEM: table schema (may be null)
     * <DD> TABLE_NAME: table name
     * <DD> TABLE_TYPE: table type identifier (may be null)
     * <DD> REMARKS: explanatory comment on the table
     * </DL>
     * <P>
     * This method is implemented with SQL SELECT statement.  The
     * resulting ResultSet columns will be the following 5 columns shown
     * above.
     * <P>
     *
     * @param catalog          catalog name.
     * @param schemaPattern    schema name.
     * @param tableNamePattern table name pattern.
     * @param types            a list of table types to include; null returns
     *                         all types.
     * @return <code>ResultSet</code> - each row is a table description.
     * @exception SQLException if a database access error occurs.
     */

    public ResultSet getTables (String catalog,
                                String schemaPattern,
                                String tableNamePattern,
                                String types[]) throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".getTables(\n" +
                         "     catalog           = '" + catalog           + "'\n" +
                         "     schemaPattern     = '" + schemaPattern     + "'\n" +
                         "     tableNamePattern  = '" + tableNamePattern  + "'\n" +
                         "     types[]           = '" + types             + "')");

        // Left open so the returned ResultSet stays usable.
        Statement statement = ownerConnection.createStatement();
        StringBuffer sql = new StringBuffer(
            "SELECT TABLE_QUALIFIER as TABLE_CAT, " +
                   "TABLE_OWNER as TABLE_SCHEM, " +
                   "TABLE_NAME, " +
                   "TABLE_TYPE, " +
                   "REMARKS FROM TABLES");


        // Each filter is optional, and a null argument leaves it out. getTables(null, null, null,
        // null) therefore selects every row of TABLES, ordered as below.
        if (catalog != null)
            sql.append(" WHERE TABLE_QUALIFIER CONTAINS " + stringQuote(catalog));

        if (schemaPattern != null)
        {
            if (catalog != null)
                sql.append(" AND ");
            else
                sql.append(" WHERE ");
            sql.append("TABLE_OWNER CONTAINS " + stringQuote(schemaPattern));
        }

        if (tableNamePattern != null)
        {
            if ((catalog != null) || (schemaPattern != null))
                sql.append(" AND ");
            else
                sql.append(" WHERE ");

            sql.append("TABLE_NAME CONTAINS " + stringQuote(tableNamePattern));
        }

        // The type filter is added only when the array exists and its first entry is set. A null
        // first entry drops the filter entirely, so every table type is returned.
        if ((types != null) && (types[0] != null))
        {
            // Same chaining rule as the filters above. Whichever filter is written first opens the
            // WHERE clause, and each later one joins with AND, so this test has to name every
            // earlier filter.
            if ((catalog != null) || (schemaPattern != null) || (tableNamePattern != null))
                sql.append(" AND ");
            else
                sql.append(" WHERE ");

            sql.append("TABLE_TYPE CONTAINS ");

            // last indexes the final entry, which is appended after the loop so that no separator
            // follows it.
            int last = types.length -1;
            for (int i=0; i<last; i++)
            {
                if (types[i] != null)
                {
                    // Each type goes through stringQuote, so a type name that contains a quote
                    // stays a single literal.
                    sql.append(stringQuote(types[i]));
                    // A separator is written only when the next entry is set. With types {"TABLE",
                    // "VIEW"} this produces TABLE_TYPE CONTAINS 'TABLE' , 'VIEW'.
                    if (types[i+1] != null)
                        sql.append(" , ");
                }
            }

            if (types[last] != null)
                sql.append(stringQuote(types[last]));
        }

        // All three sort keys are select-list names, two of them aliases, so renaming an alias
        // means changing it here too.
        sql.append(" ORDER BY TABLE_TYPE, TABLE_SCHEM, TABLE_NAME");

        if (SSDriver.traceVerbose)
            SSDriver.Log("'" + sql + "'");

        return(statement.executeQuery(sql.toString()));
    }

    /**
     * Gets the table types available in this database.
     * <P>
     * Each table description has the following columns:
     * <DL>
     * <DD> TABLE_TYPE: table type identifier (may be null)
     * </DL>
     * <P>
     * This method is implemented with SQL SELECT statement.  The
     * resulting ResultSet column will be the 1 column shown
     * above.
     * <P>
     *
     * @return <code>ResultSet</code> - each row has a single String
     *                                  column that is a table type
     *                                  based on the returned information.
     * @exception SQLException if a database access error occurs.
     */

    public ResultSet getTableTypes () throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".getTableTypes()");

        Statement statement = ownerConnection.createStatement();
        StringBuffer sql = new StringBuffer(
            "SELECT TABLE_TYPE FROM TABLES");

        // The query has no filter: one row is read from TABLES for each row there, ordered by
        // type.
        sql.append(" ORDER BY TABLE_TYPE");

        if (SSDriver.traceVerbose)
            SSDriver.Log("'" + sql + "'");

        return(statement.executeQuery(sql.toString()));
    }

    /**
     * Gets a comma separated list of time and date functions.
     * <P>
     * An empty string is returned whenever SQL_TIMEDATE_FUNCTIONS
     * can be retrieved.
     *
     * @return An empty string.
     * @exception SQLException if a database access error occurs. 
     */

    public String getTimeDateFunctions () throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".getTimeDateFunctions()");

        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 52);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_TIMEDATE_FUNCTIONS) " +
                         "returned " + parms.v1 + " " + parms.v2);

        // Success always yields an empty list; the bits are only traced.
        if (parms.rc == 0)
            return("");

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");
  
        return("");
    }

    /**
     * Gets the database type information available in this database.
     * <P>
     * Each table description has the following columns:
     * <DL>
     * <DD> TYPE_NAME: Type name
     * <DD> DATA_TYPE: SQL data type
     * <DD> PRECISION: maximum precision
     * <DD> LITERAL_PREFIX: prefix used to quote a literal (may be null)
     * <DD> LITERAL_SUFFIX: suffix used to quote a literal (may be null)
     * <DD> CREATE_PARAMS: parameters used in creating the type (may be null)
     * <DD> NULLABLE: data type is nullable
     * <DD> CASE_SENSITIVE: when true, type is case sensitive
     * <DD> SEARCHABLE: can use "WHERE" based on this type
     * <DD> UNSIGNED_ATTRIBUTE: true if type is unsigned
     * <DD> FIXED_PREC_SCALE: true if can be a fixed precision and scale
     * <DD> AUTO_INCREMENT: true if autoincrement
     * <DD> LOCAL_TYPE_NAME: localized version of type name (may be null)
     * <DD> MINIMUM_SCALE: minimum scale supported
     * <DD> MAXIMUM_SCALE: maximum scale supported
     * <DD> SQL_DATA_TYPE: unused
     * <DD> SQL_DATETIME_SUB: unused
     * <DD> NUM_PREC_RADIX: usually 2 or 10
     * </DL>
     * <P>
     * This method is implemented with SQL SELECT statement.  The
     * resulting ResultSet columns will be the 18 columns shown
     * above.  They are ordered by DATA_TYPE.
     * <P>
     *
     * @return <code>ResultSet</code> - each row is an SQL type description.
     * @exception SQLException if a database access error occurs.
     */

    public ResultSet getTypeInfo () throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".getTypeInfo()");

        Statement statement = ownerConnection.createStatement();
        // The 18 items follow the column positions of DatabaseMetaData.getTypeInfo. Reordering
        // them shifts every column a caller reads by index.
        StringBuffer sql = new StringBuffer(
              "SELECT TYPE_NAME, " +
                     "DATA_TYPE, " +
                     "PRECISION, " +
                     "LITERAL_PREFIX, " +
                     "LITERAL_SUFFIX, " +
                     "CREATE_PARAMS, " +
                     "NULLABLE, " +
                     "CASE_SENSITIVE, " +
                     "SEARCHABLE, " +
                     "UNSIGNED_ATTRIBUTE, " +
                     "MONEY as FIXED_PREC_SCALE, " +
                     "AUTO_INCREMENT, " +
                     "LOCAL_TYPE_NAME, " +
                     "MINIMUM_SCALE, " +
                     "MAXIMUM_SCALE, " +
                     "NULLABLE as SQL_DATA_TYPE, " +
                     "NULLABLE as  SQL_DATETIME_SUB, " +
                     "NULLABLE as NUM_PREC_RADIX " +
              "FROM SERVER_INFO");

        // The ET_TYPNF condition is fixed at 0 and is the only filter, so every call returns the
        // same set of rows.
        sql.append(" WHERE ET_TYPNF = ");
        sql.append(0);
        sql.append(" ORDER BY DATA_TYPE");

        if (SSDriver.traceVerbose)
            SSDriver.Log("'" + sql + "'");

        return(statement.executeQuery(sql.toString()));
    }

    /**
     * Gets the url for this DBMS.
     * <P>
     * Built from the connection's DSN.
     * <P>
     *
     * @return          the URL for this DBMS, or <code>null</code>
     *                  without an owner connection.
     * @exception SQLException if a database access error occurs.
     */

    public String getURL() throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".getURL()");

        // This is the only method that tests ownerConnection for null, returning null instead of
        // failing. A DSN of docs gives jdbc:searchserver:docs.
        if (ownerConnection != null)
            return (new String("jdbc:searchserver:" + ownerConnection.getConnectDSN()));
        else
            return(null);
    }

    /**
     * Gets the database user name as known to this database,
     * as reported by SQL_USER_NAME.
     * <P>
     *
     * @return          the database user name as known to this database.
     * @exception SQLException if a database access error occurs.
     */

    public String getUserName() throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".getUserName()");

        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 47);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_USER_NAME) " +
                         "returned '" + parms.s1 + "'");

        // Whatever the server names the user is returned as is, even an empty string.
        if (parms.rc == 0)
            return(parms.s1);

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");
  
        return("");
    }

    /**
     * Gets a description of a table's columns that are automatically
     * updated when any value in a row is updated.
     * <P>
     * The special columns (ET_SPECL = 2) are selected from COLUMNS,
     * narrowed by catalog and table.  The schema parameter is not used.
     * <P>
     * This method is implemented using an SQL SELECT statement.
     * The resulting ResultSet columns will be the following 8 columns,
     * which are described below.
     * <DL>
     * <DD>The SCOPE of the column.
     * <DD>The COLUMN_NAME of the column.
     * <DD>The DATA_TYPE of the column.
     * <DD>The TYPE_NAME of the column.
     * <DD>The COLUMN_SIZE of the column.
     * <DD>The BUFFER_LENGTH of the column.
     * <DD>The DECIMAL_DIGITS of the column.
     * <DD>The PSEUDO_COLUMN of the column.
     * </DL>
     * <P>
     *
     * @param catalog      a catalog name.
     * @param schema       a schema name (not used).
     * @param table        a table name.
     * @return <code>ResultSet</code> - each row is a column description.
     * @exception SQLException if a database access error occurs.
     */

    public ResultSet getVersionColumns (String  catalog,
                                        String  schema,
                                        String  table)
                     throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".getVersionColumns(\n" +
                         "     catalog = '" + catalog + "'\n" +
                         "     schema  = '" + schema  + "'\n" +
                         "     table   = '" + table   + "')");

        // Left open so the returned ResultSet stays usable.
        Statement statement = ownerConnection.createStatement();
        // Same select list as getBestRowIdentifier, so the eight columns keep the same positions
        // in both results.
        StringBuffer sql = new StringBuffer(
              "SELECT SCOPE, " +
                     "COLUMN_NAME, " +
                     "DATA_TYPE, " +
                     "TYPE_NAME, " +
                     "PRECISION as COLUMN_SIZE, " +
                     "LENGTH as BUFFER_LENGTH, " +
                     "SCALE as DECIMAL_DIGITS, " +
                     "PSEUDO_COLUMN " +
              "FROM COLUMNS");

        // ET_SPECL = 2 here against 1 in getBestRowIdentifier. Both methods share the same
        // eight-column select list, so a change to one list usually belongs in the other.
        sql.append(" WHERE ET_SPECL = " + 2); 

        if (catalog != null)
            sql.append(" AND TABLE_QUALIFIER = " + stringQuote(catalog));

        if (table != null)
            sql.append(" AND TABLE_NAME = " + stringQuote(table));

        // There is no scope filter and no ORDER BY here, so rows arrive in whatever order the
        // server produces.
        if (SSDriver.traceVerbose)
            SSDriver.Log("'" + sql + "'");

        return(statement.executeQuery(sql.toString()));
    }

    /**
     * Is the catalog returned at the start of a fully qualified name.
     * <P>
     * This method will always return <B>true</B>.
     * <P>
     *
     * @return <B>true</B>.
     * @exception SQLException if a database access error occurs.
     */
  
    public boolean isCatalogAtStart () throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".isCatalogAtStart()");

        // A fixed answer. The separator from getCatalogSeparator is not consulted.
        return(true);
    }

    /**
     * Is the database in read-only mode.
     * <P>
     * Based on SQL_DATA_SOURCE_READ_ONLY.
     * <P>
     *
     * @return <B>true</B> if the data source reports "Y".
     * @exception SQLException if a database access error occurs.
     */

    public boolean isReadOnly () throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".isReadOnly()");

        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 25);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_DATA_SOURCE_READ_ONLY) " +
                         "returned " + parms.s1);

        // Same pattern: "Y" in either case means read-only, and any other text means writable.
        if ((parms.rc == 0) && (parms.s1.equalsIgnoreCase("Y")))
            return(true);

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");

        // else for parms.s1 = "N",
  
        return(false);
    }
  
    /**
     * Are concatenations between <EM>NULL</EM> and non-NULL values NULL.
     * <P>
     * Based on SQL_CONCAT_NULL_BEHAVIOR (info type 22).
     * <P>
     *
     * @return          <B>true</B> if the data source reports 0.
     * @exception SQLException if a database access error occurs.
     */

    public boolean nullPlusNonNullIsNull () throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".nullPlusNonNullIsNull()");

        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 22);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_DATA_SOURCE_READ_ONLY) " +
                         "returned " + parms.v1);

        if ((parms.rc == 0) && (parms.v1 == 0))
            return(true);

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");
  
        return(false);
    }

    /**
     * Are <EM>NULL</EM> values sorted at the end regardless of sort order.
     * <P>
     * Based on SQL_NULL_COLLATION.
     * <P>
     *
     * @return          <B>true</B> if the data source reports 4.
     * @exception SQLException if a database access error occurs.
     */

    public boolean nullsAreSortedAtEnd () throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".nullsAreSortedAtEnd()");

        // Info type 85 is shared by four methods, each testing one value. For a given answer at
        // most one of them returns true.
        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 85);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_NULL_COLLATION) " +
                         "returned " + parms.v1);

        // 4 is SQL_NC_END.
        if ((parms.rc == 0) && (parms.v1 == 4))
            return(true);

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");
  
        return(false);
    }

    /**
     * Are <EM>NULL</EM> values sorted at the start regardless of sort order.
     * <P>
     * Based on SQL_NULL_COLLATION.
     * <P>
     *
     * @return          <B>true</B> if the data source reports 2.
     * @exception SQLException if a database access error occurs.
     */

    public boolean nullsAreSortedAtStart () throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".nullsAreSortedAtStart()");

        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 85);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_NULL_COLLATION) " +
                         "returned " + parms.v1);

        // 2 is SQL_NC_START.
        if ((parms.rc == 0) && (parms.v1 == 2))
            return(true);

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");
  
        return(false);
    }

    /**
     * Are <EM>NULL</EM> values sorted high.
     * <P>
     * Based on SQL_NULL_COLLATION.
     * <P>
     *
     * @return          <B>true</B> if the data source reports 0.
     * @exception SQLException if a database access error occurs.
     */

    public boolean nullsAreSortedHigh () throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".nullsAreSortedHigh()");

        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 85);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_NULL_COLLATION) " +
                         "returned " + parms.v1);

        // 0 is SQL_NC_HIGH.
        if ((parms.rc == 0) && (parms.v1 == 0))
            return(true);

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");
  
        return(false);
    }

    /**
     * Are <EM>NULL</EM> values sorted low.
     * <P>
     * Based on SQL_NULL_COLLATION.
     * <P>
     *
     * @return          <B>true</B> if the data source reports 1.
     * @exception SQLException if a database access error occurs.
     */

    public boolean nullsAreSortedLow () throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".nullsAreSortedLow()");

        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 85);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_NULL_COLLATION) " +
                         "returned " + parms.v1);

        // 1 is SQL_NC_LOW.
        if ((parms.rc == 0) && (parms.v1 == 1))
            return(true);

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");
  
        return(false);
    }

    /**
     * Does this database store unquoted identifiers in lower case?
     * <P>
     * Based on SQL_IDENTIFIER_CASE.
     * <P>
     *
     * @return          <B>true</B> if the data source reports 2.
     * @exception SQLException if a database access error occurs.
     */

    public boolean  storesLowerCaseIdentifiers () throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".supportsLowerCaseIdentifiers()");

        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 28);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_IDENTIFIER_CASE) " +
                         "returned " + parms.v1);

        // 2 is SQL_IC_LOWER in the SQL_IDENTIFIER_CASE values.
        if ((parms.rc == 0) && (parms.v1 == 2))
            return(true);

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");

        return(false);
    }

    /**
     * Does this database store quoted identifiers in lower case?
     * <P>
     * Based on SQL_QUOTED_IDENTIFIER_CASE.
     * <P>
     *
     * @return <B>true</B> if the data source reports 2.
     * @exception SQLException if a database access error occurs.
     */

    public boolean  storesLowerCaseQuotedIdentifiers ()
                    throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".supportsLowerCaseQuotedIdentifiers()");

        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 93);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_QUOTED_IDENTIFIER_CASE) " +
                         "returned " + parms.v1);

        // Same value mapping as storesLowerCaseIdentifiers, applied to quoted identifiers via info
        // type 93.
        if ((parms.rc == 0) && (parms.v1 == 2))
            return(true);

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");

        return(false);
    }

    /**
     * Does this database store unquoted identifiers in mixed case?
     * <P>
     * Based on SQL_IDENTIFIER_CASE.
     * <P>
     *
     * @return <B>true</B> if the data source reports 4.
     * @exception SQLException if a database access error occurs.
     */

    public boolean  storesMixedCaseIdentifiers () throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".storesMixedCaseIdentifiers()");

        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 28);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_IDENTIFIER_CASE) " +
                         "returned " + parms.v1);

        if ((parms.rc == 0) && (parms.v1 == 4))
            return(true);

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");

        return(false);
    }

    /**
     * Does this database store quoted identifiers in mixed case?
     * <P>
     * Based on SQL_QUOTED_IDENTIFIER_CASE.
     * <P>
     *
     * @return <B>true</B> if the data source reports 4.
     * @exception SQLException if a database access error occurs.
     */

    public boolean  storesMixedCaseQuotedIdentifiers ()
                    throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".storesMixedCaseQuotedIdentifiers()");

        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 93);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_QUOTED_IDENTIFIER_CASE) " +
                         "returned " + parms.v1);

        if ((parms.rc == 0) && (parms.v1 == 4))
            return(true);

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");

        return(false);
    }

    /**
     * Does this database store unquoted identifiers in upper case?
     * <P>
     * Based on SQL_IDENTIFIER_CASE.
     * <P>
     *
     * @return          <B>true</B> if the data source reports 1.
     * @exception SQLException if a database access error occurs.
     */

    public boolean  storesUpperCaseIdentifiers () throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".storesUpperCaseIdentifiers()");

        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 28);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_IDENTIFIER_CASE) " +
                         "returned " + parms.v1);

        // 1 is SQL_IC_UPPER. This and storesLowerCaseIdentifiers test distinct values, so they
        // never both return true.
        if ((parms.rc == 0) && (parms.v1 == 1))
            return(true);

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");

        return(false);
    }

    /**
     * Does this database store quoted identifiers in upper case?
     * <P>
     * Based on SQL_QUOTED_IDENTIFIER_CASE.
     * <P>
     *
     * @return <B>true</B> if the data source reports 1.
     * @exception SQLException if a database access error occurs.
     */

    public boolean  storesUpperCaseQuotedIdentifiers () throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".storesUpperCaseQuotedIdentifier()");

        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 93);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_QUOTED_IDENTIFIER_CASE) " +
                         "returned " + parms.v1);

        // 1 is SQL_IC_UPPER for quoted identifiers.
        if ((parms.rc == 0) && (parms.v1 == 1))
            return(true);

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");

        return(false);
    }

    /**
     * Does this database support "ALTER TABLE" with add column?
     * <P>
     * Based on SQL_ALTER_TABLE.
     * <P>
     *
     * @return          <B>true</B> if supported.
     * @exception SQLException if not supported or a database access error occurs.
     */

    public boolean supportsAlterTableWithAddColumn () throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".supportsAlterTableWithAddColum()");

        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 86);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_ALTER_TABLE) " +
                         "returned " + parms.v1 + " " + parms.v2);

        // Bit 1 of SQL_ALTER_TABLE marks ADD COLUMN. Unlike the other bitmask checks, both a
        // failed call and a clear bit end in S1C00, so this method never returns false.
        if ((parms.rc == 0) &&
            ((parms.v1 & 1) != 0))
            return(true);

        throw ownerConnection.sqlState("S1C00");
    }

    /**
     * Does this database support "ALTER TABLE" with drop column?
     * <P>
     * Based on SQL_ALTER_TABLE.
     * <P>
     *
     * @return          <B>true</B> if supported.
     * @exception SQLException if not supported or a database access error occurs.
     */

    public boolean supportsAlterTableWithDropColumn ()
                     throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".supportsAlterTableWithDropColum()");

        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 86);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_ALTER_TABLE) " +
                         "returned " + parms.v1 + " " + parms.v2);

        // Bit 2 marks DROP COLUMN. As with the add-column check, a clear bit throws rather than
        // returning false.
        if ((parms.rc == 0) &&
            ((parms.v1 & 2) != 0))
            return(true);

        throw ownerConnection.sqlState("S1C00");
    }

    /**
     * Is the ANSI92 entry level SQL grammar supported?
     * <P>
     * This method will always return <B>false</B>.
     * <P>
     *
     * @return          <B>false</B>.
     * @exception SQLException if a database access error occurs.
     */

    public boolean supportsANSI92EntryLevelSQL ()
                    throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".supportsANSI92EntryLevelSQL()");

        // A fixed answer for all three ANSI92 levels; the server is not asked.
        return(false);
    }

    /**
     * Is the ANSI92 full SQL grammar supported?
     * <P>
     * This method will always return <B>false</B>.
     * <P>
     *
     * @return          <B>false</B>.
     * @exception SQLException if a database access error occurs.
     */

    public boolean supportsANSI92FullSQL ()
                    throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".supportsANSI92FullSQL()");

        return(false);
    }

    /**
     * Is the ANSI92 intermediate SQL grammar supported?
     * <P>
     * This method will always return <B>false</B>.
     * <P>
     *
     * @return <B>false</B>.
     * @exception SQLException if a database access error occurs.
     */

    public boolean supportsANSI92IntermediateSQL ()
                    throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".supportsANSI92IntermediateSQL()");

        return(false);
    }

    /**
     * Can catalog names be used in data manipulation statements.
     * <P>
     * Based on SQL_QUALIFIER_USAGE.
     * <P>
     *
     * @return          <B>true</B> if supported.
     * @exception SQLException if a database access error occurs.
     */

    public boolean supportsCatalogsInDataManipulation ()
                    throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".supportsCatalogsInDataManipulation()");

        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 92);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_QUALIFIER_USAGE) " +
                         "returned " + parms.v1 + " " + parms.v2);

        // Bit 0x01 of SQL_QUALIFIER_USAGE is SQL_QU_DML_STATEMENTS. The five catalog-usage methods
        // each test one bit of the same answer, so any combination of them can be true.
        if ((parms.rc == 0) &&
            ((parms.v1 & 1) != 0))
            return(true);

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");
  
        return(false);
    }
  
    /**
     * Can a catalog name be used in a index definition statement?
     * <P>
     * Based on SQL_QUALIFIER_USAGE.
     * <P>
     *
     * @return          <B>true</B> if supported.
     * @exception SQLException if a database access error occurs.
     */

    public boolean supportsCatalogsInIndexDefinitions ()
                    throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".supportsCatalogsInIndexDefinitions()");

        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 92);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_QUALIFIER_USAGE) " +
                         "returned " + parms.v1 + " " + parms.v2);

        // Bit 0x08 is SQL_QU_INDEX_DEFINITION.
        if ((parms.rc == 0) &&
            ((parms.v1 & 8) != 0))
            return(true);

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");
  
        return(false);
    }
  
    /**
     * Can catalog names be used in a privilege definition statement?
     * <P>
     * Based on SQL_QUALIFIER_USAGE.
     * <P>
     *
     * @return          <B>true</B> if supported.
     * @exception SQLException if a database access error occurs.
     */

    public boolean supportsCatalogsInPrivilegeDefinitions ()
                    throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".supportsCatalogsInPrivilegeDefinitions()");

        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 92);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_QUALIFIER_USAGE) " +
                         "returned " + parms.v1 + " " + parms.v2);

        // Bit 0x10 is SQL_QU_PRIVILEGE_DEFINITION.
        if ((parms.rc == 0) &&
            ((parms.v1 & 0x10) != 0))
            return(true);

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");
  
        return(false);
    }
  
    /**
     * Can a catalog name be used in a procedure call statement.
     * <P>
     * Based on SQL_QUALIFIER_USAGE.
     * <P>
     *
     * @return          <B>true</B> if supported.
     * @exception SQLException if a database access error occurs.
     */

    public boolean supportsCatalogsInProcedureCalls ()
                    throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".supportsCatalogsInProcedureCalls()");

        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 92);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_QUALIFIER_USAGE) " +
                         "returned " + parms.v1 + " " + parms.v2);

        // Bit 0x02 is SQL_QU_PROCEDURE_INVOCATION.
        if ((parms.rc == 0) &&
            ((parms.v1 & 2) != 0))
            return(true);

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");
  
        return(false);
    }

    /**
     * Can a catalog name be used in a table definition statement.
     * <P>
     * Based on SQL_QUALIFIER_USAGE.
     * <P>
     *
     * @return          <B>true</B> if supported.
     * @exception SQLException if a database access error occurs.
     */

    public boolean supportsCatalogsInTableDefinitions ()
                    throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".supportsCatalogsInTableDefinitions()");

        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 92);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_QUALIFIER_USAGE) " +
                         "returned " + parms.v1 + " " + parms.v2);

        // Bit 0x04 is SQL_QU_TABLE_DEFINITION.
        if ((parms.rc == 0) &&
            ((parms.v1 & 4) != 0))
            return(true);

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");
  
        return(false);
    }

    /**
     * Is column aliasing supported?
     * <P>
     * Based on SQL_COLUMN_ALIAS.
     * <P>
     *
     * @return          <B>true</B> if the data source reports "Y".
     * @exception SQLException if a database access error occurs.
     */

    public boolean supportsColumnAliasing () throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".supportsColumnAliasing()");

        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 87);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_COLUMN_ALIAS) " +
                         "returned " + parms.s1);

        // Same pattern: rc first, then a case-insensitive "Y".
        if ((parms.rc == 0) &&
            (parms.s1.equalsIgnoreCase("Y")))
            return(true);

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");
  
        return(false);
    }

    /**
     * Is CONVERT supported between SQL types.
     * <P>
     * Based on SQL_CONVERT_FUNCTIONS.
     * <P>
     *
     * @return          <B>true</B> if the CONVERT function is reported.
     * @exception SQLException if a database access error occurs.
     */

    public boolean supportsConvert () throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".supportsConvert()");

        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 48);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_CONVERT_FUNCTIONS) " +
                         "returned " + parms.v1 + " " + parms.v2);

        // Bit 0x01 is SQL_FN_CVT_CONVERT. Other conversion bits, and the v2 word, are only traced.
        if ((parms.rc == 0) &&
            ((parms.v1 & 1) != 0))
            return(true);

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");
  
        return(false);
    }

    /**
     * Is CONVERT supported between the given SQL types.
     * <P>
     * This method will always return <B>false</B>.
     * <P>
     *
     * @return          <B>false</B>.
     * @exception SQLException if a database access error occurs.
     */

    public boolean supportsConvert (int fromType, int toType)
                    throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".supportsConvert(\n" +
                         "     fromType = " + fromType  + "\n" +
                         "     toType   = " + toType    + ")");

        // A fixed answer for every pair of types, independent of what supportsConvert() reports.
        // The server is not asked.
        return(false);
    }

    /**
     * Is the ODBC Core SQL grammar supported?
     * <P>
     * Based on SQL_ODBC_SQL_CONFORMANCE.
     * <P>
     *
     * @return          <B>true</B> if the data source reports 1 or 2.
     * @exception SQLException if a database access error occurs.
     */

    public boolean supportsCoreSQLGrammar () throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".supportsMinimumSQLGrammar()");

        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 15);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_ODBC_SQL_CONFORMANCE) " +
                         "returned " + parms.v1);

        // 1 is the core level and 2 the extended level. The levels are cumulative, so an extended
        // source also counts as core.
        if ((parms.rc == 0) &&
            ((parms.v1 == 1) ||
             (parms.v1 == 2)))
            return(true);

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");
  
        return(false);
    }

    /**
     * Are correlated subqueries supported?
     * <P>
     * Based on SQL_SUBQUERIES.
     * <P>
     *
     * @return <B>true</B> if supported.
     * @exception SQLException if a database access error occurs.
     */

    public boolean supportsCorrelatedSubqueries ()
                    throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".supportsCorrelatedSubqueries()");

        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 95);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_SUBQUERIES) " +
                         "returned " + parms.v1 + " " + parms.v2);

        // Bit 0x10 of SQL_SUBQUERIES is SQL_SQ_CORRELATED_SUBQUERIES. The other subquery methods
        // test the lower four bits of the same answer.
        if ((parms.rc == 0) &&
            ((parms.v1 & 0x10) != 0))
            return(true);

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");
  
        return(false);
    }

    /**
     * Are both data definition and data manipulation statements
     * within a transaction supported?
     * <P>
     *
     * @return          <B>true</B> if permitted, <B>false</B> if not.
     * @exception SQLException if a database access error occurs.
     */

    public boolean supportsDataDefinitionAndDataManipulationTransactions()
                    throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".supportsDataDefinitionAndDataManipulationTransactions()");

        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 46);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_TXN_CAPABLE) " +
                         "returned " + parms.v1);

        // 2 is SQL_TC_ALL. Sources that allow only DML, or that commit or ignore DDL, all report
        // false here.
        if (((parms.rc == 0) && (parms.v1 == 2)))
            return(true);

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");

        // else for SQL_TC_NONE or SQL_TC_DML
  
        return(false);
    }

    /**
     * Is only data manipulation statements supported
     * in a transaction?
     * <P>
     *
     * @return          <B>true</B> if permitted and only DML, <B>false</B> if not.
     * @exception SQLException if a database access error occurs.
     */

    public boolean supportsDataManipulationTransactionsOnly()
                    throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".supportsDataManipulationTransactionsOnly()");

        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 46);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_TXN_CAPABLE) " +
                         "returned " + parms.v1);

        // 1 is SQL_TC_DML. The test is exact equality, so a source reporting SQL_TC_ALL (2) gives
        // false here.
        if (((parms.rc == 0) && (parms.v1 == 1)))
            return(true);

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");

        // else for SQL_TC_DDL_COMMIT, SQL_TC_DDL_IGNORE, SQL_TC_ALL or SQL_TC_NONE
  
        return(false);
    }

    /**
     * Are different table correlation names supported.
     * <P>
     * If table correlation names are supported, they are restricted to
     * be different from the names of the tables.
     * <P>
     *
     * @return          <B>true</B> if permitted, <B>false</B> if not.
     * @exception SQLException if a database access error occurs.
     */

    public boolean supportsDifferentTableCorrelationNames()
                    throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".supportsDifferentTableCorrelationNames()");

        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 74);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_CORRELATION_NAME) " +
                         "returned " + parms.v1);
  
        // 1 is SQL_CN_DIFFERENT. SQL_CN_ANY (2) gives false here, although
        // supportsTableCorrelationNames accepts it.
        if ((parms.rc == 0) && (parms.v1 == 1))
            return(true);

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");

        // else for parms.v1 == SQL_CN_ANY or SQL_CN_NONE
  
        return(false);
    }

    /**
     * Are expressions in "ORDER BY" list supported?
     * <P>
     * Based on SQL_EXPRESSIONS_IN_ORDERBY.
     * <P>
     *
     * @return          <B>true</B> if the data source reports "Y".
     * @exception SQLException if a database access error occurs.
     */

    public boolean supportsExpressionsInOrderBy ()
                    throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".supportsExpressionsInOrderBy()");
 
        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 27);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_EXPRESSIONS_IN_ORDERBY) " +
                         "returned " + parms.s1);
  
        // Same pattern: rc first, then a case-insensitive "Y".
        if ((parms.rc == 0) && (parms.s1.equalsIgnoreCase("Y")))
            return(true);

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");
  
        return(false);
    }

    /**
     * Is the ODBC Extended SQL grammar supported?
     * <P>
     * Based on SQL_ODBC_SQL_CONFORMANCE.
     * <P>
     *
     * @return          <B>true</B> if the data source reports 2.
     * @exception SQLException if a database access error occurs.
     */

    public boolean supportsExtendedSQLGrammar () throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".supportsMinimumSQLGrammar()");
        
        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 15);
        
        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_ODBC_SQL_CONFORMANCE) " +
                         "returned " + parms.v1);

        // Only the extended level, 2, counts.
        if ((parms.rc == 0) &&
            (parms.v1 == 2))
            return(true);

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");
  
        return(false);
    }

    /**
     * Is "Full Nested Outer Joins" supported?
     * <P>
     * Based on SQL_OUTER_JOINS.
     * <P>
     *
     * @return          <B>true</B> if the data source reports "F".
     * @exception SQLException if a database access error occurs.
     */

    public boolean supportsFullOuterJoins () throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".supportsOuterJoins()");

        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 38);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_OUTER_JOINS) " +
                         "returned " + parms.v1);
  
        // Only "F" counts.
        if ((parms.rc == 0) && (parms.s1.equalsIgnoreCase("F")))
            return(true);

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");
  
        return(false);
    }

    /**
     * Is "GROUP BY" supported?
     * <P>
     * Based on SQL_GROUP_BY.
     * <P>
     *
     * @return          <B>true</B> unless the data source reports 0.
     * @exception SQLException if a database access error occurs.
     */

    public boolean supportsGroupBy () throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".supportsGroupBy()");

        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 88);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_GROUP_BY) " +
                         "returned " + parms.v1);
  
        // Any value other than 0, SQL_GB_NOT_SUPPORTED, means some GROUP BY form exists.
        if ((parms.rc == 0) && (parms.v1 != 0))
            return(true);

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");

        // else for SQL_GB_NOT_SUPPORTED
  
        return(false);
    }

    /**
     * Is "GROUP BY" with columns not in the SELECT supported?
     * <P>
     * Based on SQL_GROUP_BY.
     * <P>
     *
     * @return          <B>true</B> if the data source reports 2 or 3.
     * @exception SQLException if a database access error occurs.
     */

    public boolean supportsGroupByBeyondSelect () throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".supportsGroupByBeyondSelect()");

        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 88);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_GROUP_BY) " +
                         "returned " + parms.v1);
  
        if ((parms.rc == 0) && ((parms.v1 == 2) || (parms.v1 == 3)))
            return(true);

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");
  
        return(false);
    }

    /**
     * Can "GROUP BY" use columns unrelated to the SELECT?
     * <P>
     * Based on SQL_GROUP_BY.
     * <P>
     *
     * @return          <B>true</B> if the data source reports 3.
     * @exception SQLException if a database access error occurs.
     */

    public boolean supportsGroupByUnrelated () throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".supportsGroupByUnrelated()");

        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 88);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_GROUP_BY) " +
                         "returned " + parms.v1);
  
        // 3 is SQL_GB_NO_RELATION, the only value that lets GROUP BY columns be unrelated to the
        // select list.
        if ((parms.rc == 0) && (parms.v1 == 3))
            return(true);

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");
  
        return(false);
    }

    /**
     * Is the SQL Integrity Enhancement Facility supported?
     * <P>
     * Based on SQL_ODBC_SQL_OPT_IEF.
     * <P>
     *
     * @return          <B>true</B> if the data source reports "Y".
     * @exception SQLException if a database access error occurs.
     */

    public boolean supportsIntegrityEnhancementFacility ()
                    throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".supportsIntegrityEnhancementFacility()");

        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 73);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_ODBC_SQL_OPT_IEF) " +
                         "returned " + parms.v1);
  
        // s1 is read only after a successful call, and "Y" in either case counts as yes.
        if ((parms.rc == 0) && (parms.s1.equalsIgnoreCase("Y")))
            return(true);

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");

        // else for parms.s1 = "N"
  
        return(false);
    }
  
    /**
     * Is the "LIKE escape" clause supported?
     * <P>
     * This method will always return <B>true</B>.
     * <P>
     *
     * @return          <B>true</B>.
     * @exception SQLException if a database access error occurs.
     */

    public boolean supportsLikeEscapeClause () throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".supportsLikeEscapeClause()");

        // A fixed answer; the server is not asked.
        return(true);
    }
  
    /**
     * Is "Limited Outer Joins" supported?
     * <P>
     * Based on SQL_OUTER_JOINS.
     * <P>
     *
     * @return          <B>true</B> if the data source reports "P".
     * @exception SQLException if a database access error occurs.
     */

    public boolean supportsLimitedOuterJoins () throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".supportsOuterJoins()");

        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 38);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_OUTER_JOINS) " +
                         "returned " + parms.v1);
  
        // Only "P" counts, so a source reporting "F" gives false here even though it also allows
        // limited joins.
        if ((parms.rc == 0) && (parms.s1.equalsIgnoreCase("P")))
            return(true);

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");
  
        return(false);
    }

    /**
     * Is the ODBC Minimum SQL grammar supported?
     * <P>
     * Based on SQL_ODBC_SQL_CONFORMANCE.
     * <P>
     *
     * @return  <B>true</B> if the data source reports 0, 1 or 2.
     * @exception SQLException if a database access error occurs.
     */

    public boolean supportsMinimumSQLGrammar () throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".supportsMinimumSQLGrammar()");

        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 15);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_ODBC_SQL_CONFORMANCE) " +
                         "returned " + parms.v1);

        // 0, 1 and 2 are the minimum, core and extended levels, each of which includes the minimum
        // grammar. Any other value gives false.
        if ((parms.rc == 0) &&
            ((parms.v1 == 0) ||
             (parms.v1 == 1) || 
             (parms.v1 == 2)))   
            return(true);

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");
  
        return(false);
    }

    /**
     * Does this database treat mixed case unquoted SQL identifiers as
     * case sensitive?
     * <P>
     * Based on SQL_IDENTIFIER_CASE.
     * <P>
     *
     * @return <B>true</B> if the data source reports 3.
     * @exception SQLException if a database access error occurs.
     */

    public boolean supportsMixedCaseIdentifiers () throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".supportsMixedCaseIdentifiers()");

        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 28);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_IDENTIFIER_CASE) " +
                         "returned " + parms.v1);

        // 3 is SQL_IC_SENSITIVE, meaning mixed-case names are kept distinct.
        if ((parms.rc == 0) && (parms.v1 == 3))
            return(true);

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");

        return(false);
    }

    /**
     * Does this database treat mixed case quoted SQL identifiers as
     * case sensitive?
     * <P>
     * Based on SQL_QUOTED_IDENTIFIER_CASE.
     * <P>
     *
     * @return <B>true</B> if the data source reports 3.
     * @exception SQLException if a database access error occurs.
     */

    public boolean supportsMixedCaseQuotedIdentifiers ()
                    throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".supportsMixedCaseQuotedIdentifiers()");

        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 93);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_QUOTED_IDENTIFIER_CASE) " +
                         "returned " + parms.v1);

        // 3 is SQL_IC_SENSITIVE for quoted identifiers.
        if ((parms.rc == 0) && (parms.v1 == 3))
            return(true);

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");

        return(false);
    }

    /**
     * Is the use of "multiple results" supported?
     * <P>
     * Based on SQL_MULT_RESULT_SETS.
     * <P>
     *
     * @return          <B>true</B> if the data source reports "Y".
     * @exception SQLException if a database access error occurs.
     */

    public boolean supportsMultipleResultSets () throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".supportsMultipleResultSets()");

        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 36);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_MULT_RESULT_SETS) " +
                         "returned " + parms.s1);
  
        // Same pattern: rc first, then a case-insensitive "Y".
        if ((parms.rc == 0) && (parms.s1.equalsIgnoreCase("Y")))
            return(true);

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");

        // else for parms.s1 = N
  
        return(false);
    }

    /**
     * Is the use of multiple transactions at the same time supported?
     * <P>
     * Based on SQL_MULTIPLE_ACTIVE_TXN.
     * <P>
     *
     * @return          <B>true</B> if the data source reports "Y".
     * @exception SQLException if a database access error occurs.
     */

    public boolean supportsMultipleTransactions () throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".supportsMultipleTransactions()");

        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 37);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_MULTIPLE_ACTIVE_TXN) " +
                         "returned " + parms.s1);
  
        // Same pattern: rc first, then a case-insensitive "Y".
        if ((parms.rc == 0) && (parms.s1.equalsIgnoreCase("Y")))
            return(true);

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");

        // else for parms.s1 = N
  
        return(false);
    }

    /**
     * Can columns be defined as non-nullable.
     * <P>
     * Based on SQL_NON_NULLABLE_COLUMNS.
     * <P>
     *
     * @return          <B>true</B> if the data source reports 1.
     * @exception SQLException if a database access error occurs.
     */

    public boolean supportsNonNullableColumns () throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".supportsNonNullableColumns()");

        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 75);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_NON_NULLABLE_COLUMNS) " +
                         "returned " + parms.v1);

        // Exact equality with 1. Any other reported value gives false.
        if ((parms.rc == 0) && (parms.v1 == 1))
            return(true);

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");
  
        return(false);
    }

    /**
     * Can cursors remain open across commits?
     * <P>
     * Based on SQL_CURSOR_COMMIT_BEHAVIOR.
     * <P>
     *
     * @return          <B>true</B> if the data source reports 2.
     * @exception SQLException if a database access error occurs.
     */

    public boolean supportsOpenCursorsAcrossCommit () throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".supportsOpenCursorsAcrossCommit()");

        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 23);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_CURSOR_COMMIT_BEHAVIOR) " +
                         "returned " + parms.v1);
  
        // Only value 2 counts; 0, 1 and any other value give false.
        if (parms.rc == 0 && (parms.v1 == 2))
            return(true);

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");
  
        return(false);
    }  

    /**
     * Can cursors remain open across rollbacks?
     * <P>
     * Based on SQL_CURSOR_ROLLBACK_BEHAVIOR.
     * <P>
     *
     * @return          <B>true</B> if the data source reports 2.
     * @exception SQLException if a database access error occurs.
     */

    public boolean supportsOpenCursorsAcrossRollback ()
                    throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".supportsOpenCursorsAcrossRollback()");

        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 24);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_CURSOR_ROLLBACK_BEHAVIOR) " +
                         "returned " + parms.v1);
  
        // Same accepted values as the commit case, read from info type 24.
        if (parms.rc == 0 && (parms.v1 == 2))
            return(true);

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");
  
        return(false);
    }

    /**
     * Can statements remain open across commits?
     * <P>
     * Based on SQL_CURSOR_COMMIT_BEHAVIOR.
     * <P>
     *
     * @return          <B>true</B> if the data source reports 1 or 2.
     * @exception SQLException if a database access error occurs.
     */

    public boolean supportsOpenStatementsAcrossCommit ()
                   throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".supportsOpenStatementsAcrossCommit()");

        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 23);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_CURSOR_COMMIT_BEHAVIOR) " +
                         "returned " + parms.v1);
  
        // Statements reuse the cursor commit answer from info type 23. Unlike
        // supportsOpenCursorsAcrossCommit, this method also accepts value 1.
        if (parms.rc == 0 && ((parms.v1 == 2 ||
                               parms.v1 == 1)))
            return(true);

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");
  
        return(false);
    }

    /**
     * Can statements remain open across rollbacks?
     * <P>
     * Based on SQL_CURSOR_ROLLBACK_BEHAVIOR.
     * <P>
     *
     * @return          <B>true</B> if the data source reports 1 or 2.
     * @exception SQLException if a database access error occurs.
     */

    public boolean supportsOpenStatementsAcrossRollback ()
                   throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".supportsOpenStatementsAcrossRollback()");

        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 24);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_CURSOR_ROLLBACK_BEHAVIOR) " +
                         "returned " + parms.v1);
  
        // Reads info type 24 like supportsOpenCursorsAcrossRollback, but also accepts value 1.
        if (parms.rc == 0 && ((parms.v1 == 2 ||
                               parms.v1 == 1)))
            return(true);

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");
  
        return(false);
    }

    /**
     * Can an "ORDER BY" clause use columns not in the SELECT?
     * <P>
     * Based on SQL_ORDER_BY_COLUMNS_IN_SELECT.
     * <P>
     *
     * @return          <B>true</B> if the data source reports "N".
     * @exception SQLException if a database access error occurs
     */

    public boolean supportsOrderByUnrelated () throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".supportsOrderByUnrelated()");

        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 90);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_ORDER_BY_COLUMNS_IN_SELECT) " +
                         "returned " + parms.s1);

        // rc first, then a case-insensitive "N"; "Y" means ORDER BY columns must be selected.
        if ((parms.rc == 0) && (parms.s1.equalsIgnoreCase("N")))
            return(true);

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");

        return(false);
    }

    /**
     * Is some form of "Outer Joins" supported?
     * <P>
     * Based on SQL_OUTER_JOINS.
     * <P>
     *
     * @return          <B>true</B> if the data source reports "Y", "P" or "F".
     * @exception SQLException if a database access error occurs.
     */

    public boolean supportsOuterJoins () throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".supportsOuterJoins()");

        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 38);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_OUTER_JOINS) " +
                         "returned " + parms.v1);
  
        // Any of "Y", "P" or "F", in either case, counts as some outer-join support. "N" or any
        // other text gives false.
        if ((parms.rc == 0) &&
            ((parms.s1.equalsIgnoreCase("Y")) ||
             (parms.s1.equalsIgnoreCase("P")) ||
             (parms.s1.equalsIgnoreCase("F"))))
            return(true);

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");
  
        return(false);
    }

    /**
     * Are positioned DELETE statements supported?
     * <P>
     * Based on SQL_POSITIONED_STATEMENTS.
     * <P>
     *
     * @return  <B>true</B> if supported.
     * @exception SQLException if a database access error occurs.
     */

    public boolean supportsPositionedDelete () throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".supportsPositionedDelete()");

        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 80);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_POSITIONED_STATEMENTS) " +
                         "returned " + parms.v1 + " " + parms.v2);
  
        // Bit 0x01 of SQL_POSITIONED_STATEMENTS is positioned DELETE.
        if ((parms.rc == 0) &&
            ((parms.v1 & 1) != 0))
            return(true);

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");
  
        return(false);
    }

    /**
     * Are positioned UPDATE statements supported?
     * <P>
     * Based on SQL_POSITIONED_STATEMENTS.
     * <P>
     *
     * @return <B>true</B> if supported.
     * @exception SQLException if a database access error occurs.
     */

    public boolean supportsPositionedUpdate () throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".supportsPositionedUpdate()");

        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 80);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_POSITIONED_STATEMENTS) " +
                         "returned " + parms.v1 + " " + parms.v2);
  
        // Bit 0x02 is positioned UPDATE.
        if ((parms.rc == 0) &&
            ((parms.v1 & 2) != 0))
            return(true);

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");
  
        return(false);
    }

    /**
     * Can schema names be used in data manipulation statements.
     * <P>
     * Based on SQL_OWNER_USAGE.
     * <P>
     *
     * @return          <B>true</B> if supported.
     * @exception SQLException if a database access error occurs.
     */

    public boolean supportsSchemasInDataManipulation ()
                    throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".supportsSchemasInDataManipulation()");

        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 91);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_OWNER_USAGE) " +
                         "returned " + parms.v1 + " " + parms.v2);
  
        // SQL_OWNER_USAGE uses the same bit layout as SQL_QUALIFIER_USAGE. Bit 0x01 is
        // SQL_OU_DML_STATEMENTS.
        if ((parms.rc == 0) &&
            ((parms.v1 & 1) != 0))
            return(true);

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");
  
        return(false);
    }

    /**
     * Can a schema name be used in a index definition statement?
     * <P>
     * Based on SQL_OWNER_USAGE.
     * <P>
     *
     * @return          <B>true</B> if supported.
     * @exception SQLException if a database access error occurs.
     */

    public boolean supportsSchemasInIndexDefinitions ()
                    throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".supportsSchemasInIndexDefinitions()");

        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 91);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_OWNER_USAGE) " +
                         "returned " + parms.v1 + " " + parms.v2);
  
        // Bit 0x08 is SQL_OU_INDEX_DEFINITION.
        if ((parms.rc == 0) &&
            ((parms.v1 & 8) != 0))
            return(true);

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");
  
        return(false);
    }
  
    /**
     * Can a schema name be used in a privilege definition statement?
     * <P>
     * Based on SQL_OWNER_USAGE.
     * <P>
     *
     * @return          <B>true</B> if supported.
     * @exception SQLException if a database access error occurs.
     */

    public boolean supportsSchemasInPrivilegeDefinitions ()
                    throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".supportsSchemasInPrivilegeDefinitions()");

        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 91);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_OWNER_USAGE) " +
                         "returned " + parms.v1 + " " + parms.v2);
  
        // Bit 0x10 is SQL_OU_PRIVILEGE_DEFINITION.
        if ((parms.rc == 0) &&
            ((parms.v1 & 0x10) != 0))
            return(true);

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");
  
        return(false);
    }
  
    /**
     * Can a schema name be used in a procedure call statement.
     * <P>
     * Based on SQL_OWNER_USAGE.
     * <P>
     *
     * @return          <B>true</B> if supported.
     * @exception SQLException if a database access error occurs.
     */

    public boolean supportsSchemasInProcedureCalls ()
                    throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".supportsSchemasInProcedureCalls()");

        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 91);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_OWNER_USAGE) " +
                         "returned " + parms.v1 + " " + parms.v2);
  
        // Bit 0x02 is SQL_OU_PROCEDURE_INVOCATION.
        if ((parms.rc == 0) &&
            ((parms.v1 & 2) != 0))
            return(true);

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");
  
        return(false);
    }

    /**
     * Can a schema name be used in a table definition statement.
     * <P>
     * Based on SQL_OWNER_USAGE.
     * <P>
     *
     * @return          <B>true</B> if supported.
     * @exception SQLException if a database access error occurs.
     */

    public boolean supportsSchemasInTableDefinitions ()
                    throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".supportsSchemasInTableDefinitions()");

        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 91);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_OWNER_USAGE) " +
                         "returned " + parms.v1 + " " + parms.v2);
  
        // Bit 0x04 is SQL_OU_TABLE_DEFINITION.
        if ((parms.rc == 0) &&
            ((parms.v1 & 4) != 0))
            return(true);

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");
  
        return(false);
    }

    /**
     * Is "SELECT FOR UPDATE" supported?
     * <P>
     * Based on SQL_POSITIONED_STATEMENTS.
     * <P>
     *
     * @return <B>true</B> if supported.
     * @exception SQLException if a database access error occurs.
     */

    public boolean supportsSelectForUpdate () throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".supportsSelectForUpdate()");

        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 80);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_POSITIONED_STATEMENTS) " +
                         "returned " + parms.v1 + " " + parms.v2);

        // Bit 0x04 is SELECT FOR UPDATE, read from the same answer as the positioned DELETE and
        // UPDATE checks.
        if ((parms.rc == 0) &&
            ((parms.v1 & 4) != 0))
            return(true);

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");
  
        return(false);
    }

    /**
     * Are stored procedure calls using the stored procedure escape syntax
     * supported?
     * <P>
     * Based on SQL_PROCEDURES.
     * <P>
     *
     * @return          <B>true</B> if the data source reports "Y".
     * @exception SQLException if a database access error occurs.
     */

    public boolean supportsStoredProcedures () throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".supportsStoredProcedures()");

        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 21);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_PROCEDURES) " +
                         "returned " + parms.s1);
 
        // Same pattern: rc first, then a case-insensitive "Y".
        if ((parms.rc == 0) && (parms.s1.equalsIgnoreCase("Y")))
            return(true);

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");

        // else for parms.s1 == N
  
        return(false);
    }

    /**
     * Are subqueries in comparison expressions supported.
     * <P>
     * Based on SQL_SUBQUERIES.
     * <P>
     *
     * @return          <B>true</B> if supported.
     * @exception SQLException if a database access error occurs.
     */

    public boolean supportsSubqueriesInComparisons ()
                    throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".supportsSubqueriesInComparisons()");

        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 95);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_SUBQUERIES) " +
                         "returned " + parms.v1 + " " + parms.v2);
  
        // Bit 0x01 is SQL_SQ_COMPARISON.
        if ((parms.rc == 0) &&
            ((parms.v1 & 1) != 0))
            return(true);

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");
  
        return(false);
    }

    /**
     * Are subqueries in "EXISTS" expressions supported.
     * <P>
     * Based on SQL_SUBQUERIES.
     * <P>
     *
     * @return          <B>true</B> if supported.
     * @exception SQLException if a database access error occurs.
     */

    public boolean supportsSubqueriesInExists ()
                    throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".supportsSubqueriesInExists()");

        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 95);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_SUBQUERIES) " +
                         "returned " + parms.v1 + " " + parms.v2);
  
        // Bit 0x02 is SQL_SQ_EXISTS.
        if ((parms.rc == 0) &&
            ((parms.v1 & 2) != 0))
            return(true);

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");
  
        return(false);
    }

    /**
     * Are subqueries in "INs" supported.
     * <P>
     * Based on SQL_SUBQUERIES.
     * <P>
     *
     * @return          <B>true</B> if supported.
     * @exception SQLException if a database access error occurs.
     */

    public boolean supportsSubqueriesInIns ()
                    throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".supportsSubqueriesInIns()");

        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 95);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_SUBQUERIES) " +
                         "returned " + parms.v1 + " " + parms.v2);
  
        // Bit 0x04 is SQL_SQ_IN.
        if ((parms.rc == 0) &&
            ((parms.v1 & 4) != 0))
            return(true);

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");
  
        return(false);
    }
  
    /**
     * Are subqueries in quantified expressions supported.
     * <P>
     * Based on SQL_SUBQUERIES.
     * <P>
     *
     * @return          <B>true</B> if supported.
     * @exception SQLException if a database access error occurs.
     */

    public boolean supportsSubqueriesInQuantifieds ()
                    throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".supportsSubqueriesInQuantifieds()");

        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 95);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_SUBQUERIES) " +
                         "returned " + parms.v1 + " " + parms.v2);
  
        // Bit 0x08 is SQL_SQ_QUANTIFIED.
        if ((parms.rc == 0) &&
            ((parms.v1 & 8) != 0))
            return(true);

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");
  
        return(false);
    }

    /**
     * Are table correlation names supported.
     * <P>
     * Based on SQL_CORRELATION_NAME.
     * <P>
     *
     * @return          <B>true</B> if the data source reports 1 or 2.
     * @exception SQLException if a database access error occurs. 
     */

    public boolean supportsTableCorrelationNames ()
                    throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".supportsTableCorrelationNames()");

        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 74);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_CORRELATION_NAME) " +
                         "returned " + parms.v1);
  
        // 1 and 2 are SQL_CN_DIFFERENT and SQL_CN_ANY. 0, SQL_CN_NONE, gives false.
        if ((parms.rc == 0) &&
            ((parms.v1 == 1) ||
             (parms.v1 == 2)))
            return(true);

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");
  
        return(false);
    }

    /**
     * Is the given transaction isolation level supported?
     * <P>
     * Compares the level with SQL_TXN_ISOLATION_OPTION.
     * <P>
     *
     * @param level the values are defined in <code>java.sql.Connection</code>
     * @return <B>true</B> if the data source reports this level among its options.
     * @exception SQLException if a database access error occurs.
     */

    public boolean supportsTransactionIsolationLevel (int level)
                    throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".supportsTransactionIsolationLevel()");

        // v1 is a bitmask of supported levels, tested against level. The traced v2 plays no part
        // in the answer.
        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 72);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_TXN_ISOLATION_OPTION) " +
                         "returned " + parms.v1 + " " + parms.v2);

        if ((parms.rc == 0) && (((parms.v1 & level) != 0) || (parms.v1 == level)))
            return(true);

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");

        // else for parms.v1 == !level
  
        return(false);
    }

    /**
     * Are transactions supported?
     * <P>
     * Based on SQL_TXN_CAPABLE.
     * <P>
     *  
     * @return          <B>true</B> unless the data source reports 0.
     * @exception SQLException if a database access error occurs. 
     */

    public boolean supportsTransactions () throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".supportsTransactions()");

        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 46);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_TXN_CAPABLE) " +
                         "returned " + parms.v1);

        if ((parms.rc == 0) && (parms.v1 != 0))
            return(true);

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");
  
        return(false);
    }
  
    /**
     * Does the database use a file for each table?
     * <P>
     * Based on SQL_FILE_USAGE.
     * <P>
     *
     * @return          <B>true</B> if the data source reports 1.
     * @exception SQLException if a database access error occurs.
     */

    public boolean usesLocalFilePerTable () throws SQLException
    {   
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".usesLocalFilePerTable()");

        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 84);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_FILE_USAGE) " +
                         "returned " + parms.v1);

        // 1 only. This and usesLocalFiles test different values of info type 84, so they never
        // both return true.
        if ((parms.rc == 0) && (parms.v1 == 1))
        return(true);

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");
  
        return(false);
    }

    /**
     * Does the database store tables in local files?
     * <P>
     * Based on SQL_FILE_USAGE.
     * <P>
     *  
     * @return          <B>true</B> if the data source reports 2.
     * @exception SQLException if a database access error occurs. 
     */

    public boolean usesLocalFiles () throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".usesLocalFiles()");

        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 84);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_FILE_USAGE) " +
                         "returned " + parms.v1);

        // 2 only.
        if ((parms.rc == 0) && (parms.v1 == 2))
            return(true);

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");
  
        return(false);
    }

    /**
     * Can the "UNION" operator be used?
     * <P>
     * Based on SQL_UNION.
     * <P>
     *
     * @return          <B>true</B> if supported.
     * @exception SQLException if a database access error occurs.
     */

    public boolean supportsUnion () throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".supportsUnion()");

        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 96);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_UNION) " +
                         "returned " + parms.v1 + " " + parms.v2);

        // Bit 0x01 of SQL_UNION is plain UNION. It is tested independently of UNION ALL, so either
        // can be true alone.
        if ((parms.rc == 0) &&
            ((parms.v1 & 1) != 0))
            return(true);

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");
  
        return(false);
    }

    /**
     * Can the "UNION ALL" operator be used?
     * <P>
     * Based on SQL_UNION.
     * <P>
     *
     * @return          <B>true</B> if supported.
     * @exception SQLException if a database access error occurs.
     */

    public boolean supportsUnionAll () throws SQLException
    {
        if (SSDriver.traceVerbose)
            SSDriver.Log("@" + this + ".supportsUnionAll()");

        SSParmBlock     parms = ownerConnection.sqlGetInfo((short) 96);

        if (SSDriver.traceVerbose)
            SSDriver.Log("    SQLGetInfo(SQL_UNION) " +
                         "returned " + parms.v1 + " " + parms.v2);

        // Bit 0x02 is UNION ALL.
        if ((parms.rc == 0) &&
            ((parms.v1 & 2) != 0))
            return(true);

        if (parms.rc != 0)
            throw ownerConnection.sqlState("S1C00");
  
        return(false);
    }

    /**
     * Package-private, so only classes in jdbc.searchserver construct this object. The connection
     * is stored as given with no null check, and every method that queries the server dereferences
     * it.
     */
    SSDatabaseMetaData(SSConnection con) throws SQLException
    {
        // Every query method reaches the server through this reference. Nothing here replaces it
        // later.
        ownerConnection = con;
    }

    /**
     * Retrieves whether the driver supports the given result set type.
     * <P>
     * Not supported; always throws an SQLException.
     *
     * @param type defined in <code>java.sql.ResultSet</code>
     * @return never returns normally.
     */
    public boolean supportsResultSetType(int type) throws SQLException
    {
        // Unlike the S1C00 paths, this builds a fresh SQLException from message J001. It never
        // touches the owner connection or the trace flag, so it behaves the same whatever state
        // the connection is in.
        throw new SQLException(SSDriver.getSSMessage("J001"));
    }

    /**
     * Retrieves whether this database supports the given concurrency
     * type in combination with the given result set type.
     * <P>
     * Not supported; always throws an SQLException.
     *
     * @param type defined in <code>java.sql.ResultSet</code>
     * @param concurrency type defined in <code>java.sql.ResultSet</code>
     * @return never returns normally.
     */
    public boolean supportsResultSetConcurrency(int type, int concurrency) throws SQLException
    {
        throw new SQLException(SSDriver.getSSMessage("J001"));
    }

    /**
     * Retrieves whether a result set's own updates are visible.
     * <P>
     * Not supported; always throws an SQLException.
     *
     * @param type the result set type
     * @return never returns normally.
     */
    public boolean ownUpdatesAreVisible(int type) throws SQLException
    {
        throw new SQLException(SSDriver.getSSMessage("J001"));
    }

    /**
     * Retrieves whether a result set's own deletes are visible.
     * <P>
     * Not supported; always throws an SQLException.
     *
     * @param type the result set type
     * @return never returns normally.
     */
    public boolean ownDeletesAreVisible(int type) throws SQLException
    {
        throw new SQLException(SSDriver.getSSMessage("J001"));
    }

    /**
     * Retrieves whether a result set's own inserts are visible.
     * <P>
     * Not supported; always throws an SQLException.
     *
     * @param type the result set type
     * @return never returns normally.
     */

    public boolean ownInsertsAreVisible(int type) throws SQLException
    {
        throw new SQLException(SSDriver.getSSMessage("J001"));
    }

    /**
     * Retrieves whether updates made by others are visible.
     * <P>
     * Not supported; always throws an SQLException.
     *
     * @param type the result set type
     * @return never returns normally.
     */
    public boolean othersUpdatesAreVisible(int type) throws SQLException
    {
        throw new SQLException(SSDriver.getSSMessage("J001"));
    }


    /**
     * Retrieves whether deletes made by others are visible.
     * <P>
     * Not supported; always throws an SQLException.
     *
     * @param type the result set type
     * @return never returns normally.
     */
    public boolean othersDeletesAreVisible(int type) throws SQLException
    {
        throw new SQLException(SSDriver.getSSMessage("J001"));
    }

    /**
     * Retrieves whether inserts made by others are visible.
     * <P>
     * Not supported; always throws an SQLException.
     *
     * @param type the result set type
     * @return never returns normally.
     */
    public boolean othersInsertsAreVisible(int type) throws SQLException
    {
        throw new SQLException(SSDriver.getSSMessage("J001"));
    }

    /**
     * Retrieves whether or not a visible row update can be detected by
     * calling ResultSet.rowUpdated.
     * <P>
     * Not supported; always throws an SQLException.
     *
     * @param type the result set type
     * @return never returns normally.
     * @exception SQLException always.
     */
    public boolean updatesAreDetected(int type) throws SQLException
    {
        throw new SQLException(SSDriver.getSSMessage("J001"));
    }

    /**
     * Retrieves whether or not a visible row delete can be detected by
     * calling ResultSet.rowDeleted.
     * <P>
     * Not supported; always throws an SQLException.
     *
     * @param type the result set type
     * @return never returns normally.
     * @exception SQLException always.
     */
    public boolean deletesAreDetected(int type) throws SQLException
    {
        throw new SQLException(SSDriver.getSSMessage("J001"));
    }


    /**
     * Retrieves whether or not a visible row insert can be detected
     * by calling ResultSet.rowInserted().
     * <P>
     * Not supported; always throws an SQLException.
     *
     * @param type the result set type
     * @return never returns normally.
     * @exception SQLException always.
     */
    public boolean insertsAreDetected(int type) throws SQLException
    {
        throw new SQLException(SSDriver.getSSMessage("J001"));
    }


    /**
     * Retrieves whether this database supports batch updates.
     * <P>
     * Not supported; always throws an SQLException.
     *
     * @return never returns normally.
     * @exception SQLException always.
     */
    public boolean supportsBatchUpdates() throws SQLException
    {
        // Same J001 failure as the result-set capability methods. A caller probing for batch
        // support gets an exception rather than false.
        throw new SQLException(SSDriver.getSSMessage("J001"));
    }
  
    /**
     * Retrieves a description of the user-defined types (UDTs) defined
     * in a particular schema.
     * <P>
     * Not supported; always throws an SQLException.
     * 
     * @param catalog a catalog name
     * @param schemaPattern a schema name pattern
     * @param typeNamePattern a type name pattern
     * @param types a list of user-named types to include
     * @return never returns normally.
     */
    public ResultSet getUDTs(String catalog, String schemaPattern, String typeNamePattern, int[] types) throws SQLException
    {
        // Same J001 failure. The arguments are not examined, so a null types array makes no
        // difference.
        throw new SQLException(SSDriver.getSSMessage("J001"));
    }

    /**
     * Retrieves the connection that produced this metadata object.
     *
     * @return <B>Connection</B>
     * @exception SQLException if a database access error occurs.
     */
    public Connection getConnection() throws SQLException
    {
        // Returns the SSConnection passed to the constructor, unchanged, including null if that is
        // what was passed.
        return(ownerConnection);
    }

    /**
     * Wraps a value in single quotes for use as an SQL string literal,
     * doubling any embedded single quotes.
     */
    private static String stringQuote(String value)
    {
        // Doubling each single quote keeps the caller's text inside one SQL string literal. For
        // example, it's becomes 'it''s'. Every caller tests for null first, because replace on a
        // null value throws NullPointerException.
        return("'" + value.replace("'", "''") + "'");
    }

    // Later JDBC versions: not supported

    public boolean supportsSavepoints() throws SQLException
    {
        throw new SQLException(SSDriver.getSSMessage("J001"));
    }

    public boolean supportsNamedParameters() throws SQLException
    {
        throw new SQLException(SSDriver.getSSMessage("J001"));
    }

    public boolean supportsMultipleOpenResults() throws SQLException
    {
        throw new SQLException(SSDriver.getSSMessage("J001"));
    }

    public boolean supportsGetGeneratedKeys() throws SQLException
    {
        throw new SQLException(SSDriver.getSSMessage("J001"));
    }

    public ResultSet getSuperTypes(String catalog, String schemaPattern, String typeNamePattern) throws SQLException
    {
        throw new SQLException(SSDriver.getSSMessage("J001"));
    }

    public ResultSet getSuperTables(String catalog, String schemaPattern, String tableNamePattern) throws SQLException
    {
        throw new SQLException(SSDriver.getSSMessage("J001"));
    }

    public ResultSet getAttributes(String catalog, String schemaPattern, String typeNamePattern, String attributeNamePattern) throws SQLException
    {
        throw new SQLException(SSDriver.getSSMessage("J001"));
    }

    public boolean supportsResultSetHoldability(int holdability) throws SQLException
    {
        throw new SQLException(SSDriver.getSSMessage("J001"));
    }

    public int getResultSetHoldability() throws SQLException
    {
        throw new SQLException(SSDriver.getSSMessage("J001"));
    }

    public int getDatabaseMajorVersion() throws SQLException
    {
        throw new SQLException(SSDriver.getSSMessage("J001"));
    }

    public int getDatabaseMinorVersion() throws SQLException
    {
        throw new SQLException(SSDriver.getSSMessage("J001"));
    }

    public int getJDBCMajorVersion() throws SQLException
    {
        throw new SQLException(SSDriver.getSSMessage("J001"));
    }

    public int getJDBCMinorVersion() throws SQLException
    {
        throw new SQLException(SSDriver.getSSMessage("J001"));
    }

    public int getSQLStateType() throws SQLException
    {
        throw new SQLException(SSDriver.getSSMessage("J001"));
    }

    public boolean locatorsUpdateCopy() throws SQLException
    {
        throw new SQLException(SSDriver.getSSMessage("J001"));
    }

    public boolean supportsStatementPooling() throws SQLException
    {
        throw new SQLException(SSDriver.getSSMessage("J001"));
    }

    public RowIdLifetime getRowIdLifetime() throws SQLException
    {
        throw new SQLException(SSDriver.getSSMessage("J001"));
    }

    public ResultSet getSchemas(String catalog, String schemaPattern) throws SQLException
    {
        throw new SQLException(SSDriver.getSSMessage("J001"));
    }

    public boolean supportsStoredFunctionsUsingCallSyntax() throws SQLException
    {
        throw new SQLException(SSDriver.getSSMessage("J001"));
    }

    public boolean autoCommitFailureClosesAllResultSets() throws SQLException
    {
        throw new SQLException(SSDriver.getSSMessage("J001"));
    }

    public ResultSet getClientInfoProperties() throws SQLException
    {
        throw new SQLException(SSDriver.getSSMessage("J001"));
    }

    public ResultSet getFunctions(String catalog, String schemaPattern, String functionNamePattern) throws SQLException
    {
        throw new SQLException(SSDriver.getSSMessage("J001"));
    }

    public ResultSet getFunctionColumns(String catalog, String schemaPattern, String functionNamePattern, String columnNamePattern) throws SQLException
    {
        throw new SQLException(SSDriver.getSSMessage("J001"));
    }

    public ResultSet getPseudoColumns(String catalog, String schemaPattern, String tableNamePattern, String columnNamePattern) throws SQLException
    {
        throw new SQLException(SSDriver.getSSMessage("J001"));
    }

    public boolean generatedKeyAlwaysReturned() throws SQLException
    {
        throw new SQLException(SSDriver.getSSMessage("J001"));
    }

    public <T> T unwrap(Class<T> iface) throws SQLException
    {
        throw new SQLException(SSDriver.getSSMessage("J001"));
    }

    public boolean isWrapperFor(Class<?> iface) throws SQLException
    {
        throw new SQLException(SSDriver.getSSMessage("J001"));
    }
}
