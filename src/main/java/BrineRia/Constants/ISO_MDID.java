/*
 * Int manufacturer identifiers for ISO tags, running without gaps from 0x01 to 0x33 (51 entries),
 * with 0xFFFF as UNKNOWN.
 */
package BrineRia.Constants;

public class ISO_MDID
{
	/**
	 * The numbers overlap EPC_MDID but name other makers: 0x01 is Motorola here and Impinj there.
	 * A raw code only has meaning once you know which table it came from.
	 */
	public final static int Motorola = 0x01;
	public final static int STM = 0x02;
	public final static int Hitachi = 0x03;
	public final static int Philips = 0x04;
	public final static int Infineon = 0x05;
	public final static int Cylink = 0x06;
	public final static int Texas = 0x07;
	public final static int Fujitsu = 0x08;
	public final static int Matsushita = 0x09;
	public final static int NEC = 0x0A;
	public final static int Oki = 0x0B;
	public final static int Toshiba = 0x0C;
	public final static int Mitsubishi = 0x0D;
	public final static int Samsung = 0x0E;
	public final static int Hynix = 0x0F;
	public final static int LG = 0x10;
	public final static int EmosynEM = 0x11;
	public final static int INSIDE = 0x12;
	public final static int ORGA = 0x13;
	public final static int SHARP = 0x14;
	public final static int ATMEL = 0x15;
	public final static int EM = 0x16;
	public final static int KSW = 0x17;
	public final static int ZMD = 0x18;
	public final static int XICOR = 0x19;
	public final static int Sony = 0x1A;
	public final static int Malaysia = 0x1B;
	public final static int Emosyn = 0x1C;
	public final static int Fudan = 0x1D;
	public final static int Magellan = 0x1E;
	public final static int Melexis = 0x1F;
	public final static int Renesas = 0x20;
	public final static int TAGSYS = 0x21;
	public final static int Transcore = 0x22;
	public final static int Belling = 0x23;
	public final static int Masktech = 0x24;
	public final static int Innovision = 0x25;
	public final static int HitachiULSI = 0x26;
	public final static int Cypak = 0x27;
	public final static int Ricoh = 0x28;
	public final static int ASK = 0x29;
	public final static int Unicore = 0x2A;
	public final static int Dallas = 0x2B;
	public final static int Impinj = 0x2C;
	public final static int Alliance = 0x2D;
	public final static int Broadcom = 0x2E;
	public final static int MStar = 0x2F;
	public final static int eeDar = 0x30;
	public final static int RFIDsec = 0x31;
	public final static int Schweizer = 0x32;
	public final static int AMIC = 0x33;
	public static final int UNKNOWN = 0xFFFF;
}
