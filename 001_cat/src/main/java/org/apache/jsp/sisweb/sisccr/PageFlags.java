/*
 * Holds one static int mode, shared through the class, that is 0 until assigned.
 */
package org.apache.jsp.sisweb.sisccr;

public class PageFlags {
    public static int mode;
}
