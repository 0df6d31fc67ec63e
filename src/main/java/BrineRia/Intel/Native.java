/*
 * Binds Java to the rfidwrapper.dll library: constructing a Native loads it, and every other
 * member is a native method that calls straight into it. The radio methods pair up around a
 * handle: RFID_RadioOpen writes a long into phandle, and the other radio calls, RFID_RadioClose
 * included, take it back as radiohandle. Inputs and outputs travel in parameter objects and
 * arrays, and each call returns an int. Unlike NativeUSB, this class's startup takes a transport,
 * address, port and timeout, and it adds a TCP keep-alive call.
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
 * JNI binds each native method to an exported symbol built from package, class and method name.
 * Renaming any of them breaks the link, which shows up only when the method is called.
 */
public class Native
{
	/**
	 * Loading happens per instance, but the JVM ignores repeat loads of a library it already
	 * loaded through the same class loader, so several instances load it once.
	 */
	public Native()
	{
		String libraryPath;
		// The path is user.dir plus a backslash and the file name. The DLL must therefore sit in
		// the directory the JVM was started from, and the separator assumes Windows paths.
		libraryPath= System.getProperty("user.dir");
		libraryPath += "\\rfidwrapper.dll";
		try
		{
			// System.load needs an absolute path, which user.dir normally supplies.
			System.load(libraryPath);
		}
		catch(UnsatisfiedLinkError u)
		{
			// The failure is only shown in a message box, so construction still completes. Any
			// native method called later then throws UnsatisfiedLinkError because it was never
			// bound.
			MessageBox.InfoShow(u.getMessage());
		}
	}

	/**
	 * This takes transport, address and port, which the NativeUSB startup lacks, and a connection
	 * timeout in milliseconds where NativeUSB takes a version.
	 */
	public native int RFID_Startup(Version mrver, int transport, byte[] address, int port, int timeoutMilliSec);
	public native int RFID_Shutdown();
	public native int RFID_RetrieveAttachedRadiosList(byte[] buf, int count);
	/**
	 * Java passes a long by value, so the handle can only come back through the phandle array.
	 * Every radio method below takes that value as radiohandle.
	 */
	public native int RFID_RadioOpen(int index,long[] phandle, int reserved);
	public native int RFID_RadioClose(long radiohandle);
	public native int RFID_RadioSetOperationMode(long radiohandle, AntennaPortOperation oper);
	/**
	 * Get methods receive their results through an object or array argument the native side can
	 * write into, since the int return carries a single value.
	 */
	public native int RFID_RadioGetOperationMode(long radiohandle, AntennaPortOperation oper);
	public native int RFID_18K6CTagSearchAny(long radiohandle, InternalTagInventoryParms inv);
	public native int RFID_18K6CTagRanging(long radiohandle, InternalTagRangingParms rng);
	public native int RFID_18K6CTagSearchOne(long radiohandle, InternalTagSearchOneParms criteria);
	public native int RFID_RadioSetResponseDataMode(long radiohandle, int index, int action);

	public native int RFID_MacGetVersion (long radiohandle, Version mrver);
	public native int RFID_MacReadOemData(long radiohandle, int wordAddress, int dwordCount, int[] buff);
	public native int RFID_MacWriteOemData(long radiohandle, int wordAddress, int dwordCount, int[] buff);

	public native int RFID_RadioSetConfigurationParameter(long radiohandle, int parameter, int value);
	public native int RFID_RadioGetConfigurationParameter(long radiohandle, int parameter, int[] value);
	public native int RFID_AntennaPortSetConfiguration(long radiohandle, int index, AntennaPortConfig config);
	public native int RFID_AntennaPortGetConfiguration(long radiohandle, int index, AntennaPortConfig config);
	public native int RFID_AntennaPortSetState(long radiohandle, int index, int state);
	public native int RFID_AntennaPortSetStatus(long radiohandle, int index, AntennaPortStatus status);
	public native int RFID_AntennaPortGetStatus(long radiohandle, int index, AntennaPortStatus status);
	public native int RFID_RadioSetCurrentLinkProfile(long radiohandle,int index);
	public native int RFID_RadioGetCurrentLinkProfile(long radiohandle,int[] index);
	/**
	 * Address and data are Java char, an unsigned 16-bit type, so each spans 0 to 65535.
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
	 * Takes no radio handle, unlike the radio calls, and has no counterpart in NativeUSB.
	 */
	public native int RFID_TCPKeepAlive(int onoff,int idleSeconds,int intervalSeconds);
	
    /**
     * These are static, so they can be called without an instance, but the library is loaded only
     * by the constructor. Calling them before any Native has been built throws
     * UnsatisfiedLinkError unless the library was loaded some other way.
     */
    public static native int DoFullScreen(int width, int height);
    public static native int UndoFullScreen();

}
