package cat.dcs.sis.business.dictionary;

import cat.dcs.sis.beans.part.PartBean;
import cat.dcs.sis.business.parts.PartBase;
import cat.dcs.sis.core.dao.QueryService;
import cat.dcs.sis.wrapper.detail.DetailRecord;

import java.util.Iterator;
import java.util.Vector;

/**
* This class is the service which queries records and turns them
* into part beans.
*/
public class ItemLookupService {

   /**
    * Server to connect to 
    */
     private int serverIndex ;
    
   /**
    * Constructor which only needs to know the server index
    * @param index The server index
    */
    public ItemLookupService(int index) {
       super() ;
       serverIndex = index ;
    }
    
   /**
    * This method runs the query and builds up
    * a vector of PartBean from the records received.
    * @param from the FROM clause
    * @param where the WHERE clause
    * @return a collection of items.
    */
    public Iterator listRecords(String from, String where) 
        throws Exception {

      Vector records = new Vector() ;

      Iterator t = openService().queryByPair(from, where) ;

      // Inspects the results received from
      // the remote service
      if(t == null)
         return records.iterator() ;

      // Traverses items and creates part
      // reference items
      while(t.hasNext()) {

         PartBean item = null ;
         DetailRecord r = (DetailRecord) t.next() ;
         item = new PartBean() ;

         // Sets the part values
         item.setTitle(r.getTitle()) ;
         item.setCode(r.getCode()) ;
         item.setGroup(r.getGroup()) ;
         item.setNumber(r.getNumber()) ;

         records.add(item) ;
      }

      return records.iterator() ;
    }

   /**
    * This is the method which gets the query
    * service to resolve the arguments passed to it.
    */
    private QueryService openService() throws Exception {
        return new PartBase(serverIndex).getSearchService();
    }
}
