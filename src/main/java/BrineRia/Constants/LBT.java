/*
 * Int codes OFF 0, ON 1 and SCAN 3; the value 2 is not assigned.
 */
package BrineRia.Constants;

public class LBT
{
	public static final int OFF = 0;
	public static final int ON = 1;
	public static final int SCAN = 3;
}
