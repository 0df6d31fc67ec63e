/*
 * Int manufacturer identifiers for EPC tags. One set runs from 0x01 to 0x13, and a second set
 * repeats each of those names with the suffix with_xTid and 0x800 added to the value.
 */
package BrineRia.Constants;

public class EPC_MDID
{
	/**
	 * The base values run from 0x01 to 0x13 with no gaps, giving 19 entries.
	 */
	public final static int Impinj = 0x01;
	public final static int Texas_Instruments = 0x02;
	public final static int Alien_Technology = 0x03;
	public final static int Intelleflex = 0x04;
	public final static int Atmel = 0x05;
	public final static int NXP = 0x06;
	public final static int ST_Microelectronics = 0x07;
	public final static int EP_Microelectronics = 0x08;
	public final static int Motorola = 0x09;
	public final static int Sentech_Snd_Bhd = 0x0A;
	public final static int EM_Microelectronics = 0x0B;
	public final static int Renesas_Technology_Corp = 0x0C;
	public final static int Mstar = 0x0D;
	public final static int Tyco_International = 0x0E;
	public final static int Quanray_Electronics = 0x0F;
	public final static int Fujitsu = 0x10;
	public final static int LSIS = 0x11;
	public final static int CAEN_RFID_srl = 0x12;
	public final static int CAEN_Productivity_Engineering_Gesellschaft_fuer_IC_Design_mbH = 0x13;
	/**
	 * Each with_xTid value is its base value OR 0x800. For example, Impinj 0x01 becomes 0x801 and
	 * CAEN_RFID_srl 0x12 becomes 0x812. Masking with 0x7FF gives back the base value, and (v &
	 * 0x800) != 0 tells the two sets apart.
	 */
	public final static int Impinj_with_xTid = 0x801;
	public final static int Texas_Instruments_with_xTid = 0x802;
	public final static int Alien_Technology_with_xTid = 0x803;
	public final static int Intelleflex_with_xTid = 0x804;
	public final static int Atmel_with_xTid = 0x805;
	public final static int NXP_with_xTid = 0x806;
	public final static int ST_Microelectronics_with_xTid = 0x807;
	public final static int EP_Microelectronics_with_xTid = 0x808;
	public final static int Motorola_with_xTid = 0x809;
	public final static int Sentech_Snd_Bhd_with_xTid = 0x80A;
	public final static int EM_Microelectronics_with_xTid = 0x80B;
	public final static int Renesas_Technology_Corp_with_xTid = 0x80C;
	public final static int Mstar_with_xTid = 0x80D;
	public final static int Tyco_International_with_xTid = 0x80E;
	public final static int Quanray_Electronics_with_xTid = 0x80F;
	public final static int Fujitsu_with_xTid = 0x810;
	public final static int LSIS_with_xTid = 0x811;
	public final static int CAEN_RFID_srl_with_xTid = 0x812;
	public final static int CAEN_Productivity_Engineering_Gesellschaft_fuer_IC_Design_mbH_with_xTid = 0x813;
	/**
	 * UNKNOWN is 0xFFFF, which also has the 0x800 bit set, so a bit test on its own does not
	 * separate it from the with_xTid values.
	 */
	public final static int UNKNOWN = 0xFFFF;
}
