package cat.cis.tuf.common.schema;

/**
 * KeyedEntry Interface.
 * <p>
 * It is a subinterface of the EntryAccessor interface.
 *
 */
public interface KeyedEntry extends EntryAccessor 
{
  String getValue();
}
