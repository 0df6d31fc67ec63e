/*
 * Int codes 0 to 8 for named memory banks. Here UNKNOWN is 9, the next number in the run, not
 * 0xFFFF or 65535 as in several other constant classes.
 */
package BrineRia.Constants;

public class Bank
{
	public static final int ACC_PWD = 0;
	public static final int KILL_PWD = 1;
	public static final int PC = 2;
	public static final int EPC = 3;
	public static final int TID = 4;
	public static final int USER = 5;
	public static final int G2iXCW = 6;
	public static final int M4QT = 7;
        public static final int G2iXMCW = 8;
	public static final int UNKNOWN = 9;
}
