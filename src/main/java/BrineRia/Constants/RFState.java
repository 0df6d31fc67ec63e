/*
 * Int state codes 0 to 5, from IDLE through ANT_CYC_END. This class defines no UNKNOWN value, so
 * every code here names a real state.
 */
package BrineRia.Constants;

public class RFState
{
	public static final int IDLE = 0;
	public static final int BUSY = 1;
	public static final int STOPPING = 2;
	public static final int MAC_ERROR = 3;
	public static final int NOT_INITIALIZED = 4;
	public static final int ANT_CYC_END = 5;
}
