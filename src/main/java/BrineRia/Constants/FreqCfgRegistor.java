/*
 * Int codes 0 to 3: Disable, Enable, and guard band check off or on.
 */
package BrineRia.Constants;

public class FreqCfgRegistor
{
	public static final int Disable = 0;
	public static final int Enable = 1;
	public static final int GuardBandCheckOff = 2;
	public static final int GuardBandCheckOn = 3;
}
