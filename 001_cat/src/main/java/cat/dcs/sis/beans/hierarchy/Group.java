package cat.dcs.sis.beans.hierarchy;

import java.util.Hashtable;

/**
 * A family of a hierarchy: its id, state and the table of its nodes by key.
 */
public class Group {

	private String id;
	private String state;
	private Hashtable nodes = new Hashtable();

	public String getId() {
		return id;
	}

	public void setId( String id ) {
		this.id = id;
	}

	public String getState() {
		return state;
	}

	public void setState( String state ) {
		this.state = state;
	}

	public Hashtable getNodes() {
		return nodes;
	}

	public void setNodes( Hashtable nodes ) {
		this.nodes = nodes;
	}
}
