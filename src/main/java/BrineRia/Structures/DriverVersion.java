/*
 * Version subtype for driver versions, adding no members of its own.
 */
package BrineRia.Structures;

public class DriverVersion extends Version
{
	public DriverVersion()
	{
		super();
	}
}
