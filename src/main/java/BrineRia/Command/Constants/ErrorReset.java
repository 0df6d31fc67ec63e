/*
 * Short on/off codes, 1 and 0; StatusInfo's error_reset field starts at ON.
 */
package BrineRia.Command.Constants;

public class ErrorReset
{
	public static final short ON = 1;
	public static final short OFF = 0;
}
