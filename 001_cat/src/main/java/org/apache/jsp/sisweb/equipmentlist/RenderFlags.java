/*
 * Holds two static ints, a flag and a counter, both 0 until assigned.
 */
package org.apache.jsp.sisweb.equipmentlist;

public class RenderFlags {
    public static int flag;
    public static int counter;
}
