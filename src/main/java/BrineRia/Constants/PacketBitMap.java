/*
 * Bit masks for flag bytes and for a packed 32-bit status word. Several byte masks share the value
 * 0x01 because they apply to different bytes, so a mask's meaning depends on which field it is
 * tested against.
 */
package BrineRia.Constants;

public class PacketBitMap
{
	public static final byte continuousMode = (byte) (0x01 << 0);
	public static final byte crcResult = (byte) (0x01 << 0);
	public static final byte reserved = 0x3E;
	/**
	 * Casting 0xC0 to byte gives -64. Before shifting right by 6, mask the result of the AND with
	 * 0xFF so that sign extension does not produce -1.
	 */
	public static final byte paddingBytes = (byte) (0x03 << 6);
	public static final byte accessErrorFlag = (byte) (0x01 << 0);
	public static final byte accessTagErrFlag = (byte) (0x01 << 1);
	public static final byte accessAckTOFlag = (byte) (0x01 << 2);
	public static final byte accessCRCFlag = (byte) (0x01 << 3);
	public static final byte accessReserved = 0x30;
	public static final byte accessPadding = (byte) (0x03 << 6);
	/**
	 * The int masks cover bits 0-3, 4-11, 12-20, 21 and 22-29 without overlap. For example, (w &
	 * RetryCount) >>> 22 gives a retry count from 0 to 255.
	 */
	public static final int CurrentQValue = 0x0F << 0;
	public static final int CurrentSlot1 = 0xFF0;
	public static final int CurrentSlot2 = 0x1FF << 12;
	public static final int InventoriedFlag = 0x01 << 21;
	public static final int RetryCount = 0xFF << 22;
}
