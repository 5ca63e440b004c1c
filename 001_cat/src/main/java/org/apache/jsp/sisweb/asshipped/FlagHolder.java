/*
 * Holds one static int flag, shared through the class, that is 0 until assigned.
 */
package org.apache.jsp.sisweb.asshipped;

public class FlagHolder {
    public static int flag;
}
