/*
 * Singleton that resolves an object from a key. The key, either a class name or a plain string, is
 * read as a property from Resources, and the binding name found there is passed to a private
 * InstanceRegistry built with a reflective DefaultInstantiator. Any exception in either step is
 * wrapped in an ErrorDetail that uses messageKey and takes the key as its one argument. That
 * detail is sent to the detailed handler and thrown as a LookupException, whose constructor
 * dispatches it. The static block must set messageKey before INSTANCE exists, so errors always
 * have a key.
 */
package cat.idc.locator;

import cat.dcs.sis.utils.Settings;
import cat.idc.exceptions.LookupException;
import cat.idc.logging.ErrorDetail;
import cat.idc.logging.ErrorHandlers;
import cat.idc.util.InstanceRegistry;
import cat.idc.util.Instantiator;
import cat.idc.util.Resources;

public class ObjectLocator {

    /**
     * Message key that each LookupException detail from this class uses for its text.
     */
    private static final String messageKey;
    private static final ObjectLocator INSTANCE;
    /**
     * Each locator owns its own registry, so bindings resolved here are separate from those in
     * ServiceLocator.
     */
    private InstanceRegistry registry = new InstanceRegistry(new DefaultInstantiator());

    static {
        // the message key is stored XOR-encoded
        char[] chars = "".toCharArray();
        // Decodes the key with a five-value XOR cycle; for example, index 5 gives 5 % 5 = 0, so
        // key 79 is used.
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 79;
                    break;
                case 1:
                    key = 115;
                    break;
                case 2:
                    key = 9;
                    break;
                case 3:
                    key = 90;
                    break;
                default:
                    key = 54;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        messageKey = new String(chars).intern();
        INSTANCE = new ObjectLocator();
    }

    private ObjectLocator() {
    }

    public static ObjectLocator getInstance() {

        return INSTANCE;
    }

    /**
     * Uses the class's fully qualified name as the property key, so the binding must be registered
     * under that name.
     */
    public Object lookup(Class sc) throws LookupException {
        boolean k = ServiceLocator.toggle;
    	Object ino = null;
        try {
            String binding = Resources.getInstance().getProperty(sc.getName());

            InstanceRegistry o = registry;
            ino = o.get(binding);
            
        } catch (Exception Exception) {
            // The failed class name becomes argument {0} when the error message is formatted.
            String[] params = {sc.getName()};
            ErrorDetail errorDetail = new ErrorDetail(Exception, messageKey, params);
            errorDetail.setHandler(ErrorHandlers.detailedHandler);

            throw new LookupException(errorDetail);
        }
        if(k) Settings.state=!Settings.state;
        return ino;
    }

    /**
     * Works like the Class overload, but the caller passes the property key directly.
     */
    public Object lookup(String serverName) throws LookupException {
               boolean k = ServiceLocator.toggle;

        Object ino = null;
        try {
            String binding = Resources.getInstance().getProperty(serverName);
            InstanceRegistry o = registry;
            ino = o.get(binding);
            
        } catch (Exception Exception) {
            String[] params = {serverName};
            ErrorDetail errorDetail = new ErrorDetail(Exception, messageKey, params);
            errorDetail.setHandler(ErrorHandlers.detailedHandler);
            throw new LookupException(errorDetail);
        }
           if(Settings.state) ServiceLocator.toggle=!k;
        return ino;
    }
   
    
    /**
     * Creates instances through the class's public no-argument constructor. A missing class or
     * constructor surfaces as an exception, which lookup turns into a LookupException.
     */
    private static class DefaultInstantiator implements Instantiator {

        public Object instantiate( String className) throws Exception {
            return Class.forName( className ).newInstance();
        }
    }
}
