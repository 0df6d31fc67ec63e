/*
 * Per-radio record whose DriverVersion is created up front; uniqueId stays null until set, and
 * idLength starts at zero.
 */
package BrineRia.Structures;

public class RadioInformation
{
	public int length;
	public DriverVersion driverVersion;
	public int cookie;
	public int idLength;
	public byte[] uniqueId;
	
	public RadioInformation()
	{
		this.length = 0;
		this.driverVersion = new DriverVersion();
		this.cookie = 0;
		this.idLength = 0;
	}
}
