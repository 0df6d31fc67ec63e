/*
 * Mutable days, hours, minutes and seconds counters, each starting at zero; StatusInfo holds one
 * in time_on_last_sent.
 */
package BrineRia.Command.Constants;

public class Time
{
	public int days = 0;
	public int hours = 0;
	public int minutes = 0;
	public int seconds = 0;
}
