/*
 * Holds the four edges top, left, bottom and right as strings, all public and null until set.
 */
package cat.cis.sis.model;

public class Rectangle {
	public String top, left, bottom, right;

	public String getBottom() {
		return bottom;
	}

	public String getTop() {
		return top;
	}

	public String getLeft() {
		return left;
	}

	public String getRight() {
		return right;
	}

	public void setTop(String value) {
		this.top = value;
	}

	public void setBottom(String value) {
		this.bottom = value;
	}

	/**
	 * Writes the same top field as setTop.
	 */
	public void setTopEdge(String value) {
		this.top = value;
	}

	public void setLeft(String value) {
		this.left = value;
	}

	public void setRight(String value) {
		this.right = value;
	}
}
