/*
 * Holds one static int flag, shared through the class, that is 0 until assigned.
 */
package org.apache.jsp.sisweb.common;

public class PageFlags {
    public static int flag;
}
