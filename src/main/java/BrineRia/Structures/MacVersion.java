/*
 * Version subtype for MAC versions, adding no members of its own.
 */
package BrineRia.Structures;

public class MacVersion extends Version
{
	public MacVersion()
	{
		super();
	}
}
