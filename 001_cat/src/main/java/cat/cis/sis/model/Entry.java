/*
 * Names a ranked item with a description. priority is an Integer that starts null, so unboxing
 * getPriority() into an int before setPriority is called throws NullPointerException.
 */
package cat.cis.sis.model;

public class Entry {
	
	private Integer priority;
	private String name;
	private String description;
	
	
	 public Integer getPriority() {
		  return this.priority;
		 }

	 public String getName() {
		  return this.name;
		 }
	 
	 public String getDescription() {
		  return this.description;
		 }

	public void setPriority(Integer priority) {
		this.priority = priority;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
