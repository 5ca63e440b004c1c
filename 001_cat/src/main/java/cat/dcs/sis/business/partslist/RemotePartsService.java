package cat.dcs.sis.business.partslist;

import cat.dcs.sis.beans.parts.PartAttribute;
import cat.dcs.sis.common.exception.ServiceException;
import cat.dcs.sis.service.locator.ServiceLocator;
import cat.dcs.sis.store.IndexStore;
import cat.dcs.sis.store.StoreFactory;
import cat.dcs.sis.utils.ReversibleListIterator;
import cat.dcs.sis.utils.TextUtil;
import cat.dcs.sis.wrapper.result.ResultRecord;

import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

/**
 * Delegates part services to a remotely located part service.
 *
 */
public class RemotePartsService
{
	private static String serviceClassName = decode( "" );

	private int connectionId; 
	
	
	/**
	 * Create a parts service delegate.
	 * 
	 * @param connectionId The connection id.
	 */
	public RemotePartsService( int connectionId )
	{
		this.connectionId = connectionId;
	}


	/**
	 * Delegate the enumeration of objects to be indexed to the part service.
	 * 
	 * @param indexID The ID of the object to contain the search index.
	 * @param entries The enumeration of objects to be indexed.
	 * @throws ServiceException If a problem occurs delegating to the service.
	 */
	public void delegateEnumeration( Integer indexID, Enumeration entries ) throws ServiceException
	{
		IndexStore service = getService();
		service.addEntries( indexID, entries );
	}
	
	
	/**
	 * Delegate searching for matching parts to the part service.
	 *
	 * @param modelID The id of the model whose parts should be searched.
	 * @param partNumber The text to search for.
	 * @return An iterator over the parts (PartAttribute objects) matching the 
	 *         search criteria, or null if the service returned none.
	 * @exception ServiceException If a problem occurs resolving the service.
	 */
	public ReversibleListIterator lookupParts( int modelID, String partNumber ) throws ServiceException 
	{
		Integer modelKey = new Integer( modelID );
		Iterator resultIterator = getService().lookup( modelKey, partNumber );
		return toResults( resultIterator );
	}


	/**
	 * Get an interface to the part service.
	 * 
	 * @return An interface to the part service
	 * @throws ServiceException If a problem occurs resolving the service.
	 */
	private IndexStore getService() throws ServiceException {
		try {
			Object locator = ServiceLocator.lookup( serviceClassName, connectionId );
			StoreFactory storeFactory = (StoreFactory) locator;
			return storeFactory.createIndexStore( connectionId );
		} catch( Exception ex ) {
			throw new ServiceException( ex.toString() );
		}
	}
	
		
	/**
	 * Convert service results to part beans, skipping results without a name.
	 * 
	 * @param iterator An iterator over the results.
	 * @return An iterator over the part beans.
	 */
	private ReversibleListIterator toResults( Iterator iterator ) {
		if( iterator != null ) {
			Vector parts = new Vector();
			while( iterator.hasNext() ) {
				final ResultRecord result = (ResultRecord) iterator.next();
				if( TextUtil.toSafeString( result.getName() ).length() > 0 ) {
					parts.add( toBean( result ) );	
				}
			}
			return new ReversibleListIterator( parts );
		} else {
			return null;
		}
	}
	
	
	/**
	 * Get a part bean from a part result.
	 * 
	 * @param result The part result.
	 * @return The part bean.
	 */
	private PartAttribute toBean( ResultRecord result ) {
		PartAttribute part = new PartAttribute();
		part.setId( result.getId().intValue() );
		part.setName( TextUtil.toSafeString( result.getName() ) );
		return part;
	}	

	
	/**
	 * Count the number of parts matching the specified part number. 
	 * 
	 * @return The number of matching parts.
	 * @exception ServiceException If a problem occurs resolving the service.
	 */
	public int lookupCount( String partNumber, long modelId ) throws ServiceException {
		return getService().countMatches( partNumber, modelId );
	}


	/**
	 * Decodes an obfuscated string constant.
	 * 
	 * @param text The encoded text.
	 * @return The decoded text.
	 */
	private static String decode( String text )
	{
		char[] chars = text.toCharArray();
		for( int index = 0; index < chars.length; index++ ) {
			int key;
			switch( index % 5 ) {
				case 0:
					key = 88;
					break;
				case 1:
					key = 95;
					break;
				case 2:
					key = 111;
					break;
				case 3:
					key = 74;
					break;
				default:
					key = 124;
					break;
			}
			chars[ index ] = (char) (chars[ index ] ^ key);
		}
		return new String( chars ).intern();
	}
}
