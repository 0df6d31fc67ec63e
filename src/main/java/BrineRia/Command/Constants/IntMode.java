/*
 * Int codes 0 to 3 for the interrupt modes Off, RaisingEdge, FallingEdge and Any; they are plain
 * ints, not an enum.
 */
package BrineRia.Command.Constants;

public class IntMode
{
	public static final int Off = 0;
	public static final int RaisingEdge = 1;
	public static final int FallingEdge = 2;
	public static final int Any = 3;
}
