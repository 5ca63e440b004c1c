/*
 * Form bean whose only declared member is one class-wide navigation flag.
 */
package cat.dcs.sis.view.common;

import cat.idc.b.a.StrutsForm;

public class NavigForm extends StrutsForm {
	public static boolean navigationVisible;
}
