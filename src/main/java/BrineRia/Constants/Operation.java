/*
 * Int codes for operation kinds. UNKNOWN is -1, and the rest run from 0 to 26 with no gaps or
 * repeats. Codes 6 to 11 are the read operations and 12 to 16 the write operations.
 */
package BrineRia.Constants;

public class Operation
{
	public static final int UNKNOWN = -1;
	public static final int TAG_INVENTORY = 0;
	public static final int TAG_RANGING = 1;
	public static final int TAG_SEARCHING = 2;
	public static final int TAG_LOCK = 3;
	public static final int TAG_KILL = 4;
	public static final int TAG_BLOCK_PERMALOCK = 5;
	/**
	 * Both the read block and the write block list KILL_PWD before ACC_PWD, the reverse of Bank,
	 * and the write block has no TID entry. Neither block can therefore be worked out from a Bank
	 * value by adding a fixed offset.
	 */
	public static final int TAG_READ_KILL_PWD = 6;
	public static final int TAG_READ_ACC_PWD = 7;
	public static final int TAG_READ_PC = 8;
	public static final int TAG_READ_EPC = 9;
	public static final int TAG_READ_TID = 10;
	public static final int TAG_READ_USER = 11;
	public static final int TAG_WRITE_KILL_PWD = 12;
	public static final int TAG_WRITE_ACC_PWD = 13;
	public static final int TAG_WRITE_PC = 14;
	public static final int TAG_WRITE_EPC = 15;
	public static final int TAG_WRITE_USER = 16;
	public static final int TAG_SELECTED = 17;
	public static final int TAG_READ_G2iL_CONFIG_WORD = 18;
	public static final int TAG_G2X_READ_RPOTECT = 19;
	public static final int TAG_G2X_RESET_READ_RPOTECT = 20;
	public static final int TAG_G2X_CHANGE_EAS = 21;
	public static final int TAG_G2X_EAS_ALARM = 22;
	
	public static final int TAG_G2iX_CHANGE_CONFIG = 23;

        public static final int TAG_M4_QT_COMMAND = 24;
	public static final int TAG_READ_G2iX_MEM_CONFIG_WORD = 25;
	public static final int TAG_G2iX_CHANGE_MEM_CONFIG = 26;
}
