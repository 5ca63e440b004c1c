package cat.cis.tuf.common.schema;

import cat.cis.tuf.common.persistence.directory.DirectoryEntry;

import java.util.Enumeration;

/**
 * EntryAccessor Interface
 * 
 * <p>The interface indicates the specification of methods
 * that must be implemented by a directory entry whose
 * attribute values can be read.
 * <p>The only subinterface is the KeyedEntry Interface.
 *
 */
public interface EntryAccessor extends DirectoryEntry
{
  /**
   * Compare Method
   * <p>
   * Standard Object.equals method.
   * 
   * @param            Object with contents being compared.
   * @return           true or false.
   */
  public boolean equals(Object o);
  
  /**
   * Retrieve the key
   * 
   * @return           key of the entry
   */
  public String getKey();
  
  /**
   * Retrieve Attributes values
   * <p>
   * Retrieves the values for a attribute inside the entry.
   * 
   * @return           an Enumeration of the attributes values.
   */
  public Enumeration getAttributeValues(FieldDescriptor field);
  
  /**
   * Retrieve Attribute value
   * <p>
   * Retrieves the value for a attribute inside the entry.
   *
   * @return           Attribute value.
   */
  public String getAttributeValue(FieldDescriptor field);
  
  /**
   * Standard Object.hashcode method.
   */
  public int hashCode();
}
