/*
 * Mutable snapshot of status flags, each held as a short code from the Command.Constants classes,
 * plus a Time value. The no-argument constructor assigns every field, so a new instance never has
 * a null time_on_last_sent.
 */
package BrineRia.Command.Structures;

import BrineRia.Command.Constants.CRCFilter;
import BrineRia.Command.Constants.Connection;
import BrineRia.Command.Constants.ErrorReset;
import BrineRia.Command.Constants.Power;
import BrineRia.Command.Constants.Time;
import BrineRia.Command.Constants.UDPKeepalive;

public class StatusInfo
{
	public short power;
	public short error_reset;
	public short udp_keepalive;
	public short connection;
	public Time time_on_last_sent;
	public short inv_crc_filter;

	/**
	 * Defaults: power OFF, error_reset ON, udp_keepalive OFF, connection LISTENING, filter OFF, zero time.
	 */
	public StatusInfo()
	{
		power = Power.OFF;
		error_reset = ErrorReset.ON;
		udp_keepalive = UDPKeepalive.OFF;
		connection = Connection.LISTENING;
		// Each instance gets its own Time object, so changing the time on one status leaves every
		// other status unchanged.
		time_on_last_sent = new Time();
		inv_crc_filter = CRCFilter.OFF;
	}
}
