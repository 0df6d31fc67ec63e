/*
 * Int codes 0 to 2 for the antenna port sequence modes NORMAL, SEQUENCE and SMARTCHECK.
 */
package BrineRia.Constants;

public class AntennaPortSequenceMode
{
	public static final int NORMAL = 0;
	public static final int SEQUENCE = 1;
	public static final int SMARTCHECK = 2;
}
