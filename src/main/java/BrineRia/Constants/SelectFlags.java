/*
 * Int codes ZERO 0, SELECT 1 and POST_MATCH 2, with 65535 as UNKNOWN.
 */
package BrineRia.Constants;

public class SelectFlags
{
	public final static int ZERO = 0;
	public final static int SELECT = 1;
	public final static int POST_MATCH = 2;
	public final static int UNKNOWN = 65535;
}
