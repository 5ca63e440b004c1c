/*
 * Holds a file's name, extension, alias, MIME type, checksum and path, together with id, parent,
 * group and description strings; all ten fields start null, and each getter and setter returns or
 * stores the value as given.
 */
package cat.cis.sis.model;

public class FileRecord {
	/**
	 * Accessors for these six fields come first in the class; those for id, parent, group and
	 * description follow after them.
	 */
	private String name, checksum, mimeType, path, alias, extension;
	private String id, parent, group, description;
	public String getName() {
		return name;
	}
	public String getExtension() {
		return extension;
	}
	public String getAlias() {
		return alias;
	}
	public String getMimeType() {
		return mimeType;
	}
	public String getChecksum() {
		return checksum;
	}
	public String getPath() {
		return path;
	}	
	public void setName(String value) {
		this.name = value;
	}
	public void setExtension(String value) {
		this.extension = value;
	}
	public void setAlias(String value) {
		this.alias = value;
	}
	public void setMimeType(String value) {
		this.mimeType = value;
	}
	public void setChecksum(String value) {
		this.checksum = value;
	}
	public void setPath(String value) {
		this.path = value;
	}
	public String getId() {
		return id;
	}
	public String getParent() {
		return parent;
	}
	public String getGroup() {
		return group;
	}
	public String getDescription() {
		return description;
	}
	public void setId(String value) {
		this.id = value;
	}
	public void setParent(String value) {
		this.parent = value;
	}
	public void setGroup(String value) {
		this.group = value;
	}
	public void setDescription(String value) {
		this.description = value;
	}
}
