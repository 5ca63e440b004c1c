/*
 * Holds the totals of a search summary: int counters, one per kind of event or person, plus the
 * lowest, highest and average grade as text. Each value is stored exactly as set. Nothing is
 * counted, summed or derived here, so related counters are not kept in step. Every counter starts
 * at 0 and every grade at null.
 */
package cat.dcs.sis.beans.search;

public class SummarySet {

	/**
	 * absenceCount is independent of justifiedAbsenceCount and unjustifiedAbsenceCount. Setting
	 * those two to 3 and 2 leaves absenceCount at 0 until it is set itself, not at 5.
	 */
	private int absenceCount;
	private int activityCount;
	/**
	 * assessmentCount and examCount are separate counters, and neither includes the other here.
	 */
	private int assessmentCount;
	private int contactCount;
	/**
	 * courseCount, groupCount and subjectCount are separate totals with no link to the size of any
	 * list.
	 */
	private int courseCount;
	private int debtCount;
	private int disabilityCount;
	private int documentCount;
	/**
	 * enrolmentCount and transferCount are held apart; a transfer does not change enrolmentCount
	 * here.
	 */
	private int enrolmentCount;
	private int examCount;
	private int excursionCount;
	private int exemptCount;
	private int expulsionCount;
	/**
	 * failCount and passCount are separate counters, and nothing checks that they add up to
	 * subjectCount, examCount or any other total.
	 */
	private int failCount;
	private int feeCount;
	/**
	 * femaleCount and maleCount are not tied to studentCount. With them set to 12 and 10,
	 * studentCount stays whatever was set, or 0 if it never was.
	 */
	private int femaleCount;
	private int foreignerCount;
	/**
	 * graduateCount, repeaterCount and withdrawalCount are separate, and nothing here makes them
	 * exclusive or sums them.
	 */
	private int graduateCount;
	/**
	 * grantCount and scholarshipCount are distinct fields; setting one does not change the other.
	 */
	private int grantCount;
	private int groupCount;
	private int incidentCount;
	private int interviewCount;
	private int justifiedAbsenceCount;
	/**
	 * lateCount is held apart from the absence counters and does not add to them.
	 */
	private int lateCount;
	private int maleCount;
	private int meetingCount;
	private int messageCount;
	private int noteCount;
	/**
	 * parentCount, teacherCount and tutorCount count different people and are each set on their
	 * own.
	 */
	private int parentCount;
	private int passCount;
	private int paymentCount;
	/**
	 * pendingCount is set directly, not derived from the other counters.
	 */
	private int pendingCount;
	private int repeaterCount;
	private int reportCount;
	/**
	 * sanctionCount, warningCount and expulsionCount are separate counters, and no order or
	 * ranking between them is enforced here.
	 */
	private int sanctionCount;
	private int scholarshipCount;
	private int studentCount;
	private int subjectCount;
	private int supportCount;
	private int teacherCount;
	private int transferCount;
	private int tutorCount;
	private int unjustifiedAbsenceCount;
	private int warningCount;
	private int withdrawalCount;
	/**
	 * The grades are Strings, not numbers, so a value such as "7.5" is kept as text and no
	 * arithmetic is done on it here.
	 */
	private String averageGrade;
	private String maxGrade;
	private String minGrade;

	public int getAbsenceCount() {
		return absenceCount;
	}

	/**
	 * There is no range check. A negative count, or any int up to Integer.MAX_VALUE, is stored as
	 * given, and the same holds for each counter setter below.
	 */
	public void setAbsenceCount(int absenceCount) {
		this.absenceCount = absenceCount;
	}

	public int getActivityCount() {
		return activityCount;
	}

	public void setActivityCount(int activityCount) {
		this.activityCount = activityCount;
	}

	public int getAssessmentCount() {
		return assessmentCount;
	}

	public void setAssessmentCount(int assessmentCount) {
		this.assessmentCount = assessmentCount;
	}

	public int getContactCount() {
		return contactCount;
	}

	public void setContactCount(int contactCount) {
		this.contactCount = contactCount;
	}

	public int getCourseCount() {
		return courseCount;
	}

	public void setCourseCount(int courseCount) {
		this.courseCount = courseCount;
	}

	public int getDebtCount() {
		return debtCount;
	}

	public void setDebtCount(int debtCount) {
		this.debtCount = debtCount;
	}

	public int getDisabilityCount() {
		return disabilityCount;
	}

	public void setDisabilityCount(int disabilityCount) {
		this.disabilityCount = disabilityCount;
	}

	public int getDocumentCount() {
		return documentCount;
	}

	public void setDocumentCount(int documentCount) {
		this.documentCount = documentCount;
	}

	public int getEnrolmentCount() {
		return enrolmentCount;
	}

	public void setEnrolmentCount(int enrolmentCount) {
		this.enrolmentCount = enrolmentCount;
	}

	public int getExamCount() {
		return examCount;
	}

	public void setExamCount(int examCount) {
		this.examCount = examCount;
	}

	public int getExcursionCount() {
		return excursionCount;
	}

	public void setExcursionCount(int excursionCount) {
		this.excursionCount = excursionCount;
	}

	public int getExemptCount() {
		return exemptCount;
	}

	public void setExemptCount(int exemptCount) {
		this.exemptCount = exemptCount;
	}

	public int getExpulsionCount() {
		return expulsionCount;
	}

	public void setExpulsionCount(int expulsionCount) {
		this.expulsionCount = expulsionCount;
	}

	public int getFailCount() {
		return failCount;
	}

	public void setFailCount(int failCount) {
		this.failCount = failCount;
	}

	public int getFeeCount() {
		return feeCount;
	}

	public void setFeeCount(int feeCount) {
		this.feeCount = feeCount;
	}

	public int getFemaleCount() {
		return femaleCount;
	}

	public void setFemaleCount(int femaleCount) {
		this.femaleCount = femaleCount;
	}

	public int getForeignerCount() {
		return foreignerCount;
	}

	public void setForeignerCount(int foreignerCount) {
		this.foreignerCount = foreignerCount;
	}

	public int getGraduateCount() {
		return graduateCount;
	}

	public void setGraduateCount(int graduateCount) {
		this.graduateCount = graduateCount;
	}

	public int getGrantCount() {
		return grantCount;
	}

	public void setGrantCount(int grantCount) {
		this.grantCount = grantCount;
	}

	public int getGroupCount() {
		return groupCount;
	}

	public void setGroupCount(int groupCount) {
		this.groupCount = groupCount;
	}

	public int getIncidentCount() {
		return incidentCount;
	}

	public void setIncidentCount(int incidentCount) {
		this.incidentCount = incidentCount;
	}

	public int getInterviewCount() {
		return interviewCount;
	}

	public void setInterviewCount(int interviewCount) {
		this.interviewCount = interviewCount;
	}

	public int getJustifiedAbsenceCount() {
		return justifiedAbsenceCount;
	}

	public void setJustifiedAbsenceCount(int justifiedAbsenceCount) {
		this.justifiedAbsenceCount = justifiedAbsenceCount;
	}

	public int getLateCount() {
		return lateCount;
	}

	public void setLateCount(int lateCount) {
		this.lateCount = lateCount;
	}

	public int getMaleCount() {
		return maleCount;
	}

	public void setMaleCount(int maleCount) {
		this.maleCount = maleCount;
	}

	public int getMeetingCount() {
		return meetingCount;
	}

	public void setMeetingCount(int meetingCount) {
		this.meetingCount = meetingCount;
	}

	public int getMessageCount() {
		return messageCount;
	}

	public void setMessageCount(int messageCount) {
		this.messageCount = messageCount;
	}

	public int getNoteCount() {
		return noteCount;
	}

	public void setNoteCount(int noteCount) {
		this.noteCount = noteCount;
	}

	public int getParentCount() {
		return parentCount;
	}

	public void setParentCount(int parentCount) {
		this.parentCount = parentCount;
	}

	public int getPassCount() {
		return passCount;
	}

	public void setPassCount(int passCount) {
		this.passCount = passCount;
	}

	public int getPaymentCount() {
		return paymentCount;
	}

	public void setPaymentCount(int paymentCount) {
		this.paymentCount = paymentCount;
	}

	public int getPendingCount() {
		return pendingCount;
	}

	public void setPendingCount(int pendingCount) {
		this.pendingCount = pendingCount;
	}

	public int getRepeaterCount() {
		return repeaterCount;
	}

	public void setRepeaterCount(int repeaterCount) {
		this.repeaterCount = repeaterCount;
	}

	public int getReportCount() {
		return reportCount;
	}

	public void setReportCount(int reportCount) {
		this.reportCount = reportCount;
	}

	public int getSanctionCount() {
		return sanctionCount;
	}

	public void setSanctionCount(int sanctionCount) {
		this.sanctionCount = sanctionCount;
	}

	public int getScholarshipCount() {
		return scholarshipCount;
	}

	public void setScholarshipCount(int scholarshipCount) {
		this.scholarshipCount = scholarshipCount;
	}

	public int getStudentCount() {
		return studentCount;
	}

	/**
	 * studentCount is a plain counter like the others, set by the caller rather than counted from
	 * any list.
	 */
	public void setStudentCount(int studentCount) {
		this.studentCount = studentCount;
	}

	public int getSubjectCount() {
		return subjectCount;
	}

	public void setSubjectCount(int subjectCount) {
		this.subjectCount = subjectCount;
	}

	public int getSupportCount() {
		return supportCount;
	}

	public void setSupportCount(int supportCount) {
		this.supportCount = supportCount;
	}

	public int getTeacherCount() {
		return teacherCount;
	}

	public void setTeacherCount(int teacherCount) {
		this.teacherCount = teacherCount;
	}

	public int getTransferCount() {
		return transferCount;
	}

	public void setTransferCount(int transferCount) {
		this.transferCount = transferCount;
	}

	public int getTutorCount() {
		return tutorCount;
	}

	public void setTutorCount(int tutorCount) {
		this.tutorCount = tutorCount;
	}

	public int getUnjustifiedAbsenceCount() {
		return unjustifiedAbsenceCount;
	}

	public void setUnjustifiedAbsenceCount(int unjustifiedAbsenceCount) {
		this.unjustifiedAbsenceCount = unjustifiedAbsenceCount;
	}

	public int getWarningCount() {
		return warningCount;
	}

	public void setWarningCount(int warningCount) {
		this.warningCount = warningCount;
	}

	public int getWithdrawalCount() {
		return withdrawalCount;
	}

	public void setWithdrawalCount(int withdrawalCount) {
		this.withdrawalCount = withdrawalCount;
	}

	public String getAverageGrade() {
		return averageGrade;
	}

	/**
	 * averageGrade is not computed from minGrade and maxGrade. Setting those to "4" and "9" leaves
	 * averageGrade null until it is set itself.
	 */
	public void setAverageGrade(String averageGrade) {
		this.averageGrade = averageGrade;
	}

	public String getMaxGrade() {
		return maxGrade;
	}

	/**
	 * Nothing checks that maxGrade is at least minGrade. As Strings, "10" and "9" also compare in
	 * text order, where "10" comes first.
	 */
	public void setMaxGrade(String maxGrade) {
		this.maxGrade = maxGrade;
	}

	public String getMinGrade() {
		return minGrade;
	}

	/**
	 * minGrade, like the other grades, stays null until set, so a reader of an empty summary gets
	 * null rather than a number.
	 */
	public void setMinGrade(String minGrade) {
		this.minGrade = minGrade;
	}
}
