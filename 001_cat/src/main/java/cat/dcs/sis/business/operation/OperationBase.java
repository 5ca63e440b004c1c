package cat.dcs.sis.business.operation;

import cat.dcs.sis.beans.operation.OperationResult;
import cat.dcs.sis.common.errors.ConnectionException;
import cat.dcs.sis.common.logging.ErrorLogger;
import cat.dcs.sis.lookup.hashed.AbstractHashedFinderFactory;
import cat.dcs.sis.lookup.hashed.HashedFinder;
import cat.dcs.sis.service.locator.ServiceLocator;

/**
* Superclass which encapsulates the logic required by
* any operation requested and sent to any data source.
* The concrete subclass must implement the method fetch
* to perform its function.
*/
public abstract class OperationBase {

   /**
    * Protected fields holding the operation name
    * and code.
    */
    protected String name, code ;
   
   /**
    * Server index.
    */
    protected int index ;

   /**
    * Constructor operation that wants to perform
    * the specified operation.
    * @param name the name of the operation.
    * @param code the operation code.
    * @param index the server index.
    */
    public OperationBase(String name, String code, int index) {
       super() ;
       this.name = name ;
       this.code = code ;
       this.index = index ;
    }

   /**
    * Performs the command operation. This method
    * is implemented by the concrete cases.
    */
    public abstract OperationResult fetch() throws ConnectionException ;

   /**
    * Gets the name of the invoked command.
    * @return a string holding the command name.
    */
    public String getName() {
       return name ;
    }

   /**
    * Gets the code of the operation.
    * @return a string holding the operation code.
    */
    public String getCode() {
       return code ;
    }

   /**
    * Connects to the specified server and gets
    * a finder from its factory.
    * @return a new finder handler.
    */
    protected HashedFinder connect() throws ConnectionException {

       AbstractHashedFinderFactory factory = null ;
       HashedFinder finder = null ;

       // Uses the service locator to locate the appropriate
       // factory.
       try {

          factory = (AbstractHashedFinderFactory)
                    ServiceLocator.lookup(
                            labels[2], index) ;
       // Gets the finder
          finder = factory.newFinder(index) ;
       }
       catch(Exception exc) {

           ConnectionException ex = new ConnectionException(exc) ;
           ErrorLogger.log(index, labels[1], labels[0],
                   ex, ex.getMessage(), 3) ;
           throw ex ;
       }

       // Configured handler
       return finder ;
    } // EOM

   /**
    * Labels used to locate the factory and to log failures.
    */
    private static String[] labels ;

   /**
    * Decodes a string stored in XOR encoded form.
    */
    private static String decode(String text) {
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 4;
                    break;
                case 1:
                    key = 5;
                    break;
                case 2:
                    key = 5;
                    break;
                case 3:
                    key = 82;
                    break;
                default:
                    key = 54;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    static {
        String[] decoded = new String[3];
        decoded[0] = decode("");
        decoded[1] = decode("");
        decoded[2] = decode("");
        labels = decoded;
    }
}
