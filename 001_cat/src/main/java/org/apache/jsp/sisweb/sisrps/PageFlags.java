/*
 * Holds one static boolean flag, shared through the class, that is false until assigned.
 */
package org.apache.jsp.sisweb.sisrps;

public class PageFlags {
    public static boolean flag;
}
