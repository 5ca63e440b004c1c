/*
 * Supplies working query services by overriding every factory method of the abstract base, whose
 * own versions return null. Each call constructs a fresh instance, so two callers never share one
 * service object.
 */
package cat.dcs.sis.kitquery;

public class DefaultDaoFactory extends DaoFactory {

    @Override
    public PartQueryService createPartQuery() {
        return new PartQueryImpl();
    }
    
    @Override
    public TypeQueryService createTypeQuery() {
        return new TypeQueryImpl();
    }
    
    @Override
    public DetailQueryService createDetailQuery() {
        return new HydraulicKitReader();
    }
    
    @Override
    public NoteQueryService createNoteQuery() {
        return new NoteQueryImpl();
    }
    
    @Override
    public ServiceQueryService createServiceQuery() {
        return new ServiceQueryImpl();
    }
    
    @Override
    public KitQueryService createKitQuery() {
        return new KitQuery();
    }
}
