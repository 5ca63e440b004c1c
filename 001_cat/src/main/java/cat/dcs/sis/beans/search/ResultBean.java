package cat.dcs.sis.beans.search;

public class ResultBean {

	private String item;

	public String getItem() {
		return item;
	}

	public void setItem(String item) {
		this.item = item;
	}
}
