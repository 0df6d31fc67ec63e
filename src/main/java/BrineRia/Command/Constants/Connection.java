/*
 * Short codes for the connection field of StatusInfo, which its constructor sets to LISTENING.
 */
package BrineRia.Command.Constants;

public class Connection
{
	public static final short LISTENING = 1;
	public static final short CONNECTED = 2;
}
