/*
 * Holds a name, a child list and a BeanKey created with the bean and never replaced, so getKey
 * never returns null.
 */
package cat.dcs.sis.beans.listed;

import cat.dcs.sis.wrapper.bean.BeanKey;

import java.util.List;

public class ListedBean {

	private BeanKey key = new BeanKey();
	private String name;
	private List children;

	public BeanKey getKey() {
		return key;
	}

	public String getName() {
		return name;
	}

	public List getChildren() {
		return children;
	}

	public void setChildren(List children) {
		this.children = children;
	}
}
