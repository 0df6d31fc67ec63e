/*
 * Event object reporting update progress as an integer percent, with the source that raised it.
 */
package BrineRia.Net.Events;

import java.util.EventObject;

public class UpdatePercentEventArgs extends EventObject
{
	public int percent;
	
	public UpdatePercentEventArgs(Object source, int percent)
	{
		super(source);
		this.percent = percent;
	}
}
