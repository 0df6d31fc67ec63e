/*
 * Short on/off codes, 1 and 0, that StatusInfo stores in its inv_crc_filter field.
 */
package BrineRia.Command.Constants;

public class CRCFilter
{
	public static final short ON = 1;
	public static final short OFF = 0;
}
