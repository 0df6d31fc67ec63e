/*
 * Int codes 0 to 3 whose two bits act as separate switches: 1 turns on the toggle, 2 the PC mask,
 * and 3 is both ORed together.
 */
package BrineRia.Constants;

public class SelectMaskFlags
{
	public final static int DISABLE_ALL = 0;
	public final static int ENABLE_TOGGLE = 1;
	public final static int ENABLE_PC_MASK = 2;
	public final static int ENABLE_ALL = 3;
}
