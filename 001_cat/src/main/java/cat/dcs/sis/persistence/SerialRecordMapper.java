/*
 * Maps between a JDBC query and BasicRow objects for a search on serial number and test
 * specification number, as a JdbcMapper subclass. The constructor reads the lengths of the
 * criteria row's two numbers and fixes queryVariant. That one index then picks both the fragment
 * that getReadQuery puts into its query and the name of the binding method that mapTo calls by
 * reflection. mapFrom turns each result row into a new BasicRow. All query text, column names and
 * method names come from static arrays filled once when the class loads.
 */
package cat.dcs.sis.persistence;

import cat.cis.tuf.common.logging.ErrorLog;
import cat.cis.tuf.server.persistence.jdbc.JdbcMapper;
import cat.dcs.sis.format.Formatter;
import cat.dcs.sis.format.FormatterFactory;
import cat.dcs.sis.utils.TextUtil;
import cat.dcs.sis.utils.Settings;
import cat.dcs.sis.wrapper.data.BasicRow;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * One instance serves one set of search criteria, because the query variant is fixed in the
 * constructor and never changed afterwards.
 */
public class SerialRecordMapper extends JdbcMapper {

    /**
     * Passed unchanged to ErrorLog when reflective binding fails.
     */
    private int errorCode;
    /**
     * The criteria row given to the constructor. Variant selection and
     * mapToForSearchBySerialNumber read it, while the other binders read the object passed to
     * mapTo instead.
     */
    private BasicRow row;
    /**
     * Holds one of the MODE_ values 0 to 4, and stays at the default 0 when no selection rule
     * matches. It indexes both queryParts and bindMethodNames, which have five entries each, so it
     * must stay in that range.
     */
    private int queryVariant;
    /**
     * These values double as array indices: constant i selects queryParts[i] and
     * bindMethodNames[i].
     */
    private static final int MODE_FULL_SERIAL = 0;
    private static final int MODE_NO_FILTER = 1;
    private static final int MODE_PREFIX_ONLY = 2;
    private static final int MODE_FULL_SERIAL_WITH_TEST = 3;
    private static final int MODE_PREFIX_WITH_TEST = 4;
    /**
     * Built once in the static block and joined several times into queryParts entry 0.
     */
    private static String schemaPrefix;
    private static String tableAlias;
    /**
     * Used only while the static block builds queryParts. getReadQuery creates its own local
     * formatter.
     */
    private static Formatter codec;
    /**
     * Five query fragments, one per query variant. getReadQuery appends the chosen one twice.
     */
    private static final String[] queryParts;
    /**
     * Placed between the two sections that getReadQuery assembles.
     */
    private static final String querySeparator;
    private static final String[] bindMethodNames;
    /**
     * Class cache filled on the first mapTo call and reused by later calls and instances.
     */
    static Class preparedStatementClass;
    static Class objectClass;
    /**
     * A table of 43 entries that the whole class reads by fixed index. Reordering or inserting
     * entries shifts every use.
     */
    private static String[] strings;

    static {
        // All literals are kept masked and are decoded once at class load
        String[] table = new String[43];
        querySeparator = xorDecodeString(xorChars(""));
        table[0] = xorDecodeString(xorChars(""));
        table[1] = xorDecodeString(xorChars(""));
        table[2] = xorDecodeString(xorChars(""));
        table[3] = xorDecodeString(xorChars(""));
        table[4] = xorDecodeString(xorChars(""));
        table[5] = xorDecodeString(xorChars(""));
        table[6] = xorDecodeString(xorChars(""));
        table[7] = xorDecodeString(xorChars(""));
        table[8] = xorDecodeString(xorChars(""));
        table[9] = xorDecodeString(xorChars(""));
        table[10] = xorDecodeString(xorChars(""));
        table[11] = xorDecodeString(xorChars(""));
        table[12] = xorDecodeString(xorChars(""));
        table[13] = xorDecodeString(xorChars(""));
        table[14] = xorDecodeString(xorChars(""));
        table[15] = xorDecodeString(xorChars(""));
        table[16] = xorDecodeString(xorChars(""));
        table[17] = xorDecodeString(xorChars(""));
        table[18] = xorDecodeString(xorChars(""));
        table[19] = xorDecodeString(xorChars(""));
        table[20] = xorDecodeString(xorChars(""));
        table[21] = xorDecodeString(xorChars(""));
        table[22] = xorDecodeString(xorChars(""));
        table[23] = xorDecodeString(xorChars(""));
        table[24] = xorDecodeString(xorChars(""));
        table[25] = xorDecodeString(xorChars(""));
        table[26] = xorDecodeString(xorChars(""));
        table[27] = xorDecodeString(xorChars(""));
        table[28] = xorDecodeString(xorChars(""));
        table[29] = xorDecodeString(xorChars(""));
        table[30] = xorDecodeString(xorChars(""));
        table[31] = xorDecodeString(xorChars(""));
        table[32] = xorDecodeString(xorChars(""));
        table[33] = xorDecodeString(xorChars(""));
        table[34] = xorDecodeString(xorChars(""));
        table[35] = xorDecodeString(xorChars(""));
        table[36] = xorDecodeString(xorChars(""));
        table[37] = xorDecodeString(xorChars(""));
        table[38] = xorDecodeString(xorChars(""));
        table[39] = xorDecodeString(xorChars(""));
        table[40] = xorDecodeString(xorChars(""));
        table[41] = xorDecodeString(xorChars(""));
        table[42] = xorDecodeString(xorChars(""));
        // Must be assigned before tableAlias and queryParts are built, because both read
        // strings[16] or strings[29].
        strings = table;
        schemaPrefix = FormatterFactory.create().decorate(xorDecodeString(xorChars("")));
        tableAlias = FormatterFactory.create().decorate(strings[29]);
        // Must be set before queryParts, because the array expressions call codec.wrapWithTag and
        // codec.wrapWithQuote.
        codec = FormatterFactory.create();
        queryParts = new String[]{
                xorDecodeString(xorChars("")) + codec.wrapWithTag(strings[16])
                        + xorDecodeString(xorChars(""))
                        + xorDecodeString(xorChars(""))
                        + schemaPrefix + xorDecodeString(xorChars("")) + codec.wrapWithQuote("")
                        + xorDecodeString(xorChars("")) + schemaPrefix
                        + xorDecodeString(xorChars("")) + codec.wrapWithQuote("")
                        + xorDecodeString(xorChars("")) + tableAlias
                        + xorDecodeString(xorChars("")) + codec.wrapWithQuote("")
                        + xorDecodeString(xorChars(""))
                        + schemaPrefix + xorDecodeString(xorChars("")) + codec.wrapWithQuote("")
                        + xorDecodeString(xorChars("")),
                xorDecodeString(xorChars("")).concat(codec.wrapWithQuote("")),
                xorDecodeString(xorChars("")) + codec.wrapWithTag(strings[16])
                        + xorDecodeString(xorChars("")).concat(""),
                xorDecodeString(xorChars("")).concat(codec.wrapWithQuote(""))
                        .concat(xorDecodeString(xorChars(""))).concat(codec.wrapWithQuote("")),
                xorDecodeString(xorChars("")).concat(codec.wrapWithQuote(""))
                        .concat(xorDecodeString(xorChars("")) + codec.wrapWithTag(strings[16]) + xorDecodeString(xorChars("")))
                        .concat("")};
        // Entry i names the binding method for variant i. mapTo looks it up with getMethod, which
        // finds only public methods, so each binder must stay public and keep the two parameter
        // types that mapTo loads.
        bindMethodNames = new String[]{
                xorDecodeString(xorChars("")),
                xorDecodeString(xorChars("")),
                xorDecodeString(xorChars("")),
                xorDecodeString(xorChars("")),
                xorDecodeString(xorChars(""))};
    }

    /**
     * The row and both of its number strings must be non-null, because variant selection calls
     * length() on each.
     */
    public SerialRecordMapper(BasicRow row, int errorCode) {
        super();
        this.errorCode = errorCode;
        this.row = row;
        seSetTheFlagForSelectingQuery();
    }

    /**
     * Builds two similar sections joined by querySeparator, each containing
     * queryParts[queryVariant], followed by a shared tail. The text depends only on queryVariant,
     * so the matching binder must supply parameters for both copies of the fragment.
     */
    public String getReadQuery() {

        StringBuffer query = new StringBuffer();
        // A fresh formatter on each call; it shadows the static codec field.
        Formatter codec = FormatterFactory.create();

        query.append(strings[18]);
        query.append(strings[8]);
        query.append(codec.wrapWithTag(strings[16]));
        query.append(strings[35]);
        query.append(codec.wrapWithTag(strings[11]));
        query.append(strings[22]);
        query.append(strings[28]);
        query.append(strings[19]);
        query.append(strings[26]);
        query.append(strings[14]);
        query.append(strings[20]);
        query.append(strings[12]);
        query.append(codec.wrapWithTag(strings[25]));
        query.append(strings[31]);
        query.append(codec.wrapWithTag(strings[10]));
        query.append(strings[15]);
        query.append(strings[24]);
        query.append(codec.decorate(strings[29]));
        query.append(strings[7]);
        query.append(codec.decorate(strings[23]));
        query.append(strings[21]);

        // First copy of the variant fragment, which closes the first section.
        query.append(queryParts[queryVariant]);
        query.append(querySeparator);

        // The second section repeats most of the first section's opening pieces, then differs from
        // strings[27] onward.
        query.append(strings[13]);
        query.append(strings[18]);
        query.append(strings[8]);
        query.append(codec.wrapWithTag(strings[16]));
        query.append(strings[35]);
        query.append(codec.wrapWithTag(strings[11]));
        query.append(strings[22]);
        query.append(strings[28]);
        query.append(strings[19]);
        query.append(strings[26]);
        query.append(strings[14]);
        query.append(strings[20]);
        query.append(strings[12]);
        query.append(strings[27]);
        query.append(strings[9]);
        query.append(strings[24]);
        query.append(codec.decorate(strings[29]));
        query.append(strings[30]);
        // Second copy of the same variant fragment.
        query.append(queryParts[queryVariant]);

        // The shared tail after both sections.
        query.append(strings[6]);
        query.append(codec.wrapWithTag(strings[33]));
        query.append(strings[24]);
        query.append(codec.decorate(strings[23]));
        query.append(strings[17]);
        query.append(strings[32]);
        query.append(strings[34]);

        return query.toString();

    }

    /**
     * Five columns are read by name and four by position (2, 3, 11, 10), so the select list must
     * keep those positions. Numeric columns are cast from getObject to Number, so a null stays
     * null and a non-Number value throws ClassCastException.
     */
    public Object mapFrom(ResultSet resultSet) throws SQLException {

        BasicRow slaveRow = new BasicRow();
        // The only text column stored as returned, without TextUtil.toSafeString.
        slaveRow.setSixthText(resultSet.getString(strings[42]));
        slaveRow.setFirstNumber((Number) resultSet.getObject(strings[38]));
        slaveRow.setFirstText(TextUtil.toSafeString(resultSet.getString(strings[39])));
        slaveRow.setSecondText(TextUtil.toSafeString(resultSet.getString(strings[41])));
        slaveRow.setFourthText(TextUtil.toSafeString(resultSet.getString(strings[40])));
        slaveRow.setFifthText(TextUtil.toSafeString(resultSet.getString(2)));
        slaveRow.setSeventhText(TextUtil.toSafeString(resultSet.getString(3)));
        slaveRow.setThirdText(TextUtil.toSafeString(resultSet.getString(11)));
        slaveRow.setEighthText(TextUtil.toSafeString(resultSet.getString(10)));
        slaveRow.setSecondNumber((Number) resultSet.getObject(strings[37]));
        slaveRow.setThirdNumber((Number) resultSet.getObject(strings[36]));
        return slaveRow;
    }

    public void mapTo(PreparedStatement statement, Object object) throws SQLException {
        boolean enabling = ConfigFlags.enabled;
        Settings settings = Settings.getInstance();
        // Sets this flag on the shared Settings instance on every call, before binding and
        // whatever its outcome.
        settings.setFlag(strings[2]);
        // For example, variant 2 looks up bindMethodNames[2].
        String methodName = bindMethodNames[queryVariant];
        try {
            // Binds through the mapToForSearch... method chosen for the current query variant
            Class[] parameterTypes = new Class[2];
            Class statementType = preparedStatementClass;
            // When ConfigFlags.enabled is true, the load is skipped and the cached field is used
            // as it stands.
            if (!enabling) {
                if (statementType == null) {
                    // Loaded by name once, then kept in the static field for later calls.
                    statementType = loadClass(strings[5]);
                    preparedStatementClass = statementType;
                } else {
                    statementType = preparedStatementClass;
                }
            }
            parameterTypes[0] = statementType;
            Class valueType = objectClass;
            if (!enabling) {
                if (valueType == null) {
                    valueType = loadClass(strings[3]);
                    objectClass = valueType;
                } else {
                    valueType = objectClass;
                }
            }
            parameterTypes[1] = valueType;
            // An SQLException thrown inside the binder arrives wrapped in
            // InvocationTargetException and lands in the catch below.
            getClass().getMethod(methodName, parameterTypes).invoke(this, new Object[]{statement, object});
        } catch (Exception ex) {
            // Failures are logged with errorCode and not rethrown, so mapTo returns normally. A
            // NoClassDefFoundError from loadClass is an Error, not an Exception, so it passes
            // through this catch.
            new ErrorLog(strings[1], errorCode, strings[0], strings[4], ex.toString());
        }
    }

    /**
     * Reads this.row, not the object argument. A serial shorter than three characters throws
     * StringIndexOutOfBoundsException. For example, "ABC12345" binds "ABC" at 1 and 6 and the full
     * serial at 2 to 5 and 7 to 10, so both groups of five share one pattern.
     */
    public void mapToForSearchBySerialNumber(PreparedStatement statement, Object object) throws SQLException {
        String fullSerialNumber = row.getSerialNumber();
        String prefix = row.getSerialNumber().substring(0, 3);
        BasicRow theRow = (BasicRow) object;
        statement.setString(1, prefix.concat(""));
        statement.setString(2, fullSerialNumber);
        statement.setString(3, fullSerialNumber);
        statement.setString(4, fullSerialNumber);
        statement.setString(5, fullSerialNumber);
        statement.setString(6, prefix.concat(""));
        statement.setString(7, fullSerialNumber);
        statement.setString(8, fullSerialNumber);
        statement.setString(9, fullSerialNumber);
        statement.setString(10, fullSerialNumber);
    }

    /**
     * Takes the first three characters of the argument's serial, passes them through
     * TextUtil.removeAll, and binds the result to both parameters.
     */
    public void mapToForSearchBySerialNumberPrefix(PreparedStatement statement, Object object) throws SQLException {
        BasicRow theRow = (BasicRow) object;
        String prefixSerialNumber = TextUtil.removeAll(theRow.getSerialNumber().substring(0, 3), "").concat("");
        statement.setString(1, prefixSerialNumber);
        statement.setString(2, prefixSerialNumber);
    }

    /**
     * Binds only the test specification number, twice; the serial number is not used.
     */
    public void mapToForSearchByTestSpecificationNumber(PreparedStatement statement, Object object) throws SQLException {

        BasicRow theRow = (BasicRow) object;
        statement.setString(1, theRow.getTestSpecificationNumber());
        statement.setString(2, theRow.getTestSpecificationNumber());
    }

    /**
     * Binds the test specification number at 1 and 3 and the chosen serial value at 2 and 4.
     */
    public void mapToForSearchByTestSpecificationNumberAndSerialNumber(PreparedStatement statement, Object object) throws SQLException {
        boolean enabling = ConfigFlags.enabled;
        BasicRow theRow = (BasicRow) object;
        String serialNumber = new String();
        label:
        {
            if (!enabling) {
                // With the flag off, only MODE_PREFIX_WITH_TEST cuts the serial to three
                // characters. For example, "ABC12345" binds "ABC" under variant 4 but the full
                // serial under variant 3.
                if (queryVariant != MODE_PREFIX_WITH_TEST) {
                    serialNumber = theRow.getSerialNumber();
                    break label;
                }
                StringBuffer buffer = new StringBuffer();
                buffer.append(theRow.getSerialNumber().substring(0, 3));
                buffer.append("");
                serialNumber = buffer.toString();
            }
            // With the flag on, the full serial is always used.
            if (enabling) {
                serialNumber = theRow.getSerialNumber();
            }
        }
        statement.setString(1, theRow.getTestSpecificationNumber());
        statement.setString(2, serialNumber);
        statement.setString(3, theRow.getTestSpecificationNumber());
        statement.setString(4, serialNumber);
    }

    /**
     * Picks the query variant from the lengths of the test specification number
     * and of the serial number (3 characters for a prefix, 8 for a full serial).
     */
    private void seSetTheFlagForSelectingQuery() {

        // With the flag off, the blocks check in order: empty test number with a 3-character
        // serial gives 2, then with an 8-character serial gives 0, non-empty test with 3 gives 4,
        // then with 8 gives 3. A non-empty test with an empty serial gives 1. Test "T1" and serial
        // "" therefore gives MODE_NO_FILTER, while test "" and serial "" returns at 367 and keeps
        // the default 0. With the flag on, only the final check runs on the test length: empty
        // gives 1, anything else keeps 0.
        boolean enabling = ConfigFlags.enabled;
        String testNumber = row.getTestSpecificationNumber();
        String serialNumber = row.getSerialNumber();
        int length = testNumber.length();
        if (!enabling) {
            if (length == 0) {
                length = serialNumber.length();
                if (!enabling) {
                    if (length == 3) {
                        this.queryVariant = MODE_PREFIX_ONLY;
                        if (!enabling) {
                            return;
                        }
                    }
                    // Resets length to the test number's length, so the next block tests it again.
                    length = testNumber.length();
                }
            } else {
                length = testNumber.length();
            }
        }
        if (!enabling) {
            if (length == 0) {
                length = serialNumber.length();
                if (!enabling) {
                    if (length == 8) {
                        this.queryVariant = MODE_FULL_SERIAL;
                        if (!enabling) {
                            return;
                        }
                    }
                    length = testNumber.length();
                }
            } else {
                length = testNumber.length();
            }
        }
        if (!enabling) {
            if (length > 0) {
                length = serialNumber.length();
                if (!enabling) {
                    if (length == 3) {
                        this.queryVariant = MODE_PREFIX_WITH_TEST;
                        if (!enabling) {
                            return;
                        }
                    }
                    length = testNumber.length();
                }
            } else {
                length = testNumber.length();
            }
        }
        if (!enabling) {
            if (length > 0) {
                length = serialNumber.length();
                if (!enabling) {
                    if (length == 8) {
                        this.queryVariant = MODE_FULL_SERIAL_WITH_TEST;
                        if (!enabling) {
                            return;
                        }
                    }
                    length = testNumber.length();
                }
            } else {
                length = testNumber.length();
            }
        }
        if (!enabling) {
            // An empty test number that matched no serial length leaves queryVariant at its
            // default of 0.
            if (length <= 0) {
                return;
            }
            length = serialNumber.length();
        }
        // Holds the serial length when the flag is off, but the test number length when it is on.
        if (length == 0) {
            this.queryVariant = MODE_NO_FILTER;
        }
    }

    /**
     * Converts the checked ClassNotFoundException into an unchecked NoClassDefFoundError.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Decodes every character with a five-value rotating XOR mask.
     */
    private static String xorDecodeString(char[] chars) {
        // Changes the caller's array in place. The mask repeats every five positions: position 7
        // uses 57 and position 10 uses 108 again. XOR with the same mask undoes itself, so the
        // same routine both masks and unmasks.
        int position = 0;
        while (position < chars.length) {
            int mask;
            switch (position % 5) {
                case 0:
                    mask = 108;
                    break;
                case 1:
                    mask = 89;
                    break;
                case 2:
                    mask = 57;
                    break;
                case 3:
                    mask = 49;
                    break;
                default:
                    mask = 118;
                    break;
            }
            chars[position] = (char) (chars[position] ^ mask);
            position++;
        }
        // Interning makes equal results share one String instance.
        return new String(chars).intern();
    }

    /**
     * Returns the characters of the text; a single character gets an extra XOR.
     */
    private static char[] xorChars(String s) {
        // Arrays of length 0 or at least 2 return unchanged, so the loop body runs only once. A
        // single character gets 0x76 here and 108 later at position 0 in xorDecodeString, a
        // combined XOR of 118 ^ 108 = 26.
        char[] chars = s.toCharArray();
        int length;
        do {
            length = chars.length;
            if (length >= 2 || length == 0) {
                return chars;
            }
        } while (length == 0);
        chars[0] ^= 0x76;
        return chars;
    }
}
