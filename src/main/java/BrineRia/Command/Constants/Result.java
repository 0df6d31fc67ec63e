package BrineRia.Command.Constants;

/**
 * Command outcome codes 0 to 3, distinct from BrineRia.Constants.Result despite the shared name.
 */
public class Result
{
	public static final int ACCEPTED = 0;
	public static final int REJECTED = 1;
	public static final int TIMEOUT = 2;
	public static final int UNKNOWN = 3;
}
