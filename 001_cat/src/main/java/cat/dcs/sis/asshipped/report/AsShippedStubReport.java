/*
 * Stub provider that looks up the as-shipped service, whose class name comes from s0 after the
 * static initializer transforms it, fetches the parts for the criteria, and discards them.
 */
package cat.dcs.sis.asshipped.report;

import cat.dcs.sis.business.asshipped.AsShippedPartGroup;
import cat.dcs.sis.business.asshipped.AsShippedSearchCriteria;
import cat.dcs.sis.services.asshipped.AsShippedService;
import cat.idc.exceptions.MessageException;

import java.util.List;

public class AsShippedStubReport extends ReportBase  {
	
	private static String s0 = "";
	
	/**
	 * Caches the loaded service class; it is loaded only while callCount is zero and nothing is
	 * cached.
	 */
	static Class serviceClass;
	/**
	 * 
	 * @param accountRID
	 * @param asShippedSearchCriteria
	 * @return
	 * @throws MessageException
	 */
	public AsShippedPartGroup getPartGroup(int accountRID, AsShippedSearchCriteria asShippedSearchCriteria) throws MessageException {
		Class theClass = serviceClass;
		
		if( ReportBase.callCount == 0 )
			theClass = theClass != null ?  theClass : (serviceClass = loadClass(s0));
		
		AsShippedService reportMgr =
	    lookupService(theClass);
		
		@SuppressWarnings("unused")
		List partList = reportMgr.getAsShippedParts(asShippedSearchCriteria);
		
		// Callers always receive null, whatever the service returned.
		return null;

	}
	static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
	static {
		// Applies the same position-mod-5 XOR transform as the builder, with its own key, to the
		// single class name.
		char[] data = s0.toCharArray();
        for (int i=0, len=data.length; i < len; i++) {
            switch (i % 5) {
            case 0: data[i] ^= 0x6c; break;
            case 1: data[i] ^= 0x55; break;
            case 2: data[i] ^= 0x57; break;
            case 3: data[i] ^= 0x7f; break;
            case 4: data[i] ^= 0x48; break;
            }
        }
        s0 = new String(data).intern();
	}

}
