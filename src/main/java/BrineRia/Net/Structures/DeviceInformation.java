/*
 * Mutable record of a network device's identity, mode, addresses, DHCP settings and two uptime
 * counters, all held in public fields.
 */
package BrineRia.Net.Structures;

import BrineRia.Net.Constants.Mode;

public class DeviceInformation
{	
	public String device_name;
	public String version;
	public String description;
	public int mode;
	public byte[] mac;
	public byte[] ip;
	public byte[] subnet;
	public byte[] gateway;
	public short port;
	public TimeEvent time_on_network;
	public boolean DHCP;
	public TimeEvent time_on_powered;
	public short dhcp_retry;
	
	public DeviceInformation()
	{
		// Mode reads as Unknown until it is filled in, and the arrays are presized: a 6-byte MAC
		// and 4-byte IPv4 addresses.
		mode = Mode.Unknown;
		time_on_network = new TimeEvent();
		time_on_powered = new TimeEvent();	
		mac = new byte[6];
		ip = new byte[4];
		subnet = new byte[4];
		gateway = new byte[4];
	}
}
