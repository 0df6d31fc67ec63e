package BrineRia.Command.Structures;

import BrineRia.Command.Constants.Time;

public class StatusInfo
{
	public short power;
	public short error_reset;
	public short udp_keepalive;
	public short connection;
	public Time time_on_last_sent;
	public short inv_crc_filter;

	/**
	 * Defaults: power OFF, error_reset ON, udp_keepalive OFF, connection 1, filter OFF, zero time.
	 */
	public StatusInfo()
	{
		power = 0;
		error_reset = 1;
		udp_keepalive = 0;
		connection = 1;
		time_on_last_sent = new Time();
		inv_crc_filter = 0;
	}
}
