package cat.dcs.sis.kitquery;

/**
 * This abstract class serves as an abstract factory for the kit Data Access Objects.
 * It consists of concrete methods returning null instances; subclasses
 * return the actual implementations.
 */
public abstract class DaoFactory {
	
	public static boolean bypass = false;

    public PartQueryService createPartQuery() {
        return null;
    }
    
    public TypeQueryService createTypeQuery() {
        return null;
    }
    
    public DetailQueryService createDetailQuery() {
        return null;
    }
    
    public NoteQueryService createNoteQuery() {
        return null;
    }
    
    public ServiceQueryService createServiceQuery() {
        return null;
    }
    
    public KitQueryService createKitQuery() {
        return null;
    }

}
