/*
 * Event object that carries an integer assign outcome along with the source that raised it.
 */
package BrineRia.Net.Events;

import java.util.EventObject;

public class AssignResultEventArgs extends EventObject
{
	public int result;
	
	public AssignResultEventArgs (Object source, int result)
	{
		super(source);
		this.result = result;
	}
}
