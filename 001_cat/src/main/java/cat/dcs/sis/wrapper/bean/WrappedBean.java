package cat.dcs.sis.wrapper.bean;

import java.util.List;

public class WrappedBean {

	private BeanKey key = new BeanKey();
	private String name;
	private List children;

	public BeanKey getKey() {
		return key;
	}

	public String getName() {
		return name;
	}

	public void setChildren(List children) {
		this.children = children;
	}
}
