/*
 * Kit part bean that extends CBNSISPartDetails with a record id, type and serviceability
 * descriptions, a type indicator and a list of notes.
 */
package cat.dcs.sis.beans.kits;

import java.util.Vector;

public class CBNSISKitPartDetails extends CBNSISPartDetails 
{	
	private String rid;
	private String typeDescription;
	private String serviceabilityDescription;
	private String typeIndicator;
	/**
	 * Raw Vector whose element type is not fixed here; the setter stores and the getter returns
	 * the same reference, so a change made through either is seen by both, and it is null until
	 * set.
	 */
	private Vector notes;
	
	public String getLstrRid() 
	{
		return rid;
	}
	public String getLstrServiceabilityDescription() 
	{
		return serviceabilityDescription;
	}
	public String getLstrTypeDescription() 
	{
		return typeDescription;
	}
	public String getLstrTypeIndicator() 
	{
		return typeIndicator;
	}
	public Vector getLvecNotes() 
	{
		return notes;
	}
	public void setLstrRid(String rid) 
	{
		this.rid = rid;
	}
	public void setLstrServiceabilityDescription(String serviceabilityDescription) 
	{
		this.serviceabilityDescription = serviceabilityDescription;
	}
	public void setLstrTypeDescription(String typeDescription) 
	{
		this.typeDescription = typeDescription;
	}
	public void setLstrTypeIndicator(String typeIndicator) 
	{
		this.typeIndicator = typeIndicator;
	}
	public void setLvecNotes(Vector notes) 
	{
		this.notes = notes;
	}
}
