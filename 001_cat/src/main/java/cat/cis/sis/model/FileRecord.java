package cat.cis.sis.model;

public class FileRecord {
	private String name, checksum, mimeType, path, alias, extension;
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
}
