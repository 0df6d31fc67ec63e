/*
 * Int codes 0 to 7 naming pairs of actions, with 0xFFFF as UNKNOWN. Each name joins two parts with
 * an underscore, as in ASLINVA_NOTHING.
 */
package BrineRia.Constants;

public class Action
{
	public static final int ASLINVA_DSLINVB = 0;
	public static final int ASLINVA_NOTHING = 1;
	public static final int NOTHING_DSLINVB = 2;
	public static final int NSLINVS_NOTHING = 3;
	public static final int DSLINVB_ASLINVA = 4;
	public static final int DSLINVB_NOTHING = 5;
	public static final int NOTHING_ASLINVA = 6;
	public static final int NOTHING_NSLINVS = 7;
	public static final int UNKNOWN = 0xFFFF;

}
