/*
 * Mutable result holder: a short return code, three ints, two strings.
 */
package jdbc.searchserver;

class SSParmBlock
{

	short rc;
	int v1;
	int v2;
	int v3;
	String s1;
	String s2;

	SSParmBlock()
	{
	}
}
