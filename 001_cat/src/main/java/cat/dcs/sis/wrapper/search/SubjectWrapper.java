package cat.dcs.sis.wrapper.search;

public class SubjectWrapper {

	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
