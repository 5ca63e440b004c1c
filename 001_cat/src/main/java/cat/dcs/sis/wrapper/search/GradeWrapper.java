package cat.dcs.sis.wrapper.search;

public class GradeWrapper {

	private String grade;

	public String getGrade() {
		return grade;
	}

	public void setGrade(String grade) {
		this.grade = grade;
	}
}
