package cat.dcs.sis.business.dictionary;

import cat.dcs.sis.beans.search.Column;
import cat.dcs.sis.beans.search.ResultBean;
import cat.dcs.sis.lookup.GroupSource;
import cat.dcs.sis.lookup.ProviderFactory;
import cat.dcs.sis.service.locator.ServiceLocator;
import cat.dcs.sis.utils.ReferenceFormatter;
import cat.dcs.sis.utils.ReversibleListIterator;
import cat.dcs.sis.utils.collections.KeyList;
import cat.dcs.sis.utils.collections.VectorUtils;
import cat.dcs.sis.wrapper.search.ItemRecord;
import cat.dcs.sis.wrapper.search.RowRecord;

import java.util.Iterator;
import java.util.Vector;

/**
* This class is the service which makes a search of the items of a group
* and arranges the returned rows into columns.
*/
public class SearchService {
    private int serverIndex ; 
    private static String providerName;

    /**
    * Returns the corresponding group source in charge of looking for 
    * group information.
    * @return the appropriate group source
    */ 
    private GroupSource lookupHandler() throws Exception {
        ProviderFactory factory = 
             (ProviderFactory) ServiceLocator.lookup(
                 providerName, serverIndex
                 ) ;
        return factory.createGroupSource(serverIndex);
    }

   /**
    * Constructor which only needs to know the server index.
    * @param index the server index.
    */
    public SearchService(int index) {
       super() ;
       serverIndex = index ;
    }
    
   /**
    * Performs the search. It first will perform a search of items and then
    * it will build the key list.
    * @param group the group code
    * @param mask the item mask
    * @param procedure the procedure to apply
    * @return the result bean, the columns and the key list
    */
    public Iterator search(
      String group, String mask, String procedure) throws Exception {

      String itemMask = null ;
      ItemRecord groupRecord = null ;

      Vector out = new Vector() ;
      
      Vector items = null ;
      Vector description = null ;

      KeyList keyList = null ;
      
      ResultBean resultBean = new ResultBean() ;

      Iterator t = null;
      Iterator zs = null;

      // Creates the iterator
      GroupSource groupSource = lookupHandler() ;
         
      // Processes if item mask
      // is used.
      if(mask != null && mask.length() != 0) {
          itemMask = ReferenceFormatter.formatCode(mask, false) ;

          // Wants to get the set of groups in
          // this hierarchy, with their details
          zs = groupSource.queryGroupsWithDetails(
                   group, itemMask, procedure, serverIndex) ;

          while(zs.hasNext()) {
             // Keeps the last group returned
             groupRecord = (ItemRecord) zs.next();
             items = (Vector) zs.next();
             description = (Vector) zs.next();
          }
      }
      else
      {
         // Wants to get the set of groups in
         // this hierarchy
         zs = groupSource.queryGroups(group, procedure, serverIndex) ;
         while(zs.hasNext()) {
            // Keeps the last group returned
            groupRecord = (ItemRecord) zs.next() ;
            items = (Vector) zs.next() ;
         }
      }

      // Allocates the items, time to give back
      // the set of items
      t = collectItems(items.iterator()) ;
      while(t.hasNext()) {
         keyList = (KeyList) t.next() ;
         items = (Vector) t.next() ;
      }
      
      // Descriptor available
      // Integrates the descriptor items with the
      // corresponding of the queried parts. 
      if(description != null) {
          items = attachDetails(items, description) ;
      }

      // Sets the data abstraction
      if(groupRecord != null)
          resultBean.setItem(groupRecord.getItem());

      // Prepares a result collection
      out.addElement(resultBean) ;
      out.addElement(items) ;
      out.addElement(keyList) ;

      return out.iterator() ;

   }// EOM

   /**
    * Builds an attribute item.
    * @param key the attribute key or name
    * @param type the value type
    * @param title the attribute title
    * @param format the attribute format
    * @param index the attribute index
    * @param count the attribute count
    * @param values a collection of values
    */
    private Column buildItem(
            String key, String type, String title, String format, int index,
          int count, ReversibleListIterator values)
          throws Exception {

          RowRecord column = new RowRecord() ;

          column.setName(key) ;
          column.setType(type) ;
          column.setTitle(title) ;
          column.setFormat(format) ;          
          column.setKey(key) ;          
          column.setIndex(index) ;
          column.setCount(count) ;
          column.setValues(values) ;

          return column ;
    }

   /**
    * Groups the queried rows by their key into columns for the
    * presentation layer to be consumed.
    * @param e the query step iterator
    * @return the key list and the columns
    */
    private Iterator collectItems(Iterator e) throws Exception {

          RowRecord o = null ;

          Vector values = new Vector();
          Vector keys = new Vector() ;
          Vector items = new Vector() ;
        Vector out = new Vector() ;

          String current = null, value = null ;
          String type = null, title = null, format = null ;

          Column column = null ;
          String name = null ;
          int index = 0,count=0 ;

        if(e != null) {
            while(e.hasNext()) {
               o = (RowRecord) e.next();
               
               name = o.getKey();
               // A new key closes the attribute collected so far
               if(current != null && current.length() != 0 && 
                    !current.equalsIgnoreCase(name)) {

                  column = buildItem(current, type, title, format,
                      index, count, new ReversibleListIterator(
                                          VectorUtils.copy(values))) ;
                  keys.addElement(current);
                  items.addElement(column);
                  new Column() ;
                  values = new Vector();
               }

               // Set up things now...
               name = o.getKey();
               index = o.getIndex();
               count = o.getCount();                  

               // Common stuff. Sets up stuff
               type = o.getType() ;
               value = o.getValue();
               title = o.getTitle();
               format = o.getFormat();              

               // Value update
               values.addElement(value);
               current = name ;               
            }
         }

         if(current != null && current.length() != 0)
        {
            // Builds up the last attribute item
            column = buildItem(current, type, title, format,
                index, count, new ReversibleListIterator(
                                      VectorUtils.copy(values))) ;
            keys.addElement(current);
            items.add(column);
        }       
       // Adds the key controller
        out.addElement(new KeyList(keys, keys)) ;
        out.addElement(items) ;
        
       // Returns the values
       return out.iterator();
    } /// EOM


   /**
    * Attaches the description information with the queried data.
    * @param items the queried items
    * @param description the description data
    * @return an integrate array of data
    */
    private Vector attachDetails(Vector items, Vector description)
          throws Exception {

          // Sanity check
          if(items == null)
            return items ;
          
          if(items.isEmpty())
             return items ;

          // Goes through the items and inspects the same line
          // value into the description.
          int j = 0, z = items.size();
          for(int i = 0; i < z; i++) {
         Column column = (Column) items.elementAt(i) ;

             // Gets the items name
             String key  = column.getName() ;
             if(description != null) {

                 // Goes through the description path
                 if(!description.isEmpty()) {
                    j = description.size() ;
                    for(int k = 0;k < j; k++) {                      
                       RowRecord o = (RowRecord)
                               description.elementAt(k);

                       // Updates the value
                       if(key.equalsIgnoreCase(o.getKey()))
                          column.setValue(o.getValue());
                    }
                 }
              }
          }

      // Returns the queried array
      return items ;
    }

   /**
    * Decodes a string stored in XOR encoded form.
    */
    private static String decode(String text) {
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 32;
                    break;
                case 1:
                    key = 84;
                    break;
                case 2:
                    key = 68;
                    break;
                case 3:
                    key = 76;
                    break;
                default:
                    key = 121;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    static {
        providerName = decode("");
    }
}
