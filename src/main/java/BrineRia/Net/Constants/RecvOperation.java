/*
 * Plain integer codes, 0 through 3, naming the state of a receive operation.
 */
package BrineRia.Net.Constants;

public class RecvOperation
{
	public static final int SEARCH = 0;
	public static final int ASSIGN = 1;
	public static final int IDLE = 2;
	public static final int CLOSED = 3;
}
