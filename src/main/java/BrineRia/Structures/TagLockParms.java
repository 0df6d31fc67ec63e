package BrineRia.Structures;

public class TagLockParms {
	public int accessPassword = 0;
	public int retryCount = 0;
	/**
	 * Every permission field starts at 4 and flags at 65535.
	 */
	public int killPasswordPermissions = 4;
	public int accessPasswordPermissions = 4;
	public int epcMemoryBankPermissions = 4;
	public int tidMemoryBankPermissions = 4;
	public int userMemoryBankPermissions = 4;
	
	
	public int flags = 65535;
}
