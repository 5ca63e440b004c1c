package cat.cis.tuf.server.persistence.jdbc.transparent;

/**
 * Qualified name
 *
 */
public class QualifiedName implements QueryTable {
	private String schema = null;
	private String name = null;
	private String description = null;

	/**
	 * A convenience constructor
	 *
	 * @param name Name, also used as description
	 */
	public
	QualifiedName(String name) {
		this(name, name);
	}

	/**
	 * Constructor
	 *
	 * @param name Name
	 * @param description Descriptive name
	 */
	public
	QualifiedName(String name, String description) {
		this.name = name;
		this.description = description;
	}

	/**
	 * Return qualified name
	 * @return String
	 */
	public String
	getQualifiedName() {
		return
			schema != null?
				(new StringBuffer(schema)).append(".").append(name).toString() :
				name;
	}	

	/**
	 * Return descriptive string for this
	 *
	 * @return String A stringized representation of this object
	 */
	public String
		getDescriptiveString() {
		return description != null ?
			description : getQualifiedName();
	}

	/**
	 * Return the data string used to query the server
	 *
	 * @return String
	 */
	public String
	getQueryString() {
		return getQualifiedName();
	}

	/**
	 * Descriptive string
	 * @return String
	 */
	public String
	toString() {
		return getDescriptiveString();
	}

} /* of class */
