package cat.cis.sis.model;

public class Toggle {
	private String iconName, shortcut, groupName, caption, helpText, tooltip;
	private boolean active, selected;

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
}
