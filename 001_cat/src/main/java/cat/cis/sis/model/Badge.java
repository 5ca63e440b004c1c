/*
 * Carries a badge's title, nickname, tagline and integer rank; title and tagline are also public
 * fields, so they can change without the setters.
 */
package cat.cis.sis.model;

public class Badge {
	private String nickname;
	/**
	 * Defaults to zero until setRank is called.
	 */
	private int rank;
	public String title, tagline;

	public String getTitle() {
		return title;
	}

	public String getNickname() {
		return nickname;
	}

	public String getTagline() {
		return tagline;
	}

	public int getRank() {
		return rank;
	}

	public void setTitle(String value) {
		this.title = value;
	}

	public void setNickname(String value) {
		this.nickname = value;
	}

	public void setTagline(String value) {
		this.tagline = value;
	}

	public void setRank(int value) {
		this.rank = value;
	}
}
