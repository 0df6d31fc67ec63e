/*
 * Int codes 0 to 3 for UNLOCK, P_UNLOCK, LOCK and P_LOCK, 4 for UNCHANGED, and 65535 for UNKNOWN.
 */
package BrineRia.Constants;

public class Permission
{
	public final static int UNLOCK = 0;
	public final static int P_UNLOCK = 1;
	public final static int LOCK = 2;
	public final static int P_LOCK = 3;
	public final static int UNCHANGED = 4;
	public final static int UNKNOWN = 65535;
}
