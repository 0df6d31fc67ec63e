/*
 * Event object carrying an integer update outcome, such as an UpdateResult code, with its source.
 */
package BrineRia.Net.Events;

import java.util.EventObject;

public class UpdateResultEventArgs extends EventObject
{
	public int result;
	
	public UpdateResultEventArgs(Object source, int result)
	{
		super(source);
		this.result = result;
	}
}
