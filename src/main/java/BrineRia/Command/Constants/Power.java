/*
 * Short on/off codes, 1 and 0; StatusInfo's power field starts at OFF.
 */
package BrineRia.Command.Constants;

public class Power
{
	public static final short ON = 1;
	public static final short OFF = 0;
}
