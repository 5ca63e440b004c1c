package jdbc.searchserver;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.sql.SQLException;
import java.text.MessageFormat;

/**
 * Physical Connection object to help drive traffic to the SearchServer VDBMS.
 * Many of the methods contained in this class will throw SQLExceptions. It is
 * responsibility of the caller to ensure the state of the SSConnection is reported
 * back to the user.
 */

public class SSPC
{
    // Defines for the SQL Service Stream Processor (SSJP).
    // The stream between the SSPC object and the server is ASCII based.
    static public final byte ID_SHORT = 'I';
    static public final byte ID_LIST = 'L';
    static public final byte ID_INT = 'N';
    static public final byte ID_STRING = 'S';
    static public final byte ID_STATE = 'T';
    static public final byte ID_BLOB = 'O';
    static public final byte ID_BOOLEAN = 'B';
    static public final byte ID_TERMINATOR = 'Z';
    /**
     * ID_ID and ID_FALSE share the byte '0'; which one is meant depends on where it appears in the
     * stream.
     */
    static public final byte ID_ID = '0';
    /**
     * Every value on the wire starts with this comma followed by one type byte. Only the message
     * terminator and the two-byte handle have no comma.
     */
    static public final byte ID_COMMA = ',';
    static public final byte ID_TRUE = '1';
    static public final byte ID_FALSE = '0';

    // Characters used by the SSJP.
    static public final byte ASCII_SPACE = 32;

    public Thread reserved;

    // Reference to the server information for this connection object.
    SSPCGroup my_group;

    // Physical network connection object.
    private Socket physical_connection;

    // JDBC connection handle structure
    private int connection_handle;
    // JDBC SQL environment handle structure
    private int environment_handle;

    /**
     * Monitor for the send_locked flag only. It is never held while bytes are written or read; the
     * streams are guarded by the flag alone.
     */
    private Object sendlock = new Object();

    // Contention for the sendlock variable is managed by the StartSendMessage
    // method. This variable protects this classes physical connection.
    private boolean send_locked = false;

    // Output stream handle.
    private BufferedOutputStream out_stream;
    // Input stream handle.
    private BufferedInputStream in_stream;

    private boolean alive = false;

    private String servername;
    private int port;
    public SSConnection connection;
    public int instance = 0;

    public SSPC(String server, int port_number, SSPCGroup group_pointer)
    {
        servername = new String(server);
        port = port_number;

        // Assign the SSPC to a server.
        my_group = group_pointer;
    }

    /**
     * Binds this physical connection to a logical one and sends the driver connect message. A
     * socket is opened only when no live one exists. Otherwise the existing socket is reused and
     * only the connect message is sent again.
     */
    public void InitPC(SSConnection con) throws SQLException
    {
        // Communicate with the server and complete the connection process.
        try{
            connection = con;

            // Get the server timeout value.
            int timeout = SSDriver.pcpool.GetServerTimeout();
            // Counts every InitPC call, including reuse of a live socket.
            instance++;

            if(false == alive)
            {
                // Create the physical connection to the server.
                if(SSDriver.traceOn){
                    Object[] arguments = {servername, new Integer(port), new Integer(timeout)};
                    SSDriver.Log(MessageFormat.format(SSDriver.getSSMessage("JL001"), arguments));
                }

                // A name lookup failure maps to J005 and a socket or stream failure to J006 below;
                // both leave alive false. The read timeout is given in seconds and set in
                // milliseconds, so 30 becomes 30000. A read blocked longer than that throws an
                // IOException, which the Get methods turn into DieThrow. A timeout of 0 lets reads
                // block without limit.
                InetAddress address_handle = InetAddress.getByName(servername);

                // Can throw IOException as well.
                physical_connection = new Socket(address_handle, port);

                // Convert timeout to milliseconds
                physical_connection.setSoTimeout(timeout * 1000);

                // Create the input and output streams.
                in_stream = new BufferedInputStream(physical_connection.getInputStream());
                out_stream = new BufferedOutputStream(physical_connection.getOutputStream());

                con.pc = this;
                // alive and con.pc are set before the connect message is sent. A stream failure
                // during that message then goes through DieThrow, which resets both.
                alive = true;

                // Start the stream with an initial connect message.
                con.handleErrors(con.sqlDriverConnect().rc);
            }
            else
            {
                // Log the reuse.
                if(SSDriver.traceOn){
                    Object[] arguments = {servername, new Integer(port)};
                    SSDriver.Log(MessageFormat.format(SSDriver.getSSMessage("JL002"), arguments));
                }

                con.pc = this;
                con.handleErrors(con.sqlDriverConnect().rc);
            }
        }catch(UnknownHostException ex){
            alive = false;
            throw new SQLException(SSDriver.getSSMessage("J005"), SSConstants.SS_INTERNAL_ERROR);
        }catch(IOException ex){
            alive = false;
            throw new SQLException(SSDriver.getSSMessage("J006"), SSConstants.SS_INTERNAL_ERROR);
        }
    }

    /**
     * Waits until no other thread holds the send lock, then writes the two-byte handle that opens
     * every outgoing message. EndSendMessage does not release the lock; only EndReceiveMessage or
     * DieThrow do. One thread therefore owns this connection from its first sent byte until its
     * reply terminator has been read. A caller that never reads its reply blocks all later
     * senders.
     */
    public boolean StartSendMessage() throws SQLException
    {
        boolean okay = true;
        boolean retry = true;
        byte    handle[] = new byte[2];

        // Acquire the send lock set.
        while(retry){
            synchronized(sendlock){
                if(send_locked == false){
                    // We get the send_lock.
                    retry = false;
                    send_locked = true;
                }
            }

            if(retry){
                // Sleep in an interruptable state.
                try{
                    // Polls every two seconds rather than waiting on the monitor. Each poll also
                    // throws if the connection died in the meantime.
                    Thread.sleep(2000);
                    if(!alive) DieThrow(SSDriver.getSSMessage("J010"));
                }catch(InterruptedException ex){
                    // An interrupt does not end the wait. The loop keeps polling, and the false
                    // result only tells the caller that an interrupt happened.
                    okay = false;
                }
            }
        }

        // Set up the SQL Pointer.
        handle[0] = ID_ID;
        handle[1] = ID_ID;
        // The handle is two ID_ID bytes, so every request starts with "00" on the wire.
        SendFMHandle(handle);

        return okay;
    }

    /**
     * Nothing reaches the server until Flush, since the output stream is buffered. The send lock
     * stays held so the same thread can read the reply.
     */
    public boolean EndSendMessage() throws SQLException
    {
        boolean okay = true;

        // Send a message terminator.
        SendTerminator();

        // Send the message.
        Flush();

        // The caller releases the pc after they finish reading all the results.
        return okay;
    }

    public byte[] StartReceiveMessage() throws SQLException
    {
        return GetFMHandle();
    }

    /**
     * Call this only after the last value of a reply has been read. It consumes the 'Z' terminator
     * and only then frees the lock, so the next sender starts on a stream with no leftover reply
     * bytes.
     */
    public boolean EndReceiveMessage() throws SQLException
    {
        // The terminated message handles removing the protocol data.
        GetTerminator();

        // Release the send lock set.
        synchronized(sendlock)
        {
            send_locked = false;
        }

        return true;
    }

    // This method returns the connection handle value.
    public int GetConnectionHandle()
    {
        return connection_handle;
    }

    // This method sets the connection handle value.
    public void SetConnectionHandle(int handle)
    {
        connection_handle = handle;
    }

    // This method returns the environment handle value.
    public int GetEnvironmentHandle()
    {
        return environment_handle;
    }

    // This method sets the enviroment handle value.
    public void SetEnvironmentHandle(int handle)
    {
        environment_handle = handle;
    }

    /**
     * This method throws an sql exception from with the connection info
     * from the logical connection.  It is called from all internal methods that
     * we know of that might have died.
     * @exception SQLException is thrown if any problems occur.
     */
    public byte DieThrow(String msg) throws SQLException
    {
        return DieThrow (msg, null);
    }

    /**
     * This method throws an sql exception from with the connection info
     * from the logical connection.  It is called from all internal methods that
     * we know of that might have died.  Tacks on an exception (if it occured)
     * to the trace.
     * @exception SQLException is thrown if any problems occur.
     */
    public byte DieThrow(String msg, Exception t) throws SQLException
    {
        // Marks the connection dead, closes the socket, clears the send lock, hands this object
        // back to its group, logs when tracing is on, and then always throws. It never returns
        // normally; the byte return type only lets callers use it where a value is expected.
        // connection must already be set through InitPC, since its toString and pc field are used
        // here.
        alive = false;
        String errmess;
        // The id is captured before pc is cleared so the trace can still name the logical
        // connection.
        String trace_connection_id = connection.toString();
        connection.pc = null; // throw the reference to this object away

        // Return the physical connection
        try{
            // Close failures are ignored because this object is being discarded either way, and
            // the SQLException below carries the reason.
            if(physical_connection != null) physical_connection.close();
        }catch(Exception ex){
        }

        // Turn off all locks from the previous message.
        send_locked = false;
        physical_connection = null;

        // Free-up the physical connection.
        my_group.FreePC(this);

        // Build a tracing message.
        if(SSDriver.traceOn || SSDriver.traceVerbose){
            if(msg == null || msg.equals("")){
                errmess = "J012";
            }else{
                errmess = msg;
            }

            try
            {
                ByteArrayOutputStream aos = new ByteArrayOutputStream();
                PrintStream ps = new PrintStream(aos);

                // Trace what we can.
                if(t == null){
                    // Create but not throw exception to get trace.
                    t = new Exception("SSPC Tracing on connection " + trace_connection_id);
                }
                t.printStackTrace(ps);
                SSDriver.Log("new SSPC Error : " + errmess);
                SSDriver.Log (aos.toString());
                ps.close();
            }catch (Exception ex){
                SSDriver.Log ("Error formatting for " + errmess + "  (" + ex.getMessage() + ")");
            }
        }

        // Throw an sql exception.
        if(msg == null || msg.equals("")){
            // A null or empty message is replaced by the J012 text, so the exception never has a
            // blank reason.
            throw new SQLException(SSDriver.getSSMessage("J012"), SSConstants.SS_INTERNAL_ERROR);
        }else{
            throw new SQLException(msg, SSConstants.SS_INTERNAL_ERROR);
        }
    }

    // This method gets an ID from the stream. This method is a helper method
    // for the Get<DataType> methods, where all data types are pre-ceeded by
    // a data type ID value.
    //
    public byte GetID() throws SQLException
    {
        byte value = 0x00;
        int integer_value = 0;

        // Get the connection type for the application.
        try{
            // An ID is read as a comma, then the value byte, then the '0' flag. A 'Z' in place of
            // the comma marks the end of the message and is returned as ID_TERMINATOR rather than
            // treated as an error, so callers must check for it before using the result.
            if (ID_COMMA != (value = (byte)in_stream.read())){
                // Whoops, did not get the ID flag byte that was expected.  Maybe the eof bit was set.
                if(value == -1){
                    DieThrow("GetID(): " + SSDriver.getSSMessage("J013"));
                }
                if(value == ID_TERMINATOR){
                    // This is an important situation that needs to be detected by the
                    // caller, as this is not an error...
                    return ID_TERMINATOR;
                }
                DieThrow("GetID(): " + SSDriver.getSSMessage("J014"));
            }

            // Get the data type byte from the stream.
            value = (byte)in_stream.read();
            if(value == -1){
                DieThrow("GetID(): " + SSDriver.getSSMessage("J013"));
            }

            // Verify the data type is an ID value.
            byte id_flag;
            if ((id_flag = (byte)in_stream.read()) != ID_ID){
                if(id_flag == -1){
                    DieThrow("GetID(): " + SSDriver.getSSMessage("J013"));
                }else{
                    DieThrow("GetID(): " + SSDriver.getSSMessage("J015"));
                }
            }
        }catch (IOException ex){
            DieThrow("GetID(): " + SSDriver.getSSMessage("J013"), ex);
        }

        // Return the value to the caller.
        return value;
    }

    // This method checks to see if the SSJP stream has a terminator byte as
    // the next entry in the stream.  If so, then true is returned.  Otherwise,
    // false is returned.
    //
    public boolean IsTerminator() throws SQLException
    {
        boolean return_result = false;

        // mark(2) keeps the one byte read below available for reset. The peek therefore leaves the
        // stream unchanged, and a terminator is still there for GetTerminator.
        try{
            // Mark current position in stream as a reset point.
            in_stream.mark(2);

            // Get the next byte from the stream.
            byte value = (byte)in_stream.read();

            // Set the stream to the mark location.
            in_stream.reset();

            // This is only a peek; nothing is consumed in either case.
            if(value == ID_TERMINATOR)
                return_result = true;
        }catch (IOException ex){
            DieThrow("GetShort(): " + SSDriver.getSSMessage("J013"), ex);
        }

        // Return the result.
        return return_result;
    }

    /**
     * Reads ",I" followed by a number. The number is parsed as an int and then narrowed, so 70000
     * on the wire becomes 4464.
     */
    public short GetShort() throws SQLException
    {
        byte value = 0x00;

        // Get the connection type for the application.
        try{
            // Get the comma byte from the stream.
            if(ID_COMMA != (value = (byte)in_stream.read())){
                if(value == -1){
                    DieThrow("GetShort(): " + SSDriver.getSSMessage("J013"));
                }else{
                    DieThrow("GetShort(): " + SSDriver.getSSMessage("J014"));
                }
            }

            // Get the data type byte from the stream.
            value = (byte)in_stream.read();
            if(value == -1){
                DieThrow("GetShort(): " + SSDriver.getSSMessage("J013"));
            }

            // Verify the data type is an short value.
            if(value != ID_SHORT){
                if(value == -1){
                    DieThrow("GetShort(): " + SSDriver.getSSMessage("J013"));
                }else{
                    DieThrow("GetShort(): " + SSDriver.getSSMessage("J016"));
                }
            }
        }catch (IOException ex){
            DieThrow("GetShort(): " + SSDriver.getSSMessage("J013"), ex);
        }

        // Return the value to the caller.
        return (short)GetNumber();
    }

    /**
     * Reads ",N" followed by a number; for example ",N42 " gives 42.
     */
    public int GetInt() throws SQLException
    {
        byte value = 0x00;

        // Get the connection type for the application.
        try{
            // Get the comma byte from the stream.
            if(ID_COMMA != (value = (byte)in_stream.read())){
                if(value == -1){
                    DieThrow("GetInt(): " + SSDriver.getSSMessage("J013"));
                }else{
                    DieThrow("GetInt(): " + SSDriver.getSSMessage("J014"));
                }
            }

            // Get the data type byte from the stream.
            value = (byte)in_stream.read();
            if(value == -1){
                DieThrow("GetInt(): " + SSDriver.getSSMessage("J013"));
            }

            // Verify the data type is an int value.
            if(value != ID_INT){
                if(value == -1){
                    DieThrow("GetInt(): " + SSDriver.getSSMessage("J013"));
                }else{
                    DieThrow("GetInt(): " + SSDriver.getSSMessage("J016"));
                }
            }
        }catch (IOException ex){
            DieThrow("GetInt(): " + SSDriver.getSSMessage("J013"), ex);
        }

        // Return the value to the caller.
        return GetNumber();
    }

    /**
     * Reads ",B" followed by a single '1' or '0'. Any other byte ends the connection.
     */
    public boolean GetBoolean() throws SQLException
    {
        boolean return_result = true;
        byte value = 0x00;

        // Get the connection type for the application.
        try{
            // Get the comma byte from the stream.
            if(ID_COMMA != (value = (byte)in_stream.read())){
                if(value == -1){
                    DieThrow("GetBoolean(): " + SSDriver.getSSMessage("J013"));
                }else{
                    DieThrow("GetBoolean(): " + SSDriver.getSSMessage("J014"));
                }
            }

            // Get the data type byte from the stream.
            value = (byte)in_stream.read();
            if(value == -1){
                DieThrow("GetBoolean(): " + SSDriver.getSSMessage("J013"));
            }

            // Verify the data type is a BOOLEAN value.
            if(value != ID_BOOLEAN){
                if(value == -1){
                    DieThrow("GetBoolean(): " + SSDriver.getSSMessage("J013"));
                }else{
                    DieThrow("GetBoolean(): " + SSDriver.getSSMessage("J016"));
                }
            }

            // Get the value byte from the stream. It is the ASCII value zero or one.
            value = (byte)in_stream.read();

            if(value == -1){
                DieThrow("GetBoolean(): " + SSDriver.getSSMessage("J013"));
            }else if(value == ID_FALSE){
                return_result = false;
            }else if(value == ID_TRUE){
                return_result = true;
            }else{
                // Anything else is not a valid boolean.
                DieThrow("GetBoolean(): Invalid boolean in SSJP stream");
            }
        }catch (IOException ex){
            DieThrow("GetBoolean(): " + SSDriver.getSSMessage("J013"), ex);
        }

        // Return the value to the caller.
        return return_result;
    }

    /**
     * Reads only the ",L" marker. No count follows it, so the caller reads the list members itself
     * and decides where the list ends.
     */
    public boolean GetList() throws SQLException
    {
        byte value = 0x00;

        // This method does not really do anything.  Simply sync's the stream up
        // better for errors.

        // Get the connection type for the application.
        try{
            // Get the comma byte from the stream.
            if(ID_COMMA != (value = (byte)in_stream.read())){
                if(value == -1){
                    DieThrow("GetList(): " + SSDriver.getSSMessage("J013"));
                }else{
                    DieThrow("GetList(): " + SSDriver.getSSMessage("J014"));
                }
            }

            // Get the data type byte from the stream.
            value = (byte)in_stream.read();
            if(value == -1){
                DieThrow("GetList(): " + SSDriver.getSSMessage("J013"));
            }

            // Verify the data type is a ID_LIST value.
            if(value != ID_LIST){
                if(value == -1){
                    DieThrow("GetList(): " + SSDriver.getSSMessage("J013"));
                }else{
                    DieThrow("GetList(): " + SSDriver.getSSMessage("J016"));
                }
            }
        }catch (IOException ex){
            DieThrow("GetList(): " + SSDriver.getSSMessage("J013"), ex);
        }

        // Return the value to the caller.
        return true;
    }

    /**
     * Reads ",S", a length and that many raw bytes into the caller's buffer without decoding them,
     * then returns the length. The buffer must be at least as long as the value: a longer value
     * ends the connection rather than being cut short. A length of 0 leaves the buffer untouched.
     */
    public int GetStringBytes(byte[] bytes) throws SQLException{
        byte value = 0x00;
        int length = 0;

        // Get the connection type for the application.
        try{
            // Get the comma byte from the stream.
            if(ID_COMMA != (value = (byte)in_stream.read())){
                if(value == -1){
                    DieThrow("GetStringBytes(): " + SSDriver.getSSMessage("J013"));
                }
                DieThrow("GetStringBytes(): " + SSDriver.getSSMessage("J014"));
            }

            // Get the data type byte from the stream.
            value = (byte)in_stream.read();

            // Verify the data type is an string value.
            if(value != ID_STRING){
                if(value == -1){
                    DieThrow("GetStringBytes(): " + SSDriver.getSSMessage("J013"));
                }
                DieThrow("GetStringBytes(): " + SSDriver.getSSMessage("J015"));
            }

            // Convert the length to a number and read
            // the length of the string length from the stream.
            length = GetNumber();

            if(length < 0)
                DieThrow("GetStringBytes(): " + SSDriver.getSSMessage("J018"));
            if(length > bytes.length)
                DieThrow("GetStringBytes(): " + SSDriver.getSSMessage("J022"));

            //Attempt to read the string from the stream.
            // Get the length-many bytes from the property stream.
            int off = 0;

            // read may return fewer bytes than asked for, so the loop keeps going until the full
            // length has arrived. A -1 before that ends the connection.
            while(off < length){
                int incr = in_stream.read(bytes, off, length - off);
                if(incr < 0){
                    DieThrow("GetStringBytes(): " + SSDriver.getSSMessage("J013"));
                }
                off += incr;
            }
        }catch (UnsupportedEncodingException ex){
            DieThrow("GetStringBytes(): " + SSDriver.getSSMessage("J017"), ex);
        }catch (IOException ex){
            DieThrow("GetStringBytes(): " + SSDriver.getSSMessage("J013"), ex);
        }

        // Return the length to the caller.
        return length;
    }

    /**
     * Reads ",S", a byte length and that many bytes, decoded as UTF-8. The length counts bytes,
     * not characters, and ",S0 " yields an empty string.
     */
    public String GetString() throws SQLException{
        String return_result = null;

        byte[] bytes;
        byte value = 0x00;
        int length = 0;

        // Get the connection type for the application.
        try{
            // Get the comma byte from the stream.
            if(ID_COMMA != (value = (byte)in_stream.read())){
                if(value == -1){
                    DieThrow("GetString(): " + SSDriver.getSSMessage("J013"));
                }else{
                    DieThrow("GetString(): " + SSDriver.getSSMessage("J014"));
                }
            }

            // Get the data type byte from the stream.
            value = (byte)in_stream.read();

            // Verify the data type is an string value.
            if(value != ID_STRING){
                if(value == -1){
                    DieThrow("GetString(): " + SSDriver.getSSMessage("J013"));
                }else{
                    DieThrow("GetString(): " + SSDriver.getSSMessage("J015"));
                }
            }

            // Convert the length to a number and read
            // the length of the string length from the stream.
            length = GetNumber();

            if(length < 0)
                DieThrow("GetString(): " + SSDriver.getSSMessage("J018"));

            // Read in chunks so that memory grows only with the data received.
            ByteArrayOutputStream buffer = new ByteArrayOutputStream(Math.min(length, 8192));
            // With the 8192 cap, a 20000-byte value is read in at least three passes of at most
            // 8192, 8192 and 3616 bytes. A length of 0 gives a zero-size chunk, and the loop below
            // does not run.
            byte[] chunk = new byte[Math.min(length, 8192)];

            int off = 0;
            while(off < length){
               int incr = in_stream.read(chunk, 0, Math.min(chunk.length, length - off));
               if(incr < 0){
                  DieThrow("GetString(): " + SSDriver.getSSMessage("J013"));
               }
               buffer.write(chunk, 0, incr);
               off += incr;
            }

            bytes = buffer.toByteArray();

            // Encode the length-many bytes into a equivalent string.
            return_result = new String(bytes, "UTF8");
        }catch (UnsupportedEncodingException ex){
            DieThrow("GetString(): " + SSDriver.getSSMessage("J017"), ex);
        }catch (IOException ex){
            DieThrow("GetString(): " + SSDriver.getSSMessage("J013"), ex);
        }

        // Return the result to the caller.
        return return_result;
    }

    /**
     * The terminator has no leading comma; the next byte must be 'Z' itself.
     */
    public boolean GetTerminator() throws SQLException
    {
        byte value = 0x00;

        // Get the connection type for the application.
        try{
            // Get the terminator byte from the stream.
            if(ID_TERMINATOR != (value = (byte)in_stream.read())){
                if(value == -1){
                    DieThrow("GetTerminator(): " + SSDriver.getSSMessage("J013"));
                }else{
                    DieThrow("GetTerminator(): " + SSDriver.getSSMessage("J015"));
                }
            }
        }catch (IOException ex){
            DieThrow("GetTerminator(): " + SSDriver.getSSMessage("J013"), ex);
        }

        // Return the value to the caller.
        return true;
    }

    public SSState GetState() throws SQLException
    {
        byte value = 0x00;
        byte[] state_bytes = null;

        // Get the connection type for the application.
        try{
            // Get the comma byte from the stream.
            if(ID_COMMA != (value = (byte)in_stream.read())){
                if(value == -1){
                    DieThrow("GetState(): " + SSDriver.getSSMessage("J013"));
                }else{
                    DieThrow("GetState(): " + SSDriver.getSSMessage("J014"));
                }
            }

            // Get the data type byte from the stream.
            value = (byte)in_stream.read();

            // Verify the data type is an SSState value.
            if(value != ID_STATE){
                if(value == -1){
                    DieThrow("GetState(): " + SSDriver.getSSMessage("J013"));
                }else{
                    DieThrow("GetState(): " + SSDriver.getSSMessage("J015"));
                }
            }

            // Get the length of the state pointer from the stream.
            int length = GetNumber();

            if(length < 0)
                DieThrow("GetState(): " + SSDriver.getSSMessage("J018"));

            // Collect the message bytes as they arrive.
            ByteArrayOutputStream state_buffer = new ByteArrayOutputStream();

            // Get the length-many bytes from the property stream.
            for(int loop = 0; loop < length; loop++){
                int read = in_stream.read();
                if(read == -1)
                    DieThrow("GetState(): " + SSDriver.getSSMessage("J013"));
                state_buffer.write(read);
            }

            state_bytes = state_buffer.toByteArray();
        }catch (UnsupportedEncodingException ex){
            DieThrow("GetState(): " + SSDriver.getSSMessage("J017"), ex);
        }catch (IOException ex){
            DieThrow("GetState(): " + SSDriver.getSSMessage("J013"), ex);
        }

        // Return the result to the caller.
        return null;
    }

    /**
     * Reads ",O", a length and that many bytes into b, then returns the length. As in
     * GetStringBytes, b must be at least that long.
     */
    public int GetBlob(byte[] b) throws SQLException
    {
        byte value = 0x00;
        int length = 0;

        // Get the connection type for the application.
        try{
            // Get the comma byte from the stream.
            if(ID_COMMA != (value = (byte)in_stream.read())){
                if(value == -1){
                    DieThrow("GetBlob(): " + SSDriver.getSSMessage("J013"));
                }else{
                    DieThrow("GetBlob(): " + SSDriver.getSSMessage("J014"));
                }
            }

            // Get the data type byte from the stream.
            value = (byte)in_stream.read();

            // Verify the data type is a blob value.
            if(value != ID_BLOB){
                if(value == -1){
                    DieThrow("GetBlob(): " + SSDriver.getSSMessage("J013"));
                }else{
                    // As with the other mismatches, this one ends the connection through
                    // DieThrow, which also clears the send lock.
                    DieThrow("GetBlob(): " + SSDriver.getSSMessage("J015"));
                }
            }

            // Convert the length to a number and read
            // the length of the blob from the stream.
            length = GetNumber();

            if(length < 0)
                DieThrow("GetBlob(): " + SSDriver.getSSMessage("J018"));
            if(length > b.length)
                DieThrow("GetBlob(): "+ SSDriver.getSSMessage("J022"));

            // Get the length-many bytes from the property stream.
            for(int loop = 0; loop < length; loop++){
                int read;
                if((read = in_stream.read()) == -1)
                    DieThrow("GetBlob(): " + SSDriver.getSSMessage("J013"));
                b[loop] = (byte)read;
            }
        }catch (UnsupportedEncodingException ex){
            DieThrow("GetBlob(): " + SSDriver.getSSMessage("J017"), ex);
        }catch (IOException ex){
            DieThrow("GetBlob(): " + SSDriver.getSSMessage("J013"), ex);
        }

        // Return the result to the caller.
        return length;
    }

    /**
     * Reads the two-byte handle that starts every reply, with no comma or type byte before it.
     */
    public byte[] GetFMHandle() throws SQLException
    {
        byte[] handle = new byte[2];

        try{
            // Get the handle values.
            handle[0] = (byte)in_stream.read();
            handle[1] = (byte)in_stream.read();

            // Both bytes are checked only after both reads; end of stream shows as -1 and is
            // reported as J023.
            if(handle[0] == -1 || handle[1] == -1){
                DieThrow("GetFMHandle(): " + SSDriver.getSSMessage("J023"));
            }
        }catch (IOException ex){
            DieThrow("GetFMHandle(): " + SSDriver.getSSMessage("J024"), ex);
        }

        return handle;
    }

    /**
     * Writes ",0" and then the digit byte exactly as given; the byte is not converted to ASCII
     * here.
     */
    public void SendID(byte digit) throws SQLException
    {
        try{
            // Send the comma and ID indicator.
            out_stream.write(ID_COMMA);
            out_stream.write(ID_ID);

            // Send the ID.
            out_stream.write(digit);
        }catch (IOException ex){
            DieThrow("SendID(): " + SSDriver.getSSMessage("J019"), ex);
        }
    }

    public void SendShort(short value) throws SQLException
    {
        try{
            // Convert short value to a number.
            byte[] bytes = MakeNumber(value);

            // Send the comma and short indicator.
            out_stream.write(ID_COMMA);
            out_stream.write(ID_SHORT);

            // Send the value.
            out_stream.write(bytes, 0, bytes.length);
        }catch (IOException ex){
            DieThrow("SendID(): " + SSDriver.getSSMessage("J019"), ex);
        }
    }

    /**
     * For example, SendInt(42) writes ",N42 ".
     */
    public void SendInt(int value) throws SQLException
    {
        try{
            // Convert int value to a number.
            byte[] bytes = MakeNumber(value);

            // Send the comma and int indicator.
            out_stream.write(ID_COMMA);
            out_stream.write(ID_INT);

            // Send the value.
            out_stream.write(bytes, 0, bytes.length);
        }catch (IOException ex){
            DieThrow("SendInt(): " + SSDriver.getSSMessage("J019"), ex);
        }
    }

    /**
     * Writes ",B1" for true and ",B0" for false, the form GetBoolean accepts.
     */
    public void SendBoolean(boolean value) throws SQLException
    {
        try{
            // Send the comma and boolean indicator.
            out_stream.write(ID_COMMA);
            out_stream.write(ID_BOOLEAN);

            // Send the value.  Which look's like an ASCII "1" or "0".
            if(value) out_stream.write(ID_TRUE);
            else out_stream.write(ID_FALSE);
        }catch (IOException ex){
            DieThrow("SendBoolean(): " + SSDriver.getSSMessage("J019"), ex);
        }
    }

    public void SendList() throws SQLException
    {
        try{
            // Send the comma and list indicator.
            out_stream.write(ID_COMMA);
            out_stream.write(ID_LIST);
        }catch (IOException ex){
            DieThrow("SendList(): " + SSDriver.getSSMessage("J019"), ex);
        }
    }

    /**
     * A null value goes out as ",S0 ". The length is the UTF-8 byte count, so "é" is sent as ",S2
     * " followed by two bytes.
     */
    public void SendString(String value) throws SQLException
    {
        byte[] bytes;

        try{
            // Convert a null pointer value to an empty string.
            if(value == null) value = new String("");

            // Extract the bytes
            bytes = value.getBytes("UTF8");

            // Convert the byte length to a number.
            byte[] conversion = MakeNumber(bytes.length);

            // Send the comma and string indicator.
            out_stream.write(ID_COMMA);
            out_stream.write(ID_STRING);

            // Send the string length number.
            out_stream.write(conversion, 0, conversion.length);

            // Send the string characters.
            out_stream.write(bytes, 0, bytes.length);
        }catch (UnsupportedEncodingException ex){
            DieThrow("SendString(): " + SSDriver.getSSMessage("J017"), ex);
        }catch (IOException ex){
            DieThrow("SendString(): " + SSDriver.getSSMessage("J019"), ex);
        }
    }

    // Send a byte[] as if it was a string, instead of as a BLOB.
    public void SendBytesAsString(byte[] bytes) throws SQLException
    {
        try{
            // Convert a null pointer value to an empty byte array.
            if(bytes == null) bytes = new byte[0];

            // The bytes are sent unchanged.
            byte[] yetmorebytes = bytes;

            // Convert the length to a number so it can be sent.
            byte[] conversion = MakeNumber(yetmorebytes.length);

            // Send the comma and string indicator.
            out_stream.write(ID_COMMA);
            out_stream.write(ID_STRING);

            // Send the string length number.
            out_stream.write(conversion, 0, conversion.length);

            // Send the string characters.
            out_stream.write(yetmorebytes, 0, yetmorebytes.length);
        }catch (UnsupportedEncodingException ex){
            DieThrow("SendString(): " + SSDriver.getSSMessage("J017"), ex);
        }catch (IOException ex){
            DieThrow("SendString(): " + SSDriver.getSSMessage("J019"), ex);
        }
    }

    public void SendState(SSState state) throws SQLException
    {
        // The state object is not currently implemented; only the indicator is sent.
        //
        if(state == null) state = new SSState();

        try{
            // Send the comma and state indicator.
            out_stream.write(ID_COMMA);
            out_stream.write(ID_STATE);
        }catch (IOException ex){
            DieThrow("SendState(): " + SSDriver.getSSMessage("J019"), ex);
        }
    }

    public void SendBlob(byte[] b) throws SQLException
    {
        try{
            // Convert a null pointer value to an empty byte array.
            if(b == null) b = new byte[0];

            // Convert the length to a number so it can be sent.
            byte[] temp = MakeNumber(b.length);

            // Send the comma and blob indicator.
            out_stream.write(ID_COMMA);
            out_stream.write(ID_BLOB);

            // Send the blob length number.
            out_stream.write(temp, 0, temp.length);

            // Send the blob bytes.
            out_stream.write(b, 0, b.length);
        }catch (IOException ex){
            DieThrow("SendBlob(): " + SSDriver.getSSMessage("J019"), ex);
        }
    }

    /**
     * Encodes a number in the stream form GetNumber reads back: base 10 ASCII digits followed by
     * one space. For example 42 becomes the three bytes '4', '2', ' ', and -7 becomes '-', '7', '
     * '.
     */
    public byte[] MakeNumber(int value) throws SQLException
    {
        byte[] bytes = null;

        try{
            // Convert the value to a string buffer.
            String string_buffer = new StringBuffer().append(Integer.toString(value)).append(" ").toString();

            // Extract out the bytes needed.
            bytes = string_buffer.getBytes("ASCII");
        }catch (IOException ex){
            DieThrow("MakeNumber(): " + SSDriver.getSSMessage("J019"), ex);
        }

        return bytes;
    }

    /**
     * Written without a comma, matching what GetTerminator expects.
     */
    public void SendTerminator() throws SQLException
    {
        //  Send the asii character 'Z' terminator.
        try{
            out_stream.write(ID_TERMINATOR);
        }catch (IOException ex){
            DieThrow("SendTerminator(): " + SSDriver.getSSMessage("J019"), ex);
        }
    }

    /**
     * A null handle writes the default "00". A non-null array must hold at least two bytes, and
     * only the first two are sent.
     */
    public void SendFMHandle(byte[] bytes) throws SQLException
    {
        try{
            if(bytes == null){
                out_stream.write(ID_ID);
                out_stream.write(ID_ID);
            }else{
                out_stream.write(bytes[0]);
                out_stream.write(bytes[1]);
            }
        }catch (IOException ex){
            DieThrow("SendFMHandle(): " + SSDriver.getSSMessage("J019"), ex);
        }
    }

    // Cleanup method called when the class is garbage collected.
    protected void finalize()
    {
        // The server is told the session is ending only while the connection is still marked
        // alive. After DieThrow, alive is false and the socket is already null, so nothing is done
        // here.
        try{
            // Disconnect from the server.
            if(alive) SSPJNI.SSExit(this);

            if(physical_connection != null) physical_connection.close();
        }catch(IOException ex){
            System.err.println(SSDriver.getSSMessage("J020"));
        }catch(SQLException s){
            // We are already being closed, so there is no reason for
            // our callers to be notified of any sql exceptions at this point.
        }
    }

    // This method sends the SQL Service message to the VDBMS.
    public void Flush() throws SQLException
    {
        // Pushes the buffered message to the socket. Without this step the request stays in the
        // buffer, and a following read can block until the timeout.
        try{
            // Flush the output stream.
            out_stream.flush();
        }catch (IOException ex){
            DieThrow(SSDriver.getSSMessage("J021"), ex);
        }
    }

    // The following methods are needed to make the class broadly work for non
    // multiplex servers.
    //
    public void NextMessage()
    {
    }

    public SSConnection GetLastVC()
    {
        // This is only relevant for multiplex connections.
        return null;
    }

    public int GetUsage()
    {
        // This is only relevant for multiplex connections.
        return 0;
    }

    public boolean Alive()
    {
        return alive;
    }

    /**
     * Reads a number written as base 10 ASCII digits and ended by one space, the form MakeNumber
     * writes. The 12-byte buffer fits the longest int text, "-2147483648" (11 characters), plus
     * its space. If no space arrives within 12 bytes, the connection ends through DieThrow.
     */
    private int GetNumber() throws SQLException
    {
        byte[] bytes = new byte[12];
        int loop = 0;

        Integer length = null;
        int rc = 0;

        try{
            // Numbers in the SQL Service Stream Processor (SSJP) are ASCII
            // base 10 digits terminated by a space.
            for(loop = 0; loop < bytes.length; loop++){
                if((bytes[loop] = (byte)in_stream.read()) == -1)
                    DieThrow("GetNumber(): " + SSDriver.getSSMessage("J013"));
                // The space is consumed here and not kept, so the next read starts at the byte
                // after the number. For input "42 " the loop stops with loop == 2.
                if(bytes[loop] == ASCII_SPACE) break;
            }

            // Check to make sure the number ends in a space.  ASCII 32 is a space.
            if(loop == bytes.length) DieThrow("GetNumber(): " + SSDriver.getSSMessage("J018"));

            // Convert the bytes before the space to the number characters.
            String number_chars = (new String(bytes, "ASCII")).substring(0, loop);

            // Convert the number characters to an integer.
            length = new Integer(number_chars);
            // Reached only when the parse above succeeded. An empty number (a space as the first
            // byte), a non-digit or a value outside the int range raises NumberFormatException and
            // goes to DieThrow instead.
            rc = length.intValue();
        }catch (UnsupportedEncodingException ex){
            DieThrow("GetNumber(): " + SSDriver.getSSMessage("J017"), ex);
        }catch (NumberFormatException ex){
            // The characters could not be parsed.
            DieThrow("GetNumber(): " + SSDriver.getSSMessage("J018"), ex);
        }catch (IOException ex){
            DieThrow("GetNumber(): " + SSDriver.getSSMessage("J013"), ex);
        }

        if(null == length) DieThrow("GetNumber(): " + SSDriver.getSSMessage("J012"));

        return rc;
    }
}
