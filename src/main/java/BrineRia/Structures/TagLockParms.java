/*
 * Gathers the access password, retry count, one permission value per password and memory bank, and
 * flags for a lock request.
 */
package BrineRia.Structures;

import BrineRia.Constants.Permission;

public class TagLockParms {
	public int accessPassword = 0;
	public int retryCount = 0;
	/**
	 * Every permission field starts at UNCHANGED and flags at 65535.
	 */
	public int killPasswordPermissions = Permission.UNCHANGED;
	public int accessPasswordPermissions = Permission.UNCHANGED;
	public int epcMemoryBankPermissions = Permission.UNCHANGED;
	public int tidMemoryBankPermissions = Permission.UNCHANGED;
	public int userMemoryBankPermissions = Permission.UNCHANGED;
	
	
	public int flags = 65535;
}
