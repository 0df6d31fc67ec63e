/*
 * Int codes with DATA as -1 and UNKNOWN as 65535; no other response types are defined.
 */
package BrineRia.Constants;

public class ResponseType
{
	public static final int DATA = -1;
	public static final int UNKNOWN = 65535;
}
