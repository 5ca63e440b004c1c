/*
 * Streams one column's data from a statement as bytes, pulling it in buffer-sized chunks through
 * the statement's sqlGetData or sqlGetHtmlData calls. Each constructor picks a conversion code and
 * fills the buffer once, so a failing first fetch throws before the stream is returned. The read
 * methods serve bytes from buf between offset and buflen and call fillBuffer again when it runs
 * dry. A buflen of -1 marks the end of data, after which every read returns -1. SQL errors raised
 * while refilling are rethrown as IOException carrying the state, code and message.
 */
package jdbc.searchserver;

import java.io.IOException;
import java.io.InputStream;
import java.sql.SQLException;

public class SSInputStream extends InputStream
{

    SSInputStream(SSStatement ssstatement, int columnIndex, short streamType, int bufferSize)
        throws IOException, SQLException
    {
        statement = ssstatement;
        column = columnIndex;
        // Stream types 0, 1, 3 and 4 (ASCII, UNICODE, SSTEXT and SSHTML by the constants below)
        // get their own conversion codes; any other value, BINARY included, falls to the default.
        switch(streamType)
        {
        default:
            conversion = -2;
            break;

        case 0:
            conversion = 1;
            break;

        case 1:
            conversion = -95;
            break;

        case 3:
            conversion = -96;
            break;

        case 4:
            conversion = -94;
            break;
        }
        buf = new byte[bufferSize];
        fillBuffer();
    }

    SSInputStream(SSStatement ssstatement, int columnIndex, short streamType, int bufferSize, int spec)
        throws IOException, SQLException
    {
        statement = ssstatement;
        column = columnIndex;
        conversionSpec = spec;
        // This constructor always takes the sqlGetHtmlData path in fillBuffer, passing spec as its
        // extra argument.
        conversion = -94;
        buf = new byte[bufferSize];
        fillBuffer();
    }

    public int read()
        throws IOException
    {
        if(buflen == -1)
            return -1;
        if(offset >= buflen)
        {
            try
            {
                fillBuffer();
                if(buflen == -1)
                    return -1;
            }
            catch(SQLException sqlexception)
            {
                throw new IOException(getSQLMessage(sqlexception));
            }
        }
        return buf[offset++] & 0xff;
    }

    public int read(byte target[], int off, int len)
        throws IOException
    {
        if(buflen == -1)
            return -1;
        // Copies until len bytes are delivered, refilling as needed; a short count is returned
        // only when data ends partway, e.g. len 10 with 4 bytes left gives 4, and -1 if nothing
        // was copied.
        for(int total = 0; total < len;)
        {
            int chunk = buflen - offset;
            if(chunk <= 0)
            {
                try
                {
                    fillBuffer();
                    if(buflen == -1)
                        return total == 0 ? -1 : total;
                    chunk = buflen - offset;
                }
                catch(SQLException sqlexception)
                {
                    throw new IOException(getSQLMessage(sqlexception));
                }
            }
            if(chunk > len - total)
                chunk = len - total;
            System.arraycopy(buf, offset, target, off, chunk);
            offset += chunk;
            off += chunk;
            total += chunk;
        }

        return len;
    }

    public int available()
        throws IOException
    {
        SSDriver.Log((new StringBuffer()).append("@").append(this).append(".available()").toString());
        return buflen != -1 ? buflen - offset : 0;
    }

    private void fillBuffer()
        throws IOException, SQLException
    {
        SSParmBlock ssparmblock;
        if(conversion == -94)
            ssparmblock = statement.sqlGetHtmlData((short)column, (short)conversionSpec, buf);
        else
            ssparmblock = statement.sqlGetData((short)column, conversion, buf);
        // rc -1 and v2 -1 are errors and rc 100 ends the data; v2 -4 means the buffer was filled,
        // and for every conversion except -2 the last byte is not counted, so a 1024-byte buffer
        // yields 1023.
        if(ssparmblock.rc == -1)
            throw new SQLException();
        if(ssparmblock.v2 == -1)
            throw new IOException();
        if(ssparmblock.rc == 100)
            buflen = -1;
        else
        if(ssparmblock.v2 == -4)
        {
            buflen = buf.length;
            if(conversion != -2)
                buflen--;
        } else
        {
            switch(conversion)
            {
            case -96: 
            case 1:
            case 9:
                buflen = ssparmblock.v3;
                break;

            default:
                buflen = ssparmblock.v2;
                break;
            }
        }
        // For conversion -95 the first three bytes of each chunk are skipped.
        offset = conversion != -95 ? 0 : 3;
    }

    private String getSQLMessage(SQLException sqlexception)
    {
        StringBuffer stringbuffer = new StringBuffer(512);
        // Yields text such as "[S1000] : (5) : message".
        stringbuffer.append((new StringBuffer()).append("[").append(sqlexception.getSQLState()).append("] : ").toString());
        String s = Integer.toString(sqlexception.getErrorCode());
        stringbuffer.append((new StringBuffer()).append("(").append(s).append(") : ").toString());
        stringbuffer.append(sqlexception.getMessage());
        return stringbuffer.toString();
    }

    SSStatement statement;
    private int column;
    private short conversion;
    private byte buf[];
    private int buflen;
    private int offset;
    private int conversionSpec;
    public static final short ASCII = 0;
    public static final short UNICODE = 1;
    public static final short BINARY = 2;
    public static final short SSTEXT = 3;
    public static final short SSHTML = 4;
}
