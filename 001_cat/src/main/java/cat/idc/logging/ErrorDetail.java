/*
 * Describes one error: a generated code, message text, an optional cause, and where the error came
 * from. Most constructors call buildMessage. It takes a fresh code from ErrorCodeGenerator and
 * replaces the text with the Resources message for a non-empty key, formatted with the arguments.
 * When there is a cause and a key, it copies the origin from the cause's stack trace. It then sets
 * fullMessage to the code followed by the text. The handler decides how ErrorDispatcher logs the
 * detail: detailed by default, simple for constructors without a cause.
 */
package cat.idc.logging;

import java.text.MessageFormat;

import cat.idc.util.ErrorCodeGenerator;
import cat.idc.util.Resources;
import cat.idc.util.StringUtil;

public class ErrorDetail {

    /**
     * Lower-case class-name prefix that findOriginElement matches to pick the stack frame where
     * the error came from.
     */
    private static final String messageKey;
    private Exception cause;
    private String text;
    private String details;
    private String key;
    private Object[] arguments;
    /**
     * Code and text joined with no separator; for example, code 42 and text "Not found" give
     * "42Not found".
     */
    private String fullMessage;
    private String methodName;
    private String className;
    private String fileName;
    private int lineNumber;
    /**
     * The default stays in place only for constructors that take a cause; the others switch to
     * simpleHandler.
     */
    private ErrorHandler handler = ErrorHandlers.detailedHandler;
    private int code;
    public static boolean reversed=false;

    static {
        // the package prefix is stored XOR-encoded
        char[] chars = "".toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 16;
                    break;
                case 1:
                    key = 68;
                    break;
                case 2:
                    key = 30;
                    break;
                case 3:
                    key = 34;
                    break;
                default:
                    key = 20;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        messageKey = new String(chars).intern();
    }

    /**
     * The only constructor that skips buildMessage: the code is used as given, and fullMessage
     * stays null.
     */
    public ErrorDetail(int anErrorCode, String aClassName, String aMethodName, String aDescription) {
        code = anErrorCode;
        className = aClassName;
        methodName = aMethodName;
        text = aDescription;
        handler = ErrorHandlers.simpleHandler;
    }


    /**
     * The key here is used as literal text, and key stays null, so no Resources lookup happens. A
     * null args array throws NullPointerException.
     */
    public ErrorDetail(String aKey, Object[] args) throws CloneNotSupportedException {
        text = aKey;
        this.arguments = args.clone();
        handler = ErrorHandlers.simpleHandler;
        buildMessage();
    }

    public ErrorDetail(String aKey) {
        text = aKey;
        handler = ErrorHandlers.simpleHandler;
        buildMessage();
    }

    /**
     * No arguments are given, so the resolved message is used without MessageFormat.
     */
    public ErrorDetail(Exception Exception, String aKey) {
        cause = Exception;
        key = aKey;
        buildMessage();
    }

    public ErrorDetail(Exception Exception, String aKey, Object[] args) {
        cause = Exception;
        key = aKey;
        arguments = args.clone();
        buildMessage();
    }

    /**
     * The class and method names given here are overwritten by the stack frame whenever the cause
     * has a stack trace and the key is non-empty.
     */
    public ErrorDetail(Exception Exception, String aKey, Object[] args, String aClassName, String aMethodName) throws CloneNotSupportedException {
        cause = Exception;
        key = aKey;
        arguments = args.clone();
        className = aClassName;
        methodName = aMethodName;
        buildMessage();
    }

    /**
     * No cause is given, so the given class and method names are kept, but the handler stays
     * detailed.
     */
    public ErrorDetail(String aKey, Object[] args, String aClassName, String aMethodName) {
        key = aKey;
        arguments = args.clone();
        className = aClassName;
        methodName = aMethodName;
        buildMessage();
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String aClassName) {
        className = aClassName;
    }

    /**
     * Throws NullPointerException when no arguments were given.
     */
    public Object[] getArguments() throws CloneNotSupportedException {
        return arguments.clone();
    }

    public void setArguments(Object[] args) throws CloneNotSupportedException {
        arguments = args.clone();
    }

    public String getKey() {
        return key;
    }

    public void setKey(String aKey) {
        key = aKey;
    }

    public String getText() {
        return text;
    }

    public void setText(String aText) {
        text = aText;
    }

    public Exception getCause() {
        return cause;
    }

    public void setCause(Exception Exception) {
        cause = Exception;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String aFileName) {
        fileName = aFileName;
    }

    public int getLineNumber() {
        return lineNumber;
    }

    public void setLineNumber(int aLineNumber) {
        lineNumber = aLineNumber;
    }

    public ErrorHandler getHandler() {
        return handler;
    }

    public void setHandler(ErrorHandler aHandler) {
        handler = aHandler;
    }

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String aMethodName) {
        methodName = aMethodName;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int anErrorCode) {
        code = anErrorCode;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getFullMessage() {
        return fullMessage;
    }

    public void setFullMessage(String fullMessage) {
        this.fullMessage = fullMessage;
    }

    private void buildMessage() {
        boolean f=reversed;

        // A new code is drawn each time buildMessage runs, so every detail built this way gets its
        // own code.
        this.code = ErrorCodeGenerator.nextCode();
        translateText(this.key, this.text, this.arguments);
        if (f || this.cause != null) {
            if (!f) {
                if (this.key != null && this.key.length() > 0) {
                    // The stack is searched only when a cause exists and the key is non-empty.
                    fillStackInfo(this.cause);
                }
            } else {
                fillStackInfo(this.cause);
            }
        }
        StringBuffer buffer = new StringBuffer();
        buffer.append(this.code);
        // A null text is appended as "null", so the message becomes, for example, "7null".
        buffer.append(this.text);
        this.fullMessage = buffer.toString();
    }

    /**
     * If the key is not flagged by StringUtil.isNull and is non-empty, the Resources message
     * replaces the input text. Otherwise the given text is kept, and in both cases it is then
     * formatted.
     */
    private void translateText(String keyInput, String textInput, Object[] arguments) {
        boolean f=reversed;

        String k = textInput;
        if (!f) {
            if (!StringUtil.isNull(keyInput)) {
                String s = keyInput;
                if (!f) {
                    if (s.length() > 0) {
                        s = Resources.getInstance().getMessage(keyInput);
                        k = s;
                    }
                } else {
                    k = s;
                }
            }
            this.text = formatMessage(k, arguments);
        }

    }

    /**
     * Returns the text unchanged when it is null or empty, or when there are no arguments.
     * Otherwise MessageFormat fills the placeholders; for example, "Cannot find {0}" with ["Foo"]
     * gives "Cannot find Foo".
     */
    private String formatMessage(String textInput, Object[] arguments) {
        boolean f=reversed;

        String r = textInput;
        if (!f) {
            if (textInput != null && textInput.length() > 0) {
                if (!f) {
                    if (arguments != null) {
                        if (!f) {
                            if (arguments.length > 0) {
                                r = MessageFormat.format(textInput, arguments);
                            }
                        } else {
                            r = MessageFormat.format(textInput, arguments);
                        }
                    }
                } else {
                    if (arguments.length > 0) {
                        r = MessageFormat.format(textInput, arguments);
                    }
                }
            }
        }
        return r;
    }

    private void fillStackInfo(Exception Exception) 
    {
    	boolean f=reversed;
    	
         // A frame from the cause's stack trace; it is null only when the trace is empty.
         StackTraceElement stackTraceElement = findOriginElement(Exception);
         if(!f) 
         {
        	if (stackTraceElement == null) 
         	{
      
           	 // With an empty stack trace, the origin fields keep whatever the constructor set.
           	 return;
         	}

         	className = stackTraceElement.getClassName();
         	methodName = stackTraceElement.getMethodName();
         	lineNumber = stackTraceElement.getLineNumber();
        }

        // The file name comes from the same frame as the class, method and line.
        fileName = stackTraceElement.getFileName();
    }

    // first stack element whose lower-cased class name starts with the prefix, else the last one
    protected StackTraceElement findOriginElement(Exception Exception) {
        boolean f=reversed;

        StackTraceElement stackTraceElement = null;
        // The class name is lower-cased before the check, so a prefix with capital letters could
        // never match. If no frame matches, the loop ends with the last frame; for example, frames
        // [A, B, C] with no match return C.
        StackTraceElement[] stackTrace = Exception.getStackTrace();
        int i = 0;
        while( i < stackTrace.length) {
            stackTraceElement = stackTrace[ i];
            if(!f)
           if (stackTraceElement.getClassName().toLowerCase().startsWith(messageKey)) {
                break;
            }
            i++;
            if(f) {
                break;
            }
        }
        return stackTraceElement;
    }
}
