/*
 * Groups one parameter object per tag operation into a single aggregate, so one object carries the
 * inputs for every operation type. Plain reads, writes, lock and kill sit alongside the G2X and
 * G2iX chip commands and the QT command. Password reads share one class and password writes share
 * another, but the access and kill variants are kept as separate fields.
 */
package BrineRia.Structures;

public class BrineRiaOperationParms
{
	public TagInventoryParms TagInventory;
	public TagRangingParms TagRanging;
	public TagSearchingParms TagSearchOne;
	public TagSelectedParms TagSelected;
	public TagReadPcParms TagReadPC;
	public TagReadEpcParms TagReadEPC;
	public G2iXConfigWordParms G2iXConfigWord;
	public G2iXMemoryConfigWordParms G2iXMemoryConfigWord;
	public TagReadPwdParms TagReadAccPwd;
	public TagReadPwdParms TagReadKillPwd;
	public TagReadTidParms TagReadTid;
	public TagReadUserParms TagReadUser;
	public TagWritePwdParms TagWriteAccPwd;
	public TagWritePwdParms TagWriteKillPwd;
	public TagWritePcParms TagWritePC;
	public TagWriteEpcParms TagWriteEPC;
	public TagWriteUserParms TagWriteUser;
	public TagKillParms TagKill;
	public TagLockParms TagLock;
	public G2XReadProtectParms G2XReadProtect;
	public G2XResetReadProtectParms G2XResetReadProtect;
	public G2XChangeEASParms G2XChangeEAS;
	public G2XEASAlarmParms G2XEASAlarm;
	public QTCommandParms QTCommand;
	
	public BrineRiaOperationParms()
	{
		// The constructor creates every member here, so no field is null after construction and
		// callers can set nested fields straight away.
		this.TagInventory = new TagInventoryParms();
		this.TagRanging = new TagRangingParms();
		this.TagSearchOne = new TagSearchingParms();
		this.TagSelected = new TagSelectedParms();
		this.TagReadPC = new TagReadPcParms();
		this.TagReadEPC = new TagReadEpcParms();
		this.G2iXConfigWord = new G2iXConfigWordParms();
		this.G2iXMemoryConfigWord = new G2iXMemoryConfigWordParms();
		// Access and kill password reads use the same type but are separate instances, so setting
		// one leaves the other untouched.
		this.TagReadAccPwd = new TagReadPwdParms();
		this.TagReadKillPwd = new TagReadPwdParms();
		this.TagReadTid = new TagReadTidParms();
		this.TagReadUser = new TagReadUserParms();
		// The same holds for the two password writes: each has its own TagWritePwdParms instance.
		this.TagWriteAccPwd = new TagWritePwdParms();
		this.TagWriteKillPwd = new TagWritePwdParms();
		this.TagWritePC = new TagWritePcParms();
		this.TagWriteEPC = new TagWriteEpcParms();
		this.TagWriteUser = new TagWriteUserParms();
		this.TagKill = new TagKillParms();
		this.TagLock = new TagLockParms();
		this.G2XReadProtect = new G2XReadProtectParms();
		this.G2XResetReadProtect = new G2XResetReadProtectParms();
		this.G2XChangeEAS = new G2XChangeEASParms();
		this.G2XEASAlarm = new G2XEASAlarmParms();
		this.QTCommand = new QTCommandParms();
	}
}
