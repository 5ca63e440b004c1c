/*
 * Singleton that resolves a service from a key. The key, either a class name or a string, is
 * mapped through a Resources property to a binding name, and that name is fetched from a private
 * InstanceRegistry with its own reflective instantiator. Failures are wrapped in an ErrorDetail
 * that uses messageKey and the key, sent to the detailed handler, and thrown as a
 * ResolutionException, which logs the detail when it is built.
 */
package cat.idc.locator;

import cat.idc.exceptions.ResolutionException;
import cat.idc.logging.ErrorDetail;
import cat.idc.logging.ErrorHandlers;
import cat.idc.util.InstanceRegistry;
import cat.idc.util.Instantiator;
import cat.idc.util.Resources;

public class ServiceLocator {

    /**
     * Message key for the text of each ResolutionException detail raised here.
     */
    private static final String messageKey;
    private static final ServiceLocator INSTANCE;
    private InstanceRegistry registry = new InstanceRegistry(new DefaultInstantiator());
    public static boolean toggle = false;

    static {
        // the message key is stored XOR-encoded
        char[] chars = "".toCharArray();
        // Same five-key XOR cycle as the other classes, with its own keys; for example, index 3
        // gives 3 % 5 = 3, so key 57 is used.
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 22;
                    break;
                case 1:
                    key = 41;
                    break;
                case 2:
                    key = 25;
                    break;
                case 3:
                    key = 57;
                    break;
                default:
                    key = 52;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        messageKey = new String(chars).intern();
        INSTANCE = new ServiceLocator();
    }

    private ServiceLocator() {
    }

    public static ServiceLocator getInstance() {
        return INSTANCE;
    }


    public Object lookup(Class sc) throws ResolutionException {
        // Passes the fully qualified class name on, so both overloads share one resolution and
        // error path.
        return lookup(sc.getName());
    }

    public Object lookup(String sc) throws ResolutionException {
        Object ino = null;
        try {
            String binding = Resources.getInstance().getProperty(sc);
            ino = registry.get(binding);
            
        } catch (Exception Exception) {
         	// The unresolved key becomes argument {0} of the formatted message.
         	String params[] = {sc};
            ErrorDetail errorDetail = new ErrorDetail(Exception, messageKey, params);
            errorDetail.setHandler(ErrorHandlers.detailedHandler);
           
            throw new ResolutionException(errorDetail);
        }
        	   
        return ino;
    }
    /**
     * Builds each bound class through its public no-argument constructor, using reflection.
     */
    private static class DefaultInstantiator implements Instantiator {

        public Object instantiate(String className
) throws Exception {
            return Class.forName( className).newInstance();
        }
    }
    
}
