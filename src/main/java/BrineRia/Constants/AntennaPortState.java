/*
 * Int codes for a port that is disabled (0) or enabled (1), with 65535 as UNKNOWN.
 */
package BrineRia.Constants;

public class AntennaPortState
{
	public static final int DISABLED = 0;
	public static final int ENABLED = 1;
	public static final int UNKNOWN = 65535;
}
