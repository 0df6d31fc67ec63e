/*
 * Event object carrying one public, mutable int result next to the source object that EventObject
 * keeps.
 */
package BrineRia.Command.Events;

import java.util.EventObject;

public class CommandResultEventArgs extends EventObject
{
	public int result;

	public CommandResultEventArgs(Object src, int result)
	{
		super(src);
		this.result = result;
	}
}
