/*
 * Integer outcome codes for a request, running from accepted (0) to unknown (3).
 */
package BrineRia.Net.Constants;

public class Result
{
	public static final int ACCEPTED = 0;
	public static final int REJECTED = 1;
	public static final int TIMEOUT = 2;
	public static final int UNKNOWN = 3;
}
