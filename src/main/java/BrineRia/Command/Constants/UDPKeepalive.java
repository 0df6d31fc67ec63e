/*
 * Short on/off codes, 1 and 0, for StatusInfo's udp_keepalive field, which starts at OFF.
 */
package BrineRia.Command.Constants;

public class UDPKeepalive
{
	public static final short ON = 1;
	public static final short OFF = 0;
}
