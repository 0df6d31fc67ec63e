/*
 * Version subtype for library versions, adding no members of its own.
 */
package BrineRia.Structures;

public class LibraryVersion extends Version
{
	public LibraryVersion()
	{
		super();
	}
}
