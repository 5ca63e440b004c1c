/*
 * Holds one static boolean flag, shared through the class, that is false until assigned.
 */
package org.apache.jsp.sisweb.dealercustomer;

public class Globals {
    public static boolean flag;
}
