/*
 * Mutable day, hour, minute and second counter with a label; the counts start at zero and name
 * stays null.
 */
package BrineRia.Net.Structures;

public class TimeEvent
{
	public int days;
	public int hours;
	public int minutes;
	public int seconds;
	public String name;
	
	public TimeEvent()
	{
		days = 0;
		hours = 0;
		minutes = 0;
		seconds = 0;
	}
}
