/*
 * Describes a toggle control by its display text (caption, help text, tooltip, shortcut, icon
 * name, group name), active and selected flags, and identity strings id, name, parent and group,
 * each stored through a plain setter.
 */
package cat.cis.sis.model;

public class Toggle {
	private String iconName, shortcut, groupName, caption, helpText, tooltip;
	/**
	 * Both flags start false, the default for boolean fields, until a setter changes them.
	 */
	private boolean active, selected;
	/**
	 * id, name, parent and group, like selectable and expandable below, have setters but no
	 * getters here, so their values can be read only inside this class.
	 */
	private String id, name, parent, group;
	private boolean selectable, expandable;

	public boolean isSelected() {
		return selected;
	}

	public boolean isActive() {
		return active;
	}

	public String getIconName() {
		return iconName;
	}

	public String getShortcut() {
		return shortcut;
	}

	public String getGroupName() {
		return groupName;
	}

	public String getCaption() {
		return caption;
	}

	public String getHelpText() {
		return helpText;
	}

	public String getTooltip() {
		return tooltip;
	}

	public void setSelected(boolean value) {
		this.selected = value;
	}

	public void setActive(boolean value) {
		this.active = value;
	}

	public void setIconName(String name) {
		this.iconName = name;
	}

	/**
	 * Stores its argument, though named title, in the shortcut field.
	 */
	public void setShortcut(String title) {
		this.shortcut = title;
	}

	public void setGroupName(String value) {
		this.groupName = value;
	}

	public void setCaption(String text) {
		this.caption = text;
	}

	public void setHelpText(String text) {
		this.helpText = text;
	}

	public void setTooltip(String text) {
		this.tooltip = text;
	}

	public void setId(String value) {
		this.id = value;
	}

	public void setName(String value) {
		this.name = value;
	}

	public void setParent(String value) {
		this.parent = value;
	}

	public void setGroup(String value) {
		this.group = value;
	}

	public void setSelectable(boolean value) {
		this.selectable = value;
	}

	public void setExpandable(boolean value) {
		this.expandable = value;
	}
}
