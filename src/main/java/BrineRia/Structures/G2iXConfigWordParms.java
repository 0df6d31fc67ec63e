/*
 * Holds the access settings plus fourteen one-bit options that GenerateConfigWord packs into a
 * 16-bit config word. The packed value is only returned, so configWord stays as it was unless the
 * caller assigns the result to it. Every option starts at 0 and flags starts at 0xFFFF.
 */
package BrineRia.Structures;

public class G2iXConfigWordParms 
{
	public int accessPassword;
	public int retryCount;
	public int flags;
	public int configWord;
	
	public short tamper_alarm;
	public short ext_supply_flag;
	public short invert_digital_output;
	public short trans_mode_on_off;
	public short trans_mode_data_raw;
	public short conditional_read_range_reduction;
	public short conditional_read_range_reduction_open_short;
	public short max_backscatter_strength;
	public short digital_output;
	public short read_range_reduction_on_off;
	public short read_protect_USER;
	public short read_protect_EPC;
	public short read_protect_TID;
	public short PSF_alarm;
	
	public G2iXConfigWordParms()
	{
		this.accessPassword = 0;
		this.retryCount = 0;
		this.flags = 0xFFFF;
		this.configWord = 0;
		
		this.tamper_alarm = 0;
		this.ext_supply_flag = 0;
		this.invert_digital_output = 0;
		this.trans_mode_on_off = 0;
		this.trans_mode_data_raw = 0;
		this.conditional_read_range_reduction = 0;
		this.conditional_read_range_reduction_open_short = 0;
		this.max_backscatter_strength = 0;
		this.digital_output = 0;
		this.read_range_reduction_on_off = 0;
		this.read_protect_USER = 0;
		this.read_protect_EPC = 0;
		this.read_protect_TID = 0;
		this.PSF_alarm = 0;
	}
	
	/**
	 * Places each option at a fixed bit: tamper_alarm at 15, ext_supply_flag at 14, and the
	 * remaining twelve at 11 down to 0, leaving bits 13 and 12 zero. For example, tamper_alarm = 1
	 * and read_protect_EPC = 1 give 0x8000 | 0x0004 = 0x8004.
	 */
	public int GenerateConfigWord()
	{
		int word = 0;
		
		word |= (this.tamper_alarm << 15);
		word |= (this.ext_supply_flag << 14);

		// Values are not masked, so each option must be 0 or 1; digital_output = 3, for instance,
		// would also set bit 6.
		word |= (this.invert_digital_output << 11);
		word |= (this.trans_mode_on_off << 10);
		word |= (this.trans_mode_data_raw << 9);
		word |= (this.conditional_read_range_reduction << 8);
		word |= (this.conditional_read_range_reduction_open_short << 7);
		word |= (this.max_backscatter_strength << 6);
		word |= (this.digital_output << 5);
		word |= (this.read_range_reduction_on_off << 4);
		word |= (this.read_protect_USER << 3);
		word |= (this.read_protect_EPC << 2);
		word |= (this.read_protect_TID << 1);
		word |= (this.PSF_alarm);
		
		return word;
	}
}
