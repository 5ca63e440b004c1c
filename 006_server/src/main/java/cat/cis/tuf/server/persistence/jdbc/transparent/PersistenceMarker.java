package cat.cis.tuf.server.persistence.jdbc.transparent;

/**
 * Marker interface
 * 
 *
 */
public interface PersistenceMarker	{
}
