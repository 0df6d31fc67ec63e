/*
 * Two integer outcome codes for an update: success is 0 and failure is 1.
 */
package BrineRia.Net.Constants;

public class UpdateResult
{
	public static final int SUCCESS = 0;
	public static final int FAIL = 1;
}
