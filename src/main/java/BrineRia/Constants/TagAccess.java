/*
 * Holds int codes for tag access operations: the basic read, write, kill, lock and erase codes,
 * then a separate 0xE000 range for vendor commands.
 */
package BrineRia.Constants;

public class TagAccess
{
	public static final int READ =	0x000000C2;
	public static final int WRITE =	0x000000C3;
	public static final int KILL =	0x000000C4;
	public static final int LOCK =	0x000000C5;
	public static final int ERASE = 0x000000C6;
	
	public static final int M4_QT_COMMAND = 0x0000E000;
	public static final int NXP_READ_PROTECT = 0x0000E001;
	public static final int NXP_RESET_EAD_PROTECT = 0x0000E002;
	public static final int NXP_CHANGE_EAS = 0x0000E003;
	public static final int NXP_EAS_ALARM = 0x0000E004;
	public static final int NXP_CHANGE_CONFIG = 0x0000E007;
	
    /**
     * This UNKNOWN is 0xFF, not the 0xFFFF used by SingulationAlgorithm.
     */
    public static final int UNKNOWN =0x000000FF;
}
