/*
 * Wraps one grade kept as text, null until set.
 */
package cat.dcs.sis.beans.search;

public class GradeRecord {

	private String grade;

	public String getGrade() {
		return grade;
	}

	public void setGrade(String grade) {
		this.grade = grade;
	}
}
