/*
 * Binds Java to rfidusbwrapper.dll: the constructor loads the library, and the native methods
 * forward each call into it. The declared calls match Native's except RFID_Startup, which takes a
 * Version and an int version instead of transport, address, port and timeout, and except that no
 * TCP keep-alive call exists. Radio methods share the handle pattern: RFID_RadioOpen writes a long
 * into phandle, and later calls take it as radiohandle. JNI symbol names include this class's
 * name, so the library must export its own NativeUSB entry points.
 */
package BrineRia.Intel;

import BrineRia.Message.MessageBox;
import BrineRia.Structures.AntennaPortConfig;
import BrineRia.Structures.AntennaPortOperation;
import BrineRia.Structures.AntennaPortStatus;
import BrineRia.Structures.G2XChangeEASParms;
import BrineRia.Structures.G2XEASAlarmParms;
import BrineRia.Structures.G2XReadProtectParms;
import BrineRia.Structures.G2XResetReadProtectParms;
import BrineRia.Structures.G2iXConfigWordParms;
import BrineRia.Structures.InternalTagInventoryParms;
import BrineRia.Structures.InternalTagRangingParms;
import BrineRia.Structures.InternalTagSearchOneParms;
import BrineRia.Structures.QTCommandParms;
import BrineRia.Structures.SelectCriteria;
import BrineRia.Structures.SingulationCriteria;
import BrineRia.Structures.TagKillParms;
import BrineRia.Structures.TagLockParms;
import BrineRia.Structures.TagReadEpcParms;
import BrineRia.Structures.TagReadPcParms;
import BrineRia.Structures.TagReadPwdParms;
import BrineRia.Structures.TagReadTidParms;
import BrineRia.Structures.TagReadUserParms;
import BrineRia.Structures.TagWriteEpcParms;
import BrineRia.Structures.TagWritePcParms;
import BrineRia.Structures.TagWritePwdParms;
import BrineRia.Structures.TagWriteUserParms;
import BrineRia.Structures.Version;

/**
 * A native method with no matching export fails only when called, so renaming this class, its
 * package or a method breaks that call at runtime.
 */
public class NativeUSB
{
	/**
	 * Repeat construction is cheap: the JVM skips loading a library it already loaded through the
	 * same class loader.
	 */
	public NativeUSB()
	{
		String libraryPath;
		// The DLL is looked up in the JVM's starting directory, joined with a backslash, which
		// matches Windows paths only.
		libraryPath= System.getProperty("user.dir");
		libraryPath += "\\rfidusbwrapper.dll";
		try
		{
			// System.load needs an absolute path, which the user.dir prefix normally provides.
			System.load(libraryPath);
		}
		catch(UnsatisfiedLinkError u)
		{
			// The load error is only shown, not rethrown, so a NativeUSB object exists even
			// without its library. Each native method then throws UnsatisfiedLinkError when first
			// called.
			MessageBox.InfoShow(u.getMessage());
		}
	}

	/**
	 * The Version object is an output the native side can fill, and the int is passed in by value.
	 */
	public native int RFID_Startup(Version mrver, int version);
	public native int RFID_Shutdown();
	public native int RFID_RetrieveAttachedRadiosList(byte[] buf, int count);
	/**
	 * The handle returns through phandle because a Java long argument is copied. Callers read it
	 * from the array and pass it to the radiohandle parameters.
	 */
	public native int RFID_RadioOpen(int index,long[] phandle, int reserved);
	public native int RFID_RadioClose(long radiohandle);
	public native int RFID_RadioSetOperationMode(long radiohandle, AntennaPortOperation oper);
	public native int RFID_RadioGetOperationMode(long radiohandle, AntennaPortOperation oper);
	public native int RFID_18K6CTagSearchAny(long radiohandle, InternalTagInventoryParms inv);
	public native int RFID_18K6CTagRanging(long radiohandle, InternalTagRangingParms rng);
	public native int RFID_18K6CTagSearchOne(long radiohandle, InternalTagSearchOneParms criteria);
	public native int RFID_RadioSetResponseDataMode(long radiohandle, int index, int action);

	public native int RFID_MacGetVersion (long radiohandle, Version mrver);
	/**
	 * The OEM data calls move 32-bit values through an int array, and dwordCount sets how many are
	 * meant.
	 */
	public native int RFID_MacReadOemData(long radiohandle, int wordAddress, int dwordCount, int[] buff);
	public native int RFID_MacWriteOemData(long radiohandle, int wordAddress, int dwordCount, int[] buff);

	public native int RFID_RadioSetConfigurationParameter(long radiohandle, int parameter, int value);
	/**
	 * Like every Get call here, the result comes back through an array or object the native side
	 * can write into.
	 */
	public native int RFID_RadioGetConfigurationParameter(long radiohandle, int parameter, int[] value);
	public native int RFID_AntennaPortSetConfiguration(long radiohandle, int index, AntennaPortConfig config);
	public native int RFID_AntennaPortGetConfiguration(long radiohandle, int index, AntennaPortConfig config);
	public native int RFID_AntennaPortSetState(long radiohandle, int index, int state);
	public native int RFID_AntennaPortSetStatus(long radiohandle, int index, AntennaPortStatus status);
	public native int RFID_AntennaPortGetStatus(long radiohandle, int index, AntennaPortStatus status);
	public native int RFID_RadioSetCurrentLinkProfile(long radiohandle,int index);
	public native int RFID_RadioGetCurrentLinkProfile(long radiohandle,int[] index);
	/**
	 * Register address and data are char, an unsigned 16-bit Java type, so values run from 0 to
	 * 65535.
	 */
	public native int RFID_MacBypassWriteRegister(long radiohandle,char address, char data);
	public native int RFID_MacBypassReadRegister(long radiohandle,char address,char[] data);
	public native int RFID_18K6CSetSingulationAlgorithmParameters(long radiohandle,int algid,int[] pvParms);
	public native int RFID_18K6CGetSingulationAlgorithmParameters(long radiohandle,int algid,int[] pvParms);
	public native int RFID_18K6CSetCurrentSingulationAlgorithm(long radiohandle,int algid);
	public native int RFID_18K6CGetCurrentSingulationAlgorithm(long radiohandle,int[] algid);
	public native int RFID_18K6CSetQueryTagGroup(long radiohandle,int[] group);
	public native int RFID_18K6CGetQueryTagGroup(long radiohandle,int[] group);
	public native int RFID_RadioCancelOperation(long radiohandle,int reserved);
	public native int RFID_RadioAbortOperation(long radiohandle,int reserved);

	public native int RFID_18K6CSetSelectCriteria(long radiohandle,SelectCriteria criteria,int action);
	public native int RFID_18K6CGetSelectCriteria(long radiohandle,SelectCriteria criteria);
	public native int RFID_18K6CSetPostMatchCriteria(long radiohandle,SingulationCriteria criteria, int action);

	public native int RFID_18K6CTagReadPC (long radiohandle, TagReadPcParms parms);
	public native int RFID_18K6CTagReadEPC (long radiohandle, TagReadEpcParms parms);
	public native int RFID_18K6CTagReadAccPwd (long radiohandle, TagReadPwdParms parms);
	public native int RFID_18K6CTagReadKillPwd (long radiohandle, TagReadPwdParms parms);
	public native int RFID_18K6CTagReadTID (long radiohandle, TagReadTidParms parms);
	public native int RFID_18K6CTagReadUser(long radiohandle, TagReadUserParms parms);

	public native int RFID_18K6CTagWritePC (long radiohandle, TagWritePcParms parms);
	public native int RFID_18K6CTagWriteEPC (long radiohandle, TagWriteEpcParms parms);
	public native int RFID_18K6CTagWriteAccPwd (long radiohandle, TagWritePwdParms parms);
	public native int RFID_18K6CTagWriteKillPwd (long radiohandle, TagWritePwdParms parms);
	public native int RFID_18K6CTagWriteUser (long radiohandle, TagWriteUserParms  parms);

	public native int RFID_18K6CTagLock(long radiohandle, TagLockParms parms);
	public native int RFID_18K6CTagKill (long radiohandle, TagKillParms parms);
	public native int RFID_G2XReadProtect(long radiohandle, G2XReadProtectParms parms);
	public native int RFID_G2XResetReadProtect (long radiohandle, G2XResetReadProtectParms parms);
	public native int RFID_G2XChangeEAS (long radiohandle, G2XChangeEASParms parms);
	public native int RFID_G2XEASAlarm(long radiohandle, G2XEASAlarmParms parms);
	public native int RFID_G2iLChangeConfig (long radiohandle,G2iXConfigWordParms parms);
	public native int RFID_QTCommand (long radiohandle,QTCommandParms parms);

    /**
     * These static methods still depend on the library the constructor loads. Called before any
     * NativeUSB exists, they throw UnsatisfiedLinkError unless the library was loaded elsewhere.
     */
    public static native int DoFullScreen(int width, int height);
    public static native int UndoFullScreen();
}
