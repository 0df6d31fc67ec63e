package BrineRia;

import BrineRia.Constants.Result;
import BrineRia.Constants.SingulationAlgorithm;
import BrineRia.Intel.Native;
import BrineRia.Intel.NativeUSB;
import BrineRia.Message.MessageBox;
import BrineRia.Structures.AntennaPortConfig;
import BrineRia.Structures.AntennaPortOperation;
import BrineRia.Structures.AntennaPortStatus;
import BrineRia.Structures.DynamicQAdjustParms;
import BrineRia.Structures.DynamicQParms;
import BrineRia.Structures.DynamicQThresholdParms;
import BrineRia.Structures.FixedQParms;
import BrineRia.Structures.G2XChangeEASParms;
import BrineRia.Structures.G2XEASAlarmParms;
import BrineRia.Structures.G2XReadProtectParms;
import BrineRia.Structures.G2XResetReadProtectParms;
import BrineRia.Structures.G2iXConfigWordParms;
import BrineRia.Structures.InternalTagInventoryParms;
import BrineRia.Structures.InternalTagRangingParms;
import BrineRia.Structures.InternalTagSearchOneParms;
import BrineRia.Structures.LibraryVersion;
import BrineRia.Structures.MacVersion;
import BrineRia.Structures.QTCommandParms;
import BrineRia.Structures.RadioEnumeration;
import BrineRia.Structures.RadioInformation;
import BrineRia.Structures.SelectCriteria;
import BrineRia.Structures.SingulationAlgorithmParms;
import BrineRia.Structures.SingulationCriteria;
import BrineRia.Structures.TagGroup;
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
import BrineRia.Tools.MemoryMap;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;

/**
 * <p>  Main class representing the base reader functionality.  This should only be inherited.
 */
class ReaderInterfaceBase
{
	/** Maximum number of radios to allocate space for */
	private int		MAX_RADIOS	= 16;							

	/** Version information for the Native library, only valid after Startup() */
	private LibraryVersion	g_pLibVersion = null;						
	
	/** Version information for the drivers, only valid after Startup() */
	private Version[]	g_pDriverVersion = null;					
	
	/** Version information for the firmware, only valid after RadioOpen() */
	private MacVersion[]	g_pFirmwareVersion = null;				
	
	/** Information about all attached radios to the system, only valid after Start() */
	private RadioInformation[]	g_pRadioInfo = null;				
		
	/** Connection to the native Intel code */
	private Native			ReaderLinkage	= null;														
	/** Connection to the native Intel USB code */
	private NativeUSB		ReaderLinkageUSB= null;												

	/** List of handles to successful radio opens */
	private long[]	g_pRadioHandle = null;						
	/** Unique ID of the first attached radio */																
	private byte[]		g_pRadioNames = null;														
	/** List of supported radios, only valid after Startup() */
	private int		g_nTotalNumberOfRadios = 0;										
	/** True if Startup() was called and succeeded, false otherwise */
	private boolean		g_bStartHasBeenCalled = false;								
	/** True, communicate with the RF module via a USB virtual com port */
	private boolean		g_bUSB = false;																
	/** True if the CS468 is supported for USB */
	private boolean		g_bCS468 = true;															

																								
	/** <p>Description: Places the API in TCP or USB communication mode</p>
		<p>	This can update it at anytime </p>
		@param bUSB true for USB, false for TCP */
	public void		SetUSB(boolean bUSB){g_bUSB = bUSB;}			

	/** <p>Description: Gets if the API in TCP or USB communication mode</p>
		<p>	Default is TCP, this bit is saved in each instance</p>
		@return true if it is USB mode */
	public boolean		GetUSB(){return g_bUSB;}								

	/** <p>Description: Get the number of current attached radios avaialble.</p>
		<p>	Called internaly after Start() and RadioGetList() are successfully called.</p>
		@return Total number of radios */
	public int			TotalNumberOfRadios(){return g_nTotalNumberOfRadios;}
	
	/** <p>Description: Get the version information for the native library.</p>
		<p>	This is valid only after a successful Start() has been performed.</p>
		@return Version information for the native library. */
	public LibraryVersion				GetLibraryVersion(){return g_pLibVersion;}					
	
	/** <p>Description: Get the version information for the native firmware.</p>
		<p>	This is valid only after RadioGetOpen() has been successfully performed for this radio [0-(Max-1)].</p>
		@param nRadioID - The handle for the radio to query ;
		@return Version information for the native firmware. */
	public MacVersion					GetFirmwareVersion(int nRadioID)							
	{
		// Each call queries the firmware again through MacGetVersion, so the radio must be open. A
		// failure there, or an ID outside the array, gives null rather than an error code.
		if (MacGetVersion(nRadioID) !=0) return null;
		if (g_pFirmwareVersion	== null) return null;
		if ((g_pFirmwareVersion.length > nRadioID) && (nRadioID >=0)) return g_pFirmwareVersion[nRadioID]; else return null;
		
	}
	
	/** <p>Description: Get the version information for the native drivers.</p>
		<p>	This is valid only after a successful Start() has been performed.</p>
		@param nRadioID - The handle for the radio to query [0-(Max-1)] 
		@return Version information for the native driver. */
	public Version			GetDriverVersion(int nRadioID)										
	{																
		// Before RetrieveAttachedRadiosList the array has MAX_RADIOS null entries, so this returns
		// null for them. After the list is read, there is one entry per listed radio.
		if (g_pDriverVersion == null) 	return null;
		if ((g_pDriverVersion.length <= nRadioID) || (nRadioID < 0)) 	return null;
		return g_pDriverVersion[nRadioID];
	}	
	
	/** <p>Description:Turns TCP keep alive features at the driver level.</p>
		<p>	Only call this after Start() and after you have found a valid list of radios</p>
		@param onoff 		1 for ON, 0 for OFF
		@param idleSeconds 	How many ideal seconds with no activity before sending a probe
		@param intervalSeconds 	How many seconds to send between probes 		
		@return Zero on success, non-zero on failure */
	public synchronized int SeTCPKeepAlive(int onoff, int idleSeconds, int intervalSeconds){
		// At least one listed radio is required, otherwise -9990 is returned. The call always goes
		// through the TCP linkage, whatever the USB setting.
		if (g_nTotalNumberOfRadios <= 0 ) return Result.NO_SUCH_RADIO;
		return ReaderLinkage.RFID_TCPKeepAlive(onoff, idleSeconds, intervalSeconds);
	}
			
	/** <p>Description: Initialize the radio subsystem at the machine, controller or virtual level.</p>		
		<p>	This is the first set of native functions to be called.</p>
		<p>	The function will not return until the native initialization is complete. </p>
		<p>	An error would be returned in the event of initialization failure.</p>
		<p>	Valid only before this function is called</p>
		@param sInterfaceAddress - The connection-specific address string, used in TCP mode.
		@param nIPInterfacePort  - The port is optional; use 0 for no port.
		@param nTimeOutMilliSec - A timeout for the TCP connection is optional; use 0 for no timeout.
		@return Zero on successfull initialization, non-zero on failure */
	public synchronized int Startup(String sInterfaceAddress, int nIPInterfacePort, int nTimeOutMilliSec)
	{
		// Startup can succeed only once per session; a second call returns -9999 until Shutdown
		// clears the flag. InitializeGlobals runs before any native call because it creates the
		// linkage objects used below and resets every per-radio array. If it fails, -9986 is
		// returned.
		LibraryVersion		temp = new LibraryVersion();
		int rc = 0;
		if (g_bStartHasBeenCalled) return Result.ALREADY_OPEN;
		if (InitializeGlobals() != 0) return Result.OUT_OF_MEMORY;
		try
		{
			// RFID_Startup is called only on the linkage selected by g_bUSB at this moment. Every
			// later call picks its linkage from the current g_bUSB, so the mode has to stay the
			// same for the whole session.
			if (g_bUSB){ 
				rc = ReaderLinkageUSB.RFID_Startup(temp, 0);}
			else
			{			
				// The address is resolved by name, so either a host name or a literal address
				// string is accepted. The raw address bytes are passed on: 4 bytes for IPv4 and 16
				// for IPv6.
				InetAddress sockAddr = InetAddress.getByName(sInterfaceAddress);
				rc = ReaderLinkage.RFID_Startup(temp,0,sockAddr.getAddress(), nIPInterfacePort, nTimeOutMilliSec);
			}
			// g_pLibVersion and the started flag change only when rc is 0. After a failed start,
			// GetLibraryVersion still returns the blank LibraryVersion created by
			// InitializeGlobals.
			if (rc == 0) { g_pLibVersion = temp; g_bStartHasBeenCalled = true; };	
		}
		catch(Exception e){
				e.printStackTrace();
				rc = Result.SYS_CATCH_EXCEPTION;
			  }
	
		return rc;
	}
			
	/** <p>Description: Retrieves a list of attached radios.</p>
		<p>Valid only after Start() has been successfully performed</p>
		<p>Note, this must be called before RadioOpen()</p>
		@return Zero on successfull  retrieving of list of radios, non-zero on failure */
	public synchronized int RetrieveAttachedRadiosList()
	{
		int rc = 0 ;
		RadioEnumeration radios = new RadioEnumeration();
		int oSize = 104;
		byte[] temp = new byte[oSize];
		// Before the call, offset 0 carries 16 and offset 4 carries the current buffer size in
		// bytes, which is 104 on the first pass.
		MemoryMap.putIntToByteArray(temp, 0, 16);
		MemoryMap.putIntToByteArray(temp, 4, oSize);
		// This repeats only while rc is -9998. Each pass grows temp to the int the native call
		// left at offset 4; any other rc ends the loop.
		do
		{
			if (g_bUSB)
				rc = ReaderLinkageUSB.RFID_RetrieveAttachedRadiosList(temp,0);
			else
				rc = ReaderLinkage.RFID_RetrieveAttachedRadiosList(temp, 0);
			// Buffer too small: grow it to the size reported by the native layer
			if (Result.BUFFER_TOO_SMALL == rc)							
				temp = (byte[])MemoryMap.resizeArray(temp, MemoryMap.getIntFromByteArray(temp, 4));					
		} while (Result.BUFFER_TOO_SMALL == rc);												
		if (0 == rc)
		{
			// The reply is read at fixed 4-byte offsets: offset 4 holds totalLength and offset 8
			// holds countRadios. Per-radio records start at 16 plus 4 bytes for each radio, so
			// with one radio the first record starts at 20.
			int nIndex = 0;
			nIndex += 4;														
			radios.totalLength = MemoryMap.getIntFromByteArray(temp, nIndex);
			nIndex += 4;
			radios.countRadios = MemoryMap.getIntFromByteArray(temp, nIndex);
			nIndex += 8;
			nIndex += radios.countRadios * 4;
			radios.radioInfo = new RadioInformation[radios.countRadios];
			// Each record holds six ints (length, driver major, minor, patch, cookie, idLength),
			// then 4 more skipped bytes, then idLength ID bytes. The next record begins right
			// after the last ID byte. For a single radio the fields sit at 20, 24, 28, 32, 36 and
			// 40, and the ID bytes start at 48.
			for (int i = 0; i < radios.countRadios; i++)
			{
				radios.radioInfo[i] = new RadioInformation();
				radios.radioInfo[i].length = MemoryMap.getIntFromByteArray(temp, nIndex);				
				nIndex += 4;
				radios.radioInfo[i].driverVersion.major = MemoryMap.getIntFromByteArray(temp, nIndex);
				nIndex += 4;
				radios.radioInfo[i].driverVersion.minor = MemoryMap.getIntFromByteArray(temp, nIndex);
				nIndex += 4;
				radios.radioInfo[i].driverVersion.patch = MemoryMap.getIntFromByteArray(temp, nIndex);
				nIndex += 4;
				radios.radioInfo[i].cookie = MemoryMap.getIntFromByteArray(temp, nIndex);
				nIndex += 4;
				radios.radioInfo[i].idLength = MemoryMap.getIntFromByteArray(temp, nIndex);
				// uniqueId is sized from idLength exactly as read, so an idLength of 0 gives an
				// empty ID.
				radios.radioInfo[i].uniqueId = new byte[radios.radioInfo[i].idLength];
				nIndex += 8;
				for (int j = 0; j < radios.radioInfo[i].idLength; j++)
					radios.radioInfo[i].uniqueId[j] = temp[nIndex++];
			}
		}
		// Results are stored only when rc is 0. The count is stored even when it is 0, but in that
		// case g_pRadioNames, g_pRadioInfo and g_pDriverVersion keep their previous contents.
		if (rc == 0) 
		{
			this.g_nTotalNumberOfRadios = radios.countRadios;
			if (g_nTotalNumberOfRadios > 0)
				{
				 // g_pRadioNames holds only the first radio's ID. The array clone is shallow, so
				 // g_pRadioInfo shares its RadioInformation objects with the parsed list. Each
				 // g_pDriverVersion entry ends up as the same Version object as
				 // radioInfo[i].driverVersion.
				 g_pRadioNames = radios.radioInfo[0].uniqueId.clone();
				 g_pRadioInfo = radios.radioInfo.clone();
				 // From here on, g_pRadioInfo and g_pDriverVersion have one slot per listed radio
				 // instead of MAX_RADIOS. g_pRadioHandle and g_pFirmwareVersion keep their
				 // MAX_RADIOS slots.
				 this.g_pDriverVersion = new Version[this.g_nTotalNumberOfRadios]; 
				 for (int i=0; i < g_nTotalNumberOfRadios; i++) {
					 g_pDriverVersion[i] = radios.radioInfo[i].driverVersion; 
				 }				 
				}
		}		
		return rc;		
	}   

	/** <p>Description: Opens a radio using its given unique ID and associates a handle with it.</p>
		<p>	 Must be called before you can use other functions associates that operate upon a given radio</p>
		<p>	Valid only after Start() has been performed</p>
		@param nRadioID - The Radio ID to open [0-(Max-1)] as returned in an enumerated list
		@param bExclusive - True to request exclusive access to the radio, 
		@return Zero on success, non-zero on failure */
	public synchronized int RadioOpen(int nRadioID, boolean bExclusive)
	{
		// The ID is checked against the count from RetrieveAttachedRadiosList, so -9990 is
		// returned until that list has been read. A radio that already has a handle is not
		// reopened, and 0 is returned.
		if ((0 <= nRadioID) && (nRadioID < g_nTotalNumberOfRadios))
		{
			if (g_pRadioHandle[nRadioID] == 0)
			{
				// The slot is written from temp and cleared again on failure, so 0 remains the
				// value for a radio with no open handle. The cookie comes from the record parsed
				// in RetrieveAttachedRadiosList, and bExclusive is sent as 1 or 0.
				long[] temp = new long[1];	temp[0] = 0;
				int rc = 0;
				if (g_bUSB)
					rc = ReaderLinkageUSB.RFID_RadioOpen(g_pRadioInfo[nRadioID].cookie,temp, bExclusive ? 1 :0);
				else
					rc = ReaderLinkage.RFID_RadioOpen(g_pRadioInfo[nRadioID].cookie,temp, bExclusive ? 1 :0);
				g_pRadioHandle[nRadioID] = temp[0];
				if (rc != 0) {g_pRadioHandle[nRadioID] = 0; return rc;}
			}
			return 0;
		}
		else return Result.NO_SUCH_RADIO;
	}
			
	/** <p>Description: Closes a previously opened radio given its handle.</p>
		<p>	Must be called before Shutdown() is called.</p>
		<p>	Valid only after RadioOpen() has been successfully performed</p>
		@param nRadioID - The Radio ID to close [0-(Max-1)] 
		@return Zero on successfull , non-zero on failure */
	public synchronized int RadioClose(int nRadioID)
	{
		// A radio with no open handle gives -9983. The slot is cleared only after the native close
		// succeeds, so a failed close leaves the handle in place and a later close can try it
		// again.
		if ((0 <= nRadioID) && (nRadioID < g_nTotalNumberOfRadios))
		{
			if (0 == g_pRadioHandle[nRadioID]) return Result.RADIO_NOT_PRESENT ;
			int rc = 0;
			if (g_bUSB)
				rc = ReaderLinkageUSB.RFID_RadioClose(g_pRadioHandle[nRadioID]);
			else
				rc = ReaderLinkage.RFID_RadioClose(g_pRadioHandle[nRadioID]);
			if (rc != 0) return rc; 
			g_pRadioHandle[nRadioID] = 0;
			return 0;
		}
		else return Result.NO_SUCH_RADIO;
	}
			
	/** <p>Description: Processes the shutdown for the radio subsystem at the machine, 
		controller or virtual level.</p>
		<p>This is the final call to the library.</p>
		<p>If any native radio handles are still open, at that they will be closed.</p>
		@return Zero on successfull , non-zero on failure */
	public synchronized int Shutdown()
	{
		// Every open radio is closed first, and the result of RadioClose is ignored. Shutdown
		// always returns 0, whatever the native shutdown reports. g_nTotalNumberOfRadios is left
		// as it was.
		for (int i = 0; i < g_nTotalNumberOfRadios; i++)					// Close any known open radios
		{
			if (g_pRadioHandle[i] != 0) RadioClose(i);
		}
		if (g_bUSB)
			ReaderLinkageUSB.RFID_Shutdown();
		else
			ReaderLinkage.RFID_Shutdown();
		g_bStartHasBeenCalled = false;										// Clear global state
		return 0;
	}
							
	/** <p>Description: </p>
		<p>Sets the controls for what data is returned within responses.</p>
		<p>	Valid only if RadioOpen() has been performed for the given nRadioID</p>
		@param nRadioID - The Radio ID to set [0-(Max-1)] 
		@param bUCNAttachment - If PAC_ENABLED, the UCN will be attached; if PAC_DISABLED it will be detached
		@param bRSSIAttachment - If PAC_ENABLED, the RSSI will be attached; if PAC_DISABLED it will be detached
		@return Zero on successfull , non-zero on failure */
	public synchronized int RadioSetResponseDataMode(int nRadioID, int bUCNAttachment, int bRSSIAttachment)
	{
		// Like every per-radio wrapper below, this returns -9990 for an ID outside 0 to
		// g_nTotalNumberOfRadios-1 and -9983 when the radio has no open handle. Otherwise it
		// returns the native result, where 0 means success.
		if ((0 <= nRadioID) && (nRadioID < g_nTotalNumberOfRadios))
		{
			if (0 == g_pRadioHandle[nRadioID]) return Result.RADIO_NOT_PRESENT;
			int rc = 0;
			if (g_bUSB)
				rc = ReaderLinkageUSB.RFID_RadioSetResponseDataMode(g_pRadioHandle[nRadioID], bUCNAttachment, bRSSIAttachment);
			else
				rc = ReaderLinkage.RFID_RadioSetResponseDataMode(g_pRadioHandle[nRadioID], bUCNAttachment, bRSSIAttachment);
			if (rc != 0) return rc; 
			return 0;
		}
		else return Result.NO_SUCH_RADIO;
	}	
	
	/** <p>Description: Gets the radio's current firmware version numbers. </p>		
		<p> Valid only if RadioOpen() has been successfully performed for the given nRadioID</p>
		<p> Must be called before you setup antenna ports</p>
		@param nRadioID - The Radio ID to get [0-(Max-1)] 
		@return Zero on successfull , non-zero on failure */
	public synchronized int MacGetVersion(int nRadioID)
	{
		if ((0 <= nRadioID) && (nRadioID < g_nTotalNumberOfRadios))
		{
			if (0 == g_pRadioHandle[nRadioID]) return Result.RADIO_NOT_PRESENT;
			// A new MacVersion replaces the slot before the native call, so the slot is
			// overwritten even when the call fails. GetFirmwareVersion returns null in that case.
			g_pFirmwareVersion[nRadioID] = new MacVersion();
			int rc = 0;
			if (g_bUSB)
				rc = ReaderLinkageUSB.RFID_MacGetVersion(g_pRadioHandle[nRadioID], g_pFirmwareVersion[nRadioID]);
			else
				rc = ReaderLinkage.RFID_MacGetVersion(g_pRadioHandle[nRadioID], g_pFirmwareVersion[nRadioID]);
			if (rc != 0) return rc; 
			return 0;
		}
		else return Result.NO_SUCH_RADIO;
	}	
	
	/** <p>Description: Reads a range of DWORD (4 byte) values from the OEM data on the MAC firmware.</p>
		<p>	The nAddress deals with DWORD values: 0=1st DWORD, 1=2nd, etc</p>
		@param nRadioID - The Radio ID to read [0-(Max-1)] 
		@param nAddress - The DWORD offset, i.e. 0=1st DWORD, 1=2nd, etc
		@param nOEMStructureLength - Number of DWORD values to return  
		@param pDataOut - the destination array for the read data
		@return Zero on successfull , non-zero on failure */
	public synchronized int MacReadOemData(int nRadioID, int nAddress, int nOEMStructureLength, int[] pDataOut) {
		if ((0 <= nRadioID) && (nRadioID < g_nTotalNumberOfRadios)) {
			if (0 == g_pRadioHandle[nRadioID]) return Result.RADIO_NOT_PRESENT;
			// pDataOut must be non-null and hold at least nOEMStructureLength ints, otherwise
			// -9991 is returned. Address and length are counted in DWORDs. For example, nAddress 2
			// with length 3 reads the third to fifth DWORDs, which are bytes 8 to 19 of the OEM
			// area.
			if (pDataOut ==  null) return Result.INVALID_PARAMETER;
			if (nOEMStructureLength > pDataOut.length) return Result.INVALID_PARAMETER;
			int rc = 0;
			if (g_bUSB)
				rc = ReaderLinkageUSB.RFID_MacReadOemData(g_pRadioHandle[nRadioID], nAddress, nOEMStructureLength, pDataOut);
			else
				rc = ReaderLinkage.RFID_MacReadOemData(g_pRadioHandle[nRadioID], nAddress, nOEMStructureLength, pDataOut);
			if (rc != 0) return rc; 
			return 0;
		}
		else return Result.NO_SUCH_RADIO;
	}	

	/** <p>Description: Writes a range of DWORD (4 byte) values to the OEM data on the MAC firmware.</p>
		<p>Considerations:</p>
		<p>1: The nAddress deals with DWORD values: 0=1st DWORD, 1=2nd, etc</p>
		<p>	Valid only if RadioOpen() has been successfully performed for the given nRadioID. </p>
		@param nRadioID - The Radio ID to write [0-(Max-1)] 
		@param nAddress - The DWORD offset, i.e. 0=1st DWORD, 1=2nd, etc
		@param nOEMStructureLength - Number of DWORD values to write
		@param pDataIn - the source integer array to write data from
		@return Zero on successfull , non-zero on failure */
	public synchronized int	MacWriteOemData(int nRadioID, int nAddress, int nOEMStructureLength, int[] pDataIn) {
		if ((0 <= nRadioID) && (nRadioID < g_nTotalNumberOfRadios)) {
			if (0 == g_pRadioHandle[nRadioID]) return Result.RADIO_NOT_PRESENT;
			// The rules of MacReadOemData apply here. pDataIn must be non-null and hold at least
			// nOEMStructureLength ints, otherwise -9991 is returned, and offset and length are
			// counted in DWORDs.
			if (pDataIn ==  null) return Result.INVALID_PARAMETER;
			if (nOEMStructureLength > pDataIn.length) return Result.INVALID_PARAMETER;
			int rc = 0;
			if (g_bUSB)
				rc = ReaderLinkageUSB.RFID_MacWriteOemData(g_pRadioHandle[nRadioID], nAddress, nOEMStructureLength, pDataIn);
			else
				rc = ReaderLinkage.RFID_MacWriteOemData(g_pRadioHandle[nRadioID], nAddress, nOEMStructureLength, pDataIn);
			if (rc != 0) return rc; 
			return 0;
		}
		else return Result.NO_SUCH_RADIO;
	}	

	/** <p>Description: Sets a value into the data structure representing the current RF module configuration.</p>
		<p	Valid only if RadioOpen() has been successfully performed for the given nRadioID</p> 
		@param nRadioID - The Radio ID to write to [0-(Max-1)] 
		@param nParameter - The configuration parameter to set
		@param nValue -  The value to set for the parameter
		@return Zero on successfull , non-zero on failure */
	public synchronized int RadioSetConfigurationParameter(int nRadioID, int nParameter, int nValue)
	{
		if ((0 <= nRadioID) && (nRadioID < g_nTotalNumberOfRadios))
		{
			if (0 == g_pRadioHandle[nRadioID]) return Result.RADIO_NOT_PRESENT;
			int rc = 0;
			if (g_bUSB)
				rc = ReaderLinkageUSB.RFID_RadioSetConfigurationParameter(g_pRadioHandle[nRadioID], nParameter, nValue);
			else
				rc = ReaderLinkage.RFID_RadioSetConfigurationParameter(g_pRadioHandle[nRadioID], nParameter, nValue);
			if (rc != 0) return rc; 
			return 0;
		}
		else return Result.NO_SUCH_RADIO;
	}
		    
	/** <p>Description: Gets a value from the data structure representing the current RF module configuration.</p>
		<p>	Valid only if RadioOpen() has been successfully performed for the given nRadioID</p>
		@param nRadioID - The Radio ID to read from [0-(Max-1)] 
		@param nParameter -  The configuration parameter to read
		@param pValue -  The current value of the parameter for the given radio
		@return Zero on successfull , non-zero on failure */
	public synchronized int RadioGetConfigurationParameter(int nRadioID, int nParameter, int[] pValue)
	{
		if ((0 <= nRadioID) && (nRadioID < g_nTotalNumberOfRadios))
		{
			if (0 == g_pRadioHandle[nRadioID]) return Result.RADIO_NOT_PRESENT;
			int rc = 0;
			if (g_bUSB)
				rc = ReaderLinkageUSB.RFID_RadioGetConfigurationParameter(g_pRadioHandle[nRadioID], nParameter, pValue);
			else
				rc = ReaderLinkage.RFID_RadioGetConfigurationParameter(g_pRadioHandle[nRadioID], nParameter, pValue);
			if (rc != 0) return rc; 
			return 0;
		}
		else return Result.NO_SUCH_RADIO;
	}

	/** <p >Description: Sets the configuration values for a given antenna port.</p>
		<p	Valid only after RadioOpen() has been successfully performed</p>
		@param nRadioID - The Radio ID to write [0-(Max-1)] 
		@param nPortNumber - The port number to use
		@param pPortConfiguration - The port configuration structure used for programming.
		@return Zero on successfull , non-zero on failure */
	public synchronized int AntennaPortSetConfiguration(int nRadioID, int nPortNumber, AntennaPortConfig pPortConfiguration)
	{
		if ((0 <= nRadioID) && (nRadioID < g_nTotalNumberOfRadios))
		{
			if (0 == g_pRadioHandle[nRadioID]) return Result.RADIO_NOT_PRESENT;
			int rc = 0;
			if (g_bUSB)
				rc = ReaderLinkageUSB.RFID_AntennaPortSetConfiguration(g_pRadioHandle[nRadioID], nPortNumber, pPortConfiguration);
			else
				rc = ReaderLinkage.RFID_AntennaPortSetConfiguration(g_pRadioHandle[nRadioID], nPortNumber, pPortConfiguration);
			if (rc != 0) return rc; 
			return 0;
		}
		else return Result.NO_SUCH_RADIO;
	}	

	/** <p>Description: Gets the configuration values for a given antenna port.</p>
		<p> Valid only after RadioOpen() has been successfully performed</p>
		@param nRadioID - The Radio ID to read [0-(Max-1)] 
		@param nPortNumber - The port number to use
		@param pPortConfiguration - The port configuration structure used for reading.
		@return Zero on successfull , non-zero on failure */
	public synchronized int AntennaPortGetConfiguration(int nRadioID, int nPortNumber, AntennaPortConfig pPortConfiguration)
	{
		if ((0 <= nRadioID) && (nRadioID < g_nTotalNumberOfRadios))
		{
			if (0 == g_pRadioHandle[nRadioID]) return Result.RADIO_NOT_PRESENT;
			int rc = 0;
			if (g_bUSB)
				rc = ReaderLinkageUSB.RFID_AntennaPortGetConfiguration(g_pRadioHandle[nRadioID], nPortNumber, pPortConfiguration);
			else
				rc = ReaderLinkage.RFID_AntennaPortGetConfiguration(g_pRadioHandle[nRadioID], nPortNumber, pPortConfiguration);
			if (rc != 0) return rc; 
			return 0;
		}
		else return Result.NO_SUCH_RADIO;
	}	

	/** <p>Description: Sets the state of an antenna port.</p>
		<p>	Valid only if RadioOpen() has been successfully performed for the given nRadioID.</p>
		@param nRadioID - The Radio ID to write [0-(Max-1)] 
		@param nPortNumber - The port number to use
		@param nCurrentState - The new state the port, 0 to turn port off, 1 to turn it on
		@return Zero on successfull , non-zero on failure */
	public synchronized int AntennaPortSetState(int nRadioID, int nPortNumber, int nCurrentState)
	{
		if ((0 <= nRadioID) && (nRadioID < g_nTotalNumberOfRadios))
		{
			if (0 == g_pRadioHandle[nRadioID]) return Result.RADIO_NOT_PRESENT;
			int rc = 0;
			if (g_bUSB)
				rc = ReaderLinkageUSB.RFID_AntennaPortSetState(g_pRadioHandle[nRadioID], nPortNumber, nCurrentState);
			else
				rc = ReaderLinkage.RFID_AntennaPortSetState(g_pRadioHandle[nRadioID], nPortNumber, nCurrentState);
			if (rc != 0) return rc; 
			return 0;
		}
		else return Result.NO_SUCH_RADIO;
	}	

	/** <p>Description: Sets the status of an antenna port.</p>
		<p>	Valid only if RadioOpen() has been successfully performed for the given nRadioID</p>
		@param nRadioID - The Radio ID to write [0-(Max-1)] 
		@param nMaxPorts - The port number to use
		@param nPortStatusList - The port status structure to write
		@return Zero on successfull , non-zero on failure */
	public synchronized int AntennaPortSetStatus(int nRadioID, int nMaxPorts, AntennaPortStatus nPortStatusList)
	{
		if ((0 <= nRadioID) && (nRadioID < g_nTotalNumberOfRadios))
		{
			if (0 == g_pRadioHandle[nRadioID]) return Result.RADIO_NOT_PRESENT;
			int rc = 0;
			if (g_bUSB)
				rc = ReaderLinkageUSB.RFID_AntennaPortSetStatus(g_pRadioHandle[nRadioID], nMaxPorts, nPortStatusList);
			else
				rc = ReaderLinkage.RFID_AntennaPortSetStatus(g_pRadioHandle[nRadioID], nMaxPorts, nPortStatusList);
			if (rc != 0) return rc; 
			return 0;
		}
		else return Result.NO_SUCH_RADIO;
	}

	/** <p>Description: Gets the status of an antenna port.</p>
		<p>	Valid only if RadioOpen() has been successfully performed for the given nRadioID</p>
		@param nRadioID - The Radio ID to read [0-(Max-1)] 
		@param nMaxPorts - The port number to use
		@param nPortStatusList - An out value. The port status structure used for reading
		@return Zero on successfull , non-zero on failure */
	public synchronized int AntennaPortGetStatus(int nRadioID, int nMaxPorts, AntennaPortStatus nPortStatusList)
	{
		if ((0 <= nRadioID) && (nRadioID < g_nTotalNumberOfRadios))
		{
			if (0 == g_pRadioHandle[nRadioID]) return Result.RADIO_NOT_PRESENT;
			int rc = 0;
			if (g_bUSB)
				rc = ReaderLinkageUSB.RFID_AntennaPortGetStatus(g_pRadioHandle[nRadioID], nMaxPorts, nPortStatusList);
			else
				rc = ReaderLinkage.RFID_AntennaPortGetStatus(g_pRadioHandle[nRadioID], nMaxPorts, nPortStatusList);
			if (rc != 0) return rc; 
			return 0;
		}
		else return Result.NO_SUCH_RADIO;
	}	

	/** <p>Description: Sets the level of the current profile.</p>
		<p>	Valid only if RadioOpen() has been successfully performed for the given nRadioID</p>
		<p>	For more details, see the native RFID_RadioSetCurrentLinkProfile() function header</p>
		@param nRadioID - The Radio ID to control[0-(Max-1)] 
		@param nProfileIndex  - the index for the profile you want to set 
		@return Zero on successfull , non-zero on failure */
	public synchronized int RadioSetCurrentLinkProfile(int nRadioID, int nProfileIndex)
	{
		if ((0 <= nRadioID) && (nRadioID < g_nTotalNumberOfRadios))
		{
			if (0 == g_pRadioHandle[nRadioID]) return Result.RADIO_NOT_PRESENT;
			int rc = 0;
			if (g_bUSB)
				rc = ReaderLinkageUSB.RFID_RadioSetCurrentLinkProfile(g_pRadioHandle[nRadioID], nProfileIndex);
			else
				rc = ReaderLinkage.RFID_RadioSetCurrentLinkProfile(g_pRadioHandle[nRadioID], nProfileIndex);
			if (rc != 0) return rc; 
			return 0;
		}
		else return Result.NO_SUCH_RADIO;
	}	

	/** <p>Description:Gets the level of the current profile.</p>		
		<p>	Valid only if RadioOpen() has been successfully performed for the given nRadioID</p>
		<p>	For more details, see the native RFID_RadioGetCurrentLinkProfile() function header</p>
		@param nRadioID - The Radio ID to control[0-(Max-1)] 
		@param pProfileIndex - the index for the profile that was set 
		@return Zero on successfull , non-zero on failure */
	public synchronized int RadioGetCurrentLinkProfile(int nRadioID, int[] pProfileIndex)
	{
		if ((0 <= nRadioID) && (nRadioID < g_nTotalNumberOfRadios))
		{
			if (0 == g_pRadioHandle[nRadioID]) return Result.RADIO_NOT_PRESENT;
			int rc = 0;
			if (g_bUSB)
				rc = ReaderLinkageUSB.RFID_RadioGetCurrentLinkProfile(g_pRadioHandle[nRadioID], pProfileIndex);
			else
				rc = ReaderLinkage.RFID_RadioGetCurrentLinkProfile(g_pRadioHandle[nRadioID], pProfileIndex);
			if (rc != 0) return rc; 
			return 0;
		}
		else return Result.NO_SUCH_RADIO;
	}	
	
	/** <p>Description: Writes a value directly to a coprocessor's register.</p>
		<p>	Valid only if RadioOpen() has been successfully performed for the given nRadioID</p>
		<p>	For more details, see the native RFID_MacBypassWriteRegister() function header</p>
		@param nRadioID - The Radio ID to control[0-(Max-1)] 
		@param address  - the address for the register you want to write to
		@param value - the value to write to the register
		@return Zero on successfull , non-zero on failure */
	public synchronized int	MacBypassWriteRegister(int nRadioID, char address, char value)
	{
		// The char arguments are unsigned 16-bit, so address and value each cover 0 to 65535 with
		// no sign extension.
		if ((0 <= nRadioID) && (nRadioID < g_nTotalNumberOfRadios))
		{
			if (0 == g_pRadioHandle[nRadioID]) return Result.RADIO_NOT_PRESENT;
			int rc = 0;
			if (g_bUSB)
				rc = ReaderLinkageUSB.RFID_MacBypassWriteRegister(g_pRadioHandle[nRadioID], address, value);
			else
				rc = ReaderLinkage.RFID_MacBypassWriteRegister(g_pRadioHandle[nRadioID], address, value);
			if (rc != 0) return rc; 
			return 0;
		}
		else return Result.NO_SUCH_RADIO;
	}	
			
	/** <p>Description: Reads a value directly from a coprocessor's register.</p>
		<p>	Valid only if RadioOpen() has been successfully performed for the given nRadioID</p>
		<p>	For more details, see the native RFID_MacBypassReadRegister() function header</p>
		@param nRadioID - The Radio ID to control[0-(Max-1)] 
		@param address  - the address for the register you want to read
		@param value - the returned value from the register
		@return Zero on successfull , non-zero on failure */
	public synchronized int	MacBypassReadRegister(int nRadioID, char address, char[] value)
	{
		// value is passed to the native call unchecked, which fills it with the register content.
		if ((0 <= nRadioID) && (nRadioID < g_nTotalNumberOfRadios))
		{
			if (0 == g_pRadioHandle[nRadioID]) return Result.RADIO_NOT_PRESENT;
			int rc = 0;
			if (g_bUSB)
				rc = ReaderLinkageUSB.RFID_MacBypassReadRegister(g_pRadioHandle[nRadioID], address, value);
			else
				rc = ReaderLinkage.RFID_MacBypassReadRegister(g_pRadioHandle[nRadioID], address, value);
			if (rc != 0) return rc; 
			return 0;
		}
		else return Result.NO_SUCH_RADIO;
	}	

	/** <p>Description: Sets the current singulation algorithm.</p>
		<p>	Valid only if RadioOpen() has been successfully performed for the given nRadioID</p>
		<p>	For more details, see the native RFID_18K6CSetCurrentSingulationAlgorithm() function header</p>
		@param nRadioID - The Radio ID to control[0-(Max-1)] 
		@param nSingulationAlgorithm - The singulation algorithm to use
		@return Zero on successfull , non-zero on failure */
	public synchronized int	SetCurrentSingulationAlgorithm_18K6C(int nRadioID, int nSingulationAlgorithm)
	{
		if ((0 <= nRadioID) && (nRadioID < g_nTotalNumberOfRadios))
		{
			if (0 == g_pRadioHandle[nRadioID]) return Result.RADIO_NOT_PRESENT;
			int rc = 0;
			if (g_bUSB)
				rc = ReaderLinkageUSB.RFID_18K6CSetCurrentSingulationAlgorithm(g_pRadioHandle[nRadioID], nSingulationAlgorithm);
			else
				rc = ReaderLinkage.RFID_18K6CSetCurrentSingulationAlgorithm(g_pRadioHandle[nRadioID], nSingulationAlgorithm);
			if (rc != 0) return rc; 
			return 0;
		}
		else return Result.NO_SUCH_RADIO;
	}	

	/** <p>Description: Gets the current singulation algorithm.</p>
		<p>	Valid only if RadioOpen() has been successfully performed for the given nRadioID</p>
		<p>	For more details, see the native RFID_18K6CGetCurrentSingulationAlgorithm() function header</p>
		@param nRadioID - The Radio ID to control[0-(Max-1)] 
		@param nSingulationAlgorithm - Returns the current singulation algorithm
		@return Zero on successfull , non-zero on failure */
	public synchronized int	GetCurrentSingulationAlgorithm_18K6C(int nRadioID, int[] nSingulationAlgorithm)
	{
		if ((0 <= nRadioID) && (nRadioID < g_nTotalNumberOfRadios))
		{
			if (0 == g_pRadioHandle[nRadioID]) return Result.RADIO_NOT_PRESENT;
			int rc = 0;
			if (g_bUSB)
				rc = ReaderLinkageUSB.RFID_18K6CGetCurrentSingulationAlgorithm(g_pRadioHandle[nRadioID], nSingulationAlgorithm);
			else
				rc = ReaderLinkage.RFID_18K6CGetCurrentSingulationAlgorithm(g_pRadioHandle[nRadioID], nSingulationAlgorithm);
			if (rc != 0) return rc; 
			return 0;
		}
		else return Result.NO_SUCH_RADIO;
	}	

	/** <p>Description: This sets up paramters for the current singulation algorithm.</p>
		<p>	Valid only if RadioOpen() has been successfully performed for the given nRadioID</p>
		<p>	For more details, see the native RFID_18K6CSetSingulationAlgorithmParameters() function header</p>
		@param nRadioID - The Radio ID to control[0-(Max-1)] 
		@param nSingulationAlgorithm - The singulation algorithm the parameters are for
		@param pSingulationAlgorithmParms - The parameters matching the algorithm
		@return Zero on successfull , non-zero on failure */
	public synchronized int	SetSingulationAlgorithmParameters_18K6C(int nRadioID, int nSingulationAlgorithm, SingulationAlgorithmParms pSingulationAlgorithmParms)
	{
		if ((0 <= nRadioID) && (nRadioID < g_nTotalNumberOfRadios))
		{
			if (0 == g_pRadioHandle[nRadioID]) return Result.RADIO_NOT_PRESENT;
			// A null parameter object gives -9991, and so does algorithm 65535. Algorithms 0 to 3
			// each require exactly one class: FixedQParms, DynamicQParms, DynamicQAdjustParms and
			// DynamicQThresholdParms. The test compares exact classes, so a subclass is refused.
			// Any other algorithm number is passed on with whatever class was given.
			if (null == pSingulationAlgorithmParms) return Result.INVALID_PARAMETER;
			Class C = pSingulationAlgorithmParms.getClass();
			
			// The parameter class must match the algorithm
			if (SingulationAlgorithm.UNKNOWN == nSingulationAlgorithm) return Result.INVALID_PARAMETER;
			if ((SingulationAlgorithm.FIXEDQ == nSingulationAlgorithm) && (C != FixedQParms.class)) return Result.INVALID_PARAMETER;
			if ((SingulationAlgorithm.DYNAMICQ == nSingulationAlgorithm) && (C != DynamicQParms.class)) return Result.INVALID_PARAMETER;
			if ((SingulationAlgorithm.DYNAMICQ_ADJUST == nSingulationAlgorithm) && (C != DynamicQAdjustParms.class)) return Result.INVALID_PARAMETER;
			if ((SingulationAlgorithm.DYNAMICQ_THRESH == nSingulationAlgorithm) && (C != DynamicQThresholdParms.class)) return Result.INVALID_PARAMETER;
			
			try {
				// StructureToPtr is found by reflection, and getMethod sees only public methods.
				// The parameter class must therefore declare a public no-argument StructureToPtr
				// that returns int[], which is the buffer handed to the native layer.
				Method m1	= pSingulationAlgorithmParms.getClass().getMethod("StructureToPtr");		// Call to get reference to actual structure
				try {
					int [] pdata = (int[]) m1.invoke(pSingulationAlgorithmParms);
					int rc = 0;
					if (g_bUSB)
						rc = ReaderLinkageUSB.RFID_18K6CSetSingulationAlgorithmParameters(g_pRadioHandle[nRadioID], nSingulationAlgorithm, pdata);
					else
						rc = ReaderLinkage.RFID_18K6CSetSingulationAlgorithmParameters(g_pRadioHandle[nRadioID], nSingulationAlgorithm, pdata);
					if (rc != 0) return rc; 
				} catch (IllegalArgumentException | IllegalAccessException	| InvocationTargetException e) {
				}
			} catch (NoSuchMethodException e) {
				MessageBox.ErrorShow("SetSingulationAlgorithmParameters_18K6C:NoSuchMethodException");
			} 
			return 0;
		}
		else return Result.NO_SUCH_RADIO;
	}	

	/** <p>Description: This gets up paramters for the current singulation algorithm.</p>
		<p>	Valid only if RadioOpen() has been successfully performed for the given nRadioID</p>
		<p>	For more details, see the native RFID_18K6CGetSingulationAlgorithmParameters() function header</p>
		@param nRadioID - The Radio ID to control[0-(Max-1)] 
		@param pSingulationAlgorithm - The singulation algorithm the parameters are for
		@param pSingulationAlgorithmParms - Receives the parameters matching the algorithm
		@return Zero on successfull , non-zero on failure */
	public synchronized int	GetSingulationAlgorithmParameters_18K6C(int nRadioID, int pSingulationAlgorithm, SingulationAlgorithmParms pSingulationAlgorithmParms)
	{
		if ((0 <= nRadioID) && (nRadioID < g_nTotalNumberOfRadios))
		{
			if (0 == g_pRadioHandle[nRadioID]) return Result.RADIO_NOT_PRESENT;
			if (null == pSingulationAlgorithmParms) return Result.INVALID_PARAMETER;
			Class C = pSingulationAlgorithmParms.getClass();
			
			// The parameter class must match the algorithm
			if (SingulationAlgorithm.UNKNOWN == pSingulationAlgorithm) return Result.INVALID_PARAMETER;
			if ((SingulationAlgorithm.FIXEDQ == pSingulationAlgorithm) && (C != FixedQParms.class)) return Result.INVALID_PARAMETER;
			if ((SingulationAlgorithm.DYNAMICQ == pSingulationAlgorithm) && (C != DynamicQParms.class)) return Result.INVALID_PARAMETER;
			if ((SingulationAlgorithm.DYNAMICQ_ADJUST == pSingulationAlgorithm) && (C != DynamicQAdjustParms.class)) return Result.INVALID_PARAMETER;
			if ((SingulationAlgorithm.DYNAMICQ_THRESH == pSingulationAlgorithm) && (C != DynamicQThresholdParms.class)) return Result.INVALID_PARAMETER;

			try {
				// This needs a public no-argument StructureToPtr and a public PtrToStructure
				// taking int[]. The native call fills the int[] from StructureToPtr, and
				// PtrToStructure copies it back into the object only when rc is 0.
				Method m1	= pSingulationAlgorithmParms.getClass().getMethod("StructureToPtr");		// Call to get reference to actual structure
				Method m2	= pSingulationAlgorithmParms.getClass().getMethod("PtrToStructure",int[].class);
				try {
					int [] pdata = (int[]) m1.invoke(pSingulationAlgorithmParms);
					int rc = 0;
					if (g_bUSB)
						rc = ReaderLinkageUSB.RFID_18K6CGetSingulationAlgorithmParameters(g_pRadioHandle[nRadioID], pSingulationAlgorithm, pdata);
					else
						rc = ReaderLinkage.RFID_18K6CGetSingulationAlgorithmParameters(g_pRadioHandle[nRadioID], pSingulationAlgorithm, pdata);
					if (rc != 0) return rc; 
					m2.invoke(pSingulationAlgorithmParms, pdata);
				} catch (IllegalArgumentException | IllegalAccessException	| InvocationTargetException e) {
				}
			} catch (NoSuchMethodException e) {
				MessageBox.ErrorShow("GetSingulationAlgorithmParameters_18K6C:NoSuchMethodException");
			} 
			return 0;
		}
		else return Result.NO_SUCH_RADIO;
	}	

	/** <p>Description: This sets the operating mode for a single or multi-antenna port system.</p>
		<p>Valid only after RadioOpen() has been successfully performed for the given nRadioID</p>
		<p>For more details, see the native RFID_RadioSetOperationMode() function header</p>
		@param nRadioID - The Radio ID to write [0-(Max-1)] 
		@param nOperatingMode - The operating mode to use
		@return Zero on successfull , non-zero on failure */
	public synchronized int	RadioSetOperationMode(int nRadioID, AntennaPortOperation nOperatingMode)
	{
		if ((0 <= nRadioID) && (nRadioID < g_nTotalNumberOfRadios))
		{
			if (0 == g_pRadioHandle[nRadioID]) return Result.RADIO_NOT_PRESENT;
			int rc = 0;
			if (g_bUSB)
				rc = ReaderLinkageUSB.RFID_RadioSetOperationMode(g_pRadioHandle[nRadioID], nOperatingMode);
			else
				rc = ReaderLinkage.RFID_RadioSetOperationMode(g_pRadioHandle[nRadioID], nOperatingMode);
			if (rc != 0) return rc; 
			return 0;
		}
		else return Result.NO_SUCH_RADIO;
	}	

	/** <p>Description: This gets operating mode for a single or multi-antenna port system.</p>
		<p>	Valid only if RadioOpen() has been successfully performed for the given nRadioID</p>
		<p>	For more details, see the native RFID_RadioGetOperationMode() function header</p>
		@param nRadioID - The Radio ID to read [0-(Max-1)] 
		@param nOperatingMode - Receives the current operating mode
		@return Zero on successfull , non-zero on failure */
	public synchronized int	RadioGetOperationMode(int nRadioID, AntennaPortOperation nOperatingMode)
	{
		if ((0 <= nRadioID) && (nRadioID < g_nTotalNumberOfRadios))
		{
			if (0 == g_pRadioHandle[nRadioID]) return Result.RADIO_NOT_PRESENT;
			int rc = 0;
			if (g_bUSB)
				rc = ReaderLinkageUSB.RFID_RadioGetOperationMode(g_pRadioHandle[nRadioID], nOperatingMode);
			else
				rc = ReaderLinkage.RFID_RadioGetOperationMode(g_pRadioHandle[nRadioID], nOperatingMode);
			if (rc != 0) return rc; 
			return 0;
		}
		else return Result.NO_SUCH_RADIO;
	}	

	/** <p>Description: Issues a tag search command per the pParamenters.</p>
		<p>	Called after RadioOpen() has been successfully performed.</p>
		@param nRadioID - The Radio ID to control[0-(Max-1)] 
		@param pParameters - The data structure specifying what commands are to be done
		@return Zero on successfull , non-zero on failure */
	public synchronized int	TagSearchAny(int nRadioID, InternalTagInventoryParms pParameters)
	{
		// The native search runs while this object's monitor is held. Cancel and abort are not
		// synchronized, so another thread can end it through them.
		if ((0 <= nRadioID) && (nRadioID < g_nTotalNumberOfRadios))
		{
			if (0 == g_pRadioHandle[nRadioID]) return Result.RADIO_NOT_PRESENT;
			int rc = 0;
			if (g_bUSB)
				rc = ReaderLinkageUSB.RFID_18K6CTagSearchAny(g_pRadioHandle[nRadioID], pParameters);
			else
				rc = ReaderLinkage.RFID_18K6CTagSearchAny(g_pRadioHandle[nRadioID], pParameters);
			if (rc != 0) return rc; 
			return 0;	
		}
		else return Result.NO_SUCH_RADIO;
	}	
	
	/** <p>Description: Issues a tag ranging command.</p>
		<p>	Called after RadioOpen() has been successfully performed.</p>
		@param nRadioID - The Radio ID to control[0-(Max-1)] 
		@param pParameters - A structure defining the command and specific operation data
		@return Zero on successfull , non-zero on failure */
	public synchronized int 	TagRanging(int nRadioID, InternalTagRangingParms pParameters)
	{
		if ((0 <= nRadioID) && (nRadioID < g_nTotalNumberOfRadios))
		{
			if (0 == g_pRadioHandle[nRadioID]) return Result.RADIO_NOT_PRESENT;
			int rc = 0;
			if (g_bUSB)
				rc = ReaderLinkageUSB.RFID_18K6CTagRanging(g_pRadioHandle[nRadioID], pParameters);
			else
				rc = ReaderLinkage.RFID_18K6CTagRanging(g_pRadioHandle[nRadioID], pParameters);
			if (rc != 0) return rc; 
			return 0;		
		}
		else return Result.NO_SUCH_RADIO;
	}

	/** <p>Description: Searches for a specific tag depending upon what you are looking for.</p>
		<p>	Called after RadioOpen() has been successfully performed.</p>
		@param nRadioID - The Radio ID to search [0-(Max-1)] 
		@param pParameters - A structure defining the command and specific operation data
		@return Zero on successfull , non-zero on failure */
	public synchronized int TagSearchOne(int nRadioID, InternalTagSearchOneParms pParameters)
	{
		if ((0 <= nRadioID) && (nRadioID < g_nTotalNumberOfRadios))
		{
			if (0 == g_pRadioHandle[nRadioID]) return Result.RADIO_NOT_PRESENT;
			int rc = 0;
			if (g_bUSB)
				rc = ReaderLinkageUSB.RFID_18K6CTagSearchOne(g_pRadioHandle[nRadioID], pParameters);
			else
				rc = ReaderLinkage.RFID_18K6CTagSearchOne(g_pRadioHandle[nRadioID], pParameters);
			if (rc != 0) return rc; 
			return 0;
		}
		else return Result.NO_SUCH_RADIO;
	}	
	
	/** <p>Description: Setups a query tag group for a current operation.</p>
		<p>	Valid only if RadioOpen() has been successfully performed for the given  nRadioID</p>
		@param nRadioID - The Radio ID to write [0-(Max-1)] 
		@param pParameters -  A structure of query flags and selections
		@return Zero on successfull , non-zero on failure */
	public synchronized int	SetQueryTagGroup_18K6C(int nRadioID, TagGroup pParameters)
	{
		if ((0 <= nRadioID) && (nRadioID < g_nTotalNumberOfRadios))
		{
			if (0 == g_pRadioHandle[nRadioID]) return Result.RADIO_NOT_PRESENT;
			// The three fields travel as int[3] in the order selected, session, target.
			// GetQueryTagGroup_18K6C unpacks the same order, so the two must change together.
			// pParameters must not be null.
			int[] nTemp = new int[3];
			nTemp[0] = pParameters.selected;
			nTemp[1] = pParameters.session;
			nTemp[2] = pParameters.target;
			int rc = 0;
			if (g_bUSB)
				rc = ReaderLinkageUSB.RFID_18K6CSetQueryTagGroup(g_pRadioHandle[nRadioID], nTemp);
			else
				rc = ReaderLinkage.RFID_18K6CSetQueryTagGroup(g_pRadioHandle[nRadioID], nTemp);
			if (rc != 0) return rc; 
			return 0 ;
		}
		else return Result.NO_SUCH_RADIO;
	}
	
	/** <p>Description: Get a query tag group for a current operation.</p>
		<p>	Valid only if RadioOpen() has been successfully performed for the given nRadioID</p>
		@param nRadioID - The Radio ID to read [0-(Max-1)] 
		@param pParameters - A structure of query flags and selections from the RF module
		@return Zero on successfull , non-zero on failure */
	public synchronized int GetQueryTagGroup_18K6C(int nRadioID, TagGroup pParameters)
	{
		if ((0 <= nRadioID) && (nRadioID < g_nTotalNumberOfRadios))
		{
			if (0 == g_pRadioHandle[nRadioID]) return Result.RADIO_NOT_PRESENT;
			int[] pData = new int[3];
			int rc = 0;
			if (g_bUSB)
				rc = ReaderLinkageUSB.RFID_18K6CGetQueryTagGroup(g_pRadioHandle[nRadioID], pData);
			else
				rc = ReaderLinkage.RFID_18K6CGetQueryTagGroup(g_pRadioHandle[nRadioID], pData);
			// The fields are copied before rc is checked. On failure they receive whatever the
			// native call left in pData, which starts as three zeros.
			pParameters.selected = pData[0];
			pParameters.session = pData[1];
			pParameters.target = pData[2];
			if (rc != 0) return rc; 
			return 0;
		}
		else return Result.NO_SUCH_RADIO;
	}
	
	/** <p>Description: Issues a cancel command for an operation that is in progress.</p>
		<p>	Called after RadioOpen() has been successfully performed for the given  nRadioID</p>
		@param nRadioID - The Radio ID to control[0-(Max-1)] 
		@return Zero on successfull , non-zero on failure */	
	public int RadioCancelOperation(int nRadioID)
	{
		// Not synchronized, unlike the other public methods, so another thread can stop a call
		// such as a blocking TagSearchAny while it holds this object. 0 is passed as the second
		// native argument.
		if ((0 <= nRadioID) && (nRadioID < g_nTotalNumberOfRadios))
		{
			if (0 == g_pRadioHandle[nRadioID]) return Result.RADIO_NOT_PRESENT;
			int rc = 0;
			if (g_bUSB)
				rc = ReaderLinkageUSB.RFID_RadioCancelOperation(g_pRadioHandle[nRadioID], 0);
			else
				rc = ReaderLinkage.RFID_RadioCancelOperation(g_pRadioHandle[nRadioID], 0);
			if (rc != 0) return rc; 
			return 0;
		}
		else return Result.NO_SUCH_RADIO;
	}
				
	/** <p >Description: Issues an abort command for an operation that is in progress.</p>
		<p	Called after RadioOpen() has been successfully performed for the given  nRadioID</p>
		<p	In some cases, this will be used if something of a more drastic nature is needed to stop an operation.</p>
		@param nRadioID - The Radio ID to control[0-(Max-1)] 
		@return Zero on successfull , non-zero on failure */	
	public int RadioAbortOperation(int nRadioID)
	{
		// The same monitor rule as RadioCancelOperation applies here, and 0 is again passed as the
		// second native argument.
		if ((0 <= nRadioID) && (nRadioID < g_nTotalNumberOfRadios))
		{
			if (0 == g_pRadioHandle[nRadioID]) return Result.RADIO_NOT_PRESENT;
			int rc = 0;
			if (g_bUSB)
				rc = ReaderLinkageUSB.RFID_RadioAbortOperation(g_pRadioHandle[nRadioID], 0);
			else
				rc = ReaderLinkage.RFID_RadioAbortOperation(g_pRadioHandle[nRadioID], 0);
			if (rc != 0) return rc; 
			return 0;
		}
		else return Result.NO_SUCH_RADIO;
	}
					
	/** <p>Description: Sets the Select Criteria in the RFID module.</p>
		<p	Valid only if RadioOpen() has been successfully performed for the given  nRadioID</p>
		@param nRadioID - The Radio ID to control[0-(Max-1)] 
		@param pSelectSingle - The Select Criteria to add, has to fit the limits of the RFID module
		@param bEnableOperation - Not used
		@return Zero on successfull , non-zero on failure */	
	public synchronized int SetSelectCriteria_18K6C(int nRadioID, SelectCriteria pSelectSingle, int bEnableOperation)
	{
		if ((0 <= nRadioID) && (nRadioID < g_nTotalNumberOfRadios))
		{
			if (0 == g_pRadioHandle[nRadioID]) return Result.RADIO_NOT_PRESENT;
			// countCriteria may not exceed the length of pCriteria, otherwise -9991 is returned. A
			// null pSelectSingle or pCriteria throws NullPointerException here. index is always 0,
			// and bEnableOperation is ignored.
			if (pSelectSingle.countCriteria > pSelectSingle.pCriteria.length) return Result.INVALID_PARAMETER;			// Valid parameters
			int index = 0;
			int rc = 0;
			if (g_bUSB)
				rc = ReaderLinkageUSB.RFID_18K6CSetSelectCriteria(g_pRadioHandle[nRadioID], pSelectSingle, index);
			else
				rc = ReaderLinkage.RFID_18K6CSetSelectCriteria(g_pRadioHandle[nRadioID], pSelectSingle, index);
			if (rc != 0) return rc; 
			return 0;
		}
		else return Result.NO_SUCH_RADIO;
	}
			
	/** <p>Description: Gets the current set of Select Criteria currently in the Radio module.</p>
		<p>Valid only if RadioOpen() has been successfully performed for the given  nRadioID</p>
		@param nRadioID - The Radio ID to control[0-(Max-1)] 
		@param pSelectMultiple - The List of current select criteria
		@return Zero on successfull , non-zero on failure */	
	public synchronized int GetSelectCriteria_18K6C(int nRadioID, SelectCriteria pSelectMultiple)
	{
		if ((0 <= nRadioID) && (nRadioID < g_nTotalNumberOfRadios))
		{
			if (0 == g_pRadioHandle[nRadioID]) return Result.RADIO_NOT_PRESENT;
			int rc = 0;
			if (g_bUSB)
				rc = ReaderLinkageUSB.RFID_18K6CGetSelectCriteria(g_pRadioHandle[nRadioID], pSelectMultiple);
			else
				rc = ReaderLinkage.RFID_18K6CGetSelectCriteria(g_pRadioHandle[nRadioID], pSelectMultiple);
			if (rc != 0) return rc; 
			return 0;
		}
		else return Result.NO_SUCH_RADIO;
	}
		
	/** <p>Description: Sets the Singulation Criteria in the RFID module.</p>
		<p	Valid only if RadioOpen() has been successfully performed for the given  nRadioID</p>
		@param nRadioID - The Radio ID to control[0-(Max-1)] 
		@param pSelectSingle - The Singulation Criteria to add, has to fit the limits of the RFID module
		@param bEnableOperation - Not used
		@return Zero on successfull , non-zero on failure */		
	public synchronized int 	SetPostMatchCriteria_18K6C(int nRadioID, SingulationCriteria pSelectSingle, int bEnableOperation)
	{
		if ((0 <= nRadioID) && (nRadioID < g_nTotalNumberOfRadios))
		{
			if (0 == g_pRadioHandle[nRadioID]) return Result.RADIO_NOT_PRESENT;
			// This makes the same count check as SetSelectCriteria_18K6C, again with index fixed
			// at 0 and bEnableOperation ignored.
			if (pSelectSingle.countCriteria> pSelectSingle.pCriteria.length) return Result.INVALID_PARAMETER;			// Valid parameters
			int index = 0;
			int rc = 0;
			if (g_bUSB)
				rc = ReaderLinkageUSB.RFID_18K6CSetPostMatchCriteria(g_pRadioHandle[nRadioID], pSelectSingle, index);
			else
				rc = ReaderLinkage.RFID_18K6CSetPostMatchCriteria(g_pRadioHandle[nRadioID], pSelectSingle, index);
			if (rc != 0) return rc; 
			return 0;
		}
		else return Result.NO_SUCH_RADIO;
	}
							
	/** <p>Description: Tag read data returns the last read PC value.</p>
		<p>	Valid only if RadioOpen() has been successfully performed for the given  nRadioID</p>
		@param nRadioID - The Radio ID to control[0-(Max-1)] 
		@param pResultParameters - Returns with the read PC value
		@return Zero on successfull , non-zero on failure */
	public synchronized int	TagReadPC(int nRadioID, TagReadPcParms pResultParameters)
	{
		if ((0 <= nRadioID) && (nRadioID < g_nTotalNumberOfRadios))
		{
			if (0 == g_pRadioHandle[nRadioID]) return Result.RADIO_NOT_PRESENT;
			int rc = 0;
			if (g_bUSB)
				rc = ReaderLinkageUSB.RFID_18K6CTagReadPC(g_pRadioHandle[nRadioID], pResultParameters);
			else
				rc = ReaderLinkage.RFID_18K6CTagReadPC(g_pRadioHandle[nRadioID], pResultParameters);
			if (rc != 0) return rc; 
			return 0;
		}
		else return Result.NO_SUCH_RADIO;
		
	}   
	
	/** <p>Description: Tag read data returns the last read EPC.</p>
		<p	Valid only if RadioOpen() has been successfully performed for the given  nRadioID</p>
		@param nRadioID - The Radio ID to control[0-(Max-1)] 
		@param pResultParameters - Returns with the read EPC values
		@return Zero on successfull , non-zero on failure */
	public synchronized int	TagReadEPC(int nRadioID, TagReadEpcParms pResultParameters)
	{
		if ((0 <= nRadioID) && (nRadioID < g_nTotalNumberOfRadios))
		{
			if (0 == g_pRadioHandle[nRadioID]) return Result.RADIO_NOT_PRESENT;
			int rc = 0;
			if (g_bUSB)
				rc = ReaderLinkageUSB.RFID_18K6CTagReadEPC(g_pRadioHandle[nRadioID], pResultParameters);
			else
				rc = ReaderLinkage.RFID_18K6CTagReadEPC(g_pRadioHandle[nRadioID], pResultParameters);
			if (rc != 0) return rc; 
			return 0;			
		}
		else return Result.NO_SUCH_RADIO;		
	}   
   
	/** <p>Description: Tag read data returns a tag's Access password.</p>		
		<p	Valid only if RadioOpen() has been successfully performed for the given  nRadioID</p>
		@param nRadioID - The Radio ID to control[0-(Max-1)] 
		@param pResultParameters - Returns with the read Password value
		@return Zero on successfull , non-zero on failure */	
	public synchronized int	TagReadAccPwd(int nRadioID, TagReadPwdParms pResultParameters)
	{
		if ((0 <= nRadioID) && (nRadioID < g_nTotalNumberOfRadios))
		{
			if (0 == g_pRadioHandle[nRadioID]) return Result.RADIO_NOT_PRESENT;
			int rc = 0;
			if (g_bUSB)
				rc = ReaderLinkageUSB.RFID_18K6CTagReadAccPwd(g_pRadioHandle[nRadioID], pResultParameters);
			else
				rc = ReaderLinkage.RFID_18K6CTagReadAccPwd(g_pRadioHandle[nRadioID], pResultParameters);
			if (rc != 0) return rc; 
			return 0;
		}
		else return Result.NO_SUCH_RADIO;
	}   

	/** <p>Description:Tag read data returns a tag's Kill password.</p>
		<p	Valid only if RadioOpen() has been successfully performed for the given  nRadioID</p>
		@param nRadioID - The Radio ID to control[0-(Max-1)] 
		@param pResultParameters - Returns with the read Password value
		@return Zero on successfull , non-zero on failure */
	public synchronized int	TagReadKillPwd(int nRadioID, TagReadPwdParms pResultParameters)
	{
		if ((0 <= nRadioID) && (nRadioID < g_nTotalNumberOfRadios))
		{
			if (0 == g_pRadioHandle[nRadioID]) return Result.RADIO_NOT_PRESENT;
			int rc = 0;
			if (g_bUSB)
				rc =ReaderLinkageUSB.RFID_18K6CTagReadKillPwd(g_pRadioHandle[nRadioID], pResultParameters);
			else
				rc =ReaderLinkage.RFID_18K6CTagReadKillPwd(g_pRadioHandle[nRadioID], pResultParameters);
			if (rc != 0) return rc; 
			return 0;
		}
		else return Result.NO_SUCH_RADIO;
	}  
	
	/** <p>Description: Tag read data returns the last read TID value.</p>
		<p	Valid only if RadioOpen() has been successfully performed for the given  nRadioID</p>
		@param nRadioID - The Radio ID to control[0-(Max-1)] 
		@param pResultParameters - Returns with the read TID value
		@return Zero on successfull , non-zero on failure */
	public synchronized int	TagReadTid(int nRadioID, TagReadTidParms pResultParameters)
	{
		if ((0 <= nRadioID) && (nRadioID < g_nTotalNumberOfRadios))
		{
			if (0 == g_pRadioHandle[nRadioID]) return Result.RADIO_NOT_PRESENT;
			int rc = 0;
			if (g_bUSB)
				rc = ReaderLinkageUSB.RFID_18K6CTagReadTID(g_pRadioHandle[nRadioID], pResultParameters);
			else
				rc = ReaderLinkage.RFID_18K6CTagReadTID(g_pRadioHandle[nRadioID], pResultParameters);
			if (rc != 0) return rc; 
			return 0;
		}
		else return Result.NO_SUCH_RADIO;		
	}  

	/** <p>Description: Tag read data returns the last read user data.</p>
		<p	Valid only if RadioOpen() has been successfully performed for the given  nRadioID</p>
		@param nRadioID - The Radio ID to control[0-(Max-1)] 
		@param pResultParameters - Returns with the read User data value
		@return Zero on successfull , non-zero on failure */
	public synchronized int	TagReadUser(int nRadioID, TagReadUserParms pResultParameters)
	{
		if ((0 <= nRadioID) && (nRadioID < g_nTotalNumberOfRadios))
		{
			if (0 == g_pRadioHandle[nRadioID]) return Result.RADIO_NOT_PRESENT;
			// Size the receive buffer to the requested word count
			pResultParameters.pData = (char[]) MemoryMap.resizeArray(pResultParameters.pData, pResultParameters.count);
			int rc = 0;
			if (g_bUSB)
				rc = ReaderLinkageUSB.RFID_18K6CTagReadUser(g_pRadioHandle[nRadioID], pResultParameters);
			else
				rc = ReaderLinkage.RFID_18K6CTagReadUser(g_pRadioHandle[nRadioID], pResultParameters);
			if (rc != 0) return rc; 
			return 0;
		}
		else return Result.NO_SUCH_RADIO;		
	}  
	
	/** <p>Description: Tag write data writes the Access password per the command defined within the structure.</p>
		<p	Valid only if RadioOpen() has been successfully performed for the given  nRadioID</p>
		@param nRadioID - The Radio ID to control[0-(Max-1)] 
		@param Parameters - The parameters for a Access write operation
		@return Zero on successfull , non-zero on failure */
	public synchronized int	TagWriteAccPwd(int nRadioID, TagWritePwdParms Parameters)
	{
		if ((0 <= nRadioID) && (nRadioID < g_nTotalNumberOfRadios))
		{
			if (0 == g_pRadioHandle[nRadioID]) return Result.RADIO_NOT_PRESENT;
			int rc = 0;
			if (g_bUSB)
				rc = ReaderLinkageUSB.RFID_18K6CTagWriteAccPwd(g_pRadioHandle[nRadioID], Parameters);
			else
				rc = ReaderLinkage.RFID_18K6CTagWriteAccPwd(g_pRadioHandle[nRadioID], Parameters);
			if (rc != 0) return rc; 
			return 0;
		}
		else return Result.NO_SUCH_RADIO;		
	}		
			
	/**<p>Description: Tag write data writes the Kill password per the command defined within the structure.</p>
		<p	Valid only if RadioOpen() has been successfully performed for the given  nRadioID</p>
		@param nRadioID - The Radio ID to control[0-(Max-1)] 
		@param Parameters - The parameters for a Kill write operation
		@return Zero on successfull , non-zero on failure */
	public synchronized int TagWriteKillPwd(int nRadioID, TagWritePwdParms Parameters)
	{
		if ((0 <= nRadioID) && (nRadioID < g_nTotalNumberOfRadios))
		{
			if (0 == g_pRadioHandle[nRadioID]) return Result.RADIO_NOT_PRESENT;
			int rc = 0;
			if (g_bUSB)
				rc = ReaderLinkageUSB.RFID_18K6CTagWriteKillPwd(g_pRadioHandle[nRadioID], Parameters);
			else
				rc = ReaderLinkage.RFID_18K6CTagWriteKillPwd(g_pRadioHandle[nRadioID], Parameters);
			if (rc != 0) return rc; 
			return 0;
		}
		else return Result.NO_SUCH_RADIO;				
	}   
	
	/** <p>Description:Tag write data writes the PC value per the command defined within the structure.</p>
		<p>Writing a new PC to a tag may have prerequisites such as unlocking the PC in the tag.</p>
		<p	Valid only if RadioOpen() has been successfully performed for the given  nRadioID</p>
		@param nRadioID - The Radio ID to control[0-(Max-1)] 
		@param Parameters - The parameters for a PC write operation
		@return Zero on successfull , non-zero on failure */
	public synchronized int	TagWritePC(int nRadioID, TagWritePcParms Parameters)
	{
		if ((0 <= nRadioID) && (nRadioID < g_nTotalNumberOfRadios))
		{
			if (0 == g_pRadioHandle[nRadioID]) return Result.RADIO_NOT_PRESENT;
			int rc = 0;
			if (g_bUSB)
				rc = ReaderLinkageUSB.RFID_18K6CTagWritePC(g_pRadioHandle[nRadioID], Parameters);
			else
				rc = ReaderLinkage.RFID_18K6CTagWritePC(g_pRadioHandle[nRadioID], Parameters);
			if (rc != 0) return rc; 
			return 0;
		}
		else return Result.NO_SUCH_RADIO;		
	}   

	/** <p>Description: Tag write data writes the EPC value per the command defined within the structure.</p>
		<p>Writing a new EPC to a tag may have prerequisites such as unlocking the EPC in the tag.</p>
		<p	Valid only if RadioOpen() has been successfully performed for the given  nRadioID</p>
		@param nRadioID - The Radio ID to control[0-(Max-1)] 
		@param Parameters - The parameters for a EPC write operation
		@return Zero on successfull , non-zero on failure */
	public synchronized int	TagWriteEPC(int nRadioID, TagWriteEpcParms Parameters)
	{
		if ((0 <= nRadioID) && (nRadioID < g_nTotalNumberOfRadios))
		{
			if (0 == g_pRadioHandle[nRadioID]) return Result.RADIO_NOT_PRESENT;
			int rc = 0;
			if (g_bUSB)
				rc = ReaderLinkageUSB.RFID_18K6CTagWriteEPC(g_pRadioHandle[nRadioID], Parameters);
			else
				rc = ReaderLinkage.RFID_18K6CTagWriteEPC(g_pRadioHandle[nRadioID], Parameters);
			if (rc != 0) return rc; 
			return 0;			
		}
		else return Result.NO_SUCH_RADIO;				
	}
	
	/** <p>Description: Tag write data writes the user data per the command defined within the structure.</p>
		<p	Valid only if RadioOpen() has been successfully performed for the given  nRadioID</p>
		@param nRadioID - The Radio ID to control[0-(Max-1)] 
		@param Parameters - The parameters for a user data write operation
		@return Zero on successfull , non-zero on failure */
	public synchronized int	TagWriteUser(int nRadioID, TagWriteUserParms Parameters)
	{
		if ((0 <= nRadioID) && (nRadioID < g_nTotalNumberOfRadios))
		{
			if (0 == g_pRadioHandle[nRadioID]) return Result.RADIO_NOT_PRESENT;
			int rc = 0;
			if (g_bUSB)
				rc = ReaderLinkageUSB.RFID_18K6CTagWriteUser(g_pRadioHandle[nRadioID], Parameters);
			else
				rc = ReaderLinkage.RFID_18K6CTagWriteUser(g_pRadioHandle[nRadioID], Parameters);
			if (rc != 0) return rc; 
			return 0;
		}
		else return Result.NO_SUCH_RADIO;					
	}   

	/** <p>Description: Tag lock data locks and/or write protects a given password based on the command defined within the structure.</p>
		<p>Locking or permalocking a tag password will prevent you from ever updating it.</p>
		<p	Valid only if RadioOpen() has been successfully performed for the given  nRadioID</p>
		@param nRadioID - The Radio ID to control[0-(Max-1)] 
		@param Parameters - The parameters for a lock operation
		@return Zero on successfull , non-zero on failure */
	public synchronized int	TagLock(int nRadioID, TagLockParms Parameters)
	{
		if ((0 <= nRadioID) && (nRadioID < g_nTotalNumberOfRadios))
		{
			if (0 == g_pRadioHandle[nRadioID]) return Result.RADIO_NOT_PRESENT;
			int rc = 0;
			if (g_bUSB)
				rc = ReaderLinkageUSB.RFID_18K6CTagLock(g_pRadioHandle[nRadioID], Parameters);
			else
				rc = ReaderLinkage.RFID_18K6CTagLock(g_pRadioHandle[nRadioID], Parameters);
			if (rc != 0) return rc; 
			return 0;			
		}
		else return Result.NO_SUCH_RADIO;				
		}    
	
	/** <p >Description: Disable Tags</p>
		<p	Valid only if RadioOpen() has been successfully performed for the given  nRadioID</p>
		@param nRadioID - The Radio ID to control[0-(Max-1)] 
		@param Parameters - The parameters for a kill operation
		@return Zero on successfull , non-zero on failure */
	public synchronized int TagKill(int nRadioID, TagKillParms Parameters)
	{
		if ((0 <= nRadioID) && (nRadioID <g_nTotalNumberOfRadios))
		{
			if (0 == g_pRadioHandle[nRadioID]) return Result.RADIO_NOT_PRESENT;
			int rc = 0;
			if (g_bUSB)
				rc = ReaderLinkageUSB.RFID_18K6CTagKill(g_pRadioHandle[nRadioID], Parameters);
			else
				rc = ReaderLinkage.RFID_18K6CTagKill(g_pRadioHandle[nRadioID], Parameters);
			if (rc != 0) return rc; 
			return 0;				
		}
		else return Result.NO_SUCH_RADIO;				
	}

	/** <p>Description: Gen2X Readprotect tag command</p>
		<p	Valid only if RadioOpen() has been successfully performed for the given  nRadioID</p>
		@param nRadioID - The Radio ID to control[0-(Max-1)] 
		@param Parameters - The parameters for a G2X readprotect operation
		@return Zero on successfull , non-zero on failure */
	public synchronized int G2XReadProtect(int nRadioID, G2XReadProtectParms Parameters)
	{
		if ((0 <= nRadioID) && (nRadioID < g_nTotalNumberOfRadios))
		{
			if (0 == g_pRadioHandle[nRadioID]) return Result.RADIO_NOT_PRESENT;
			int rc = 0;
			if (g_bUSB)
				rc = ReaderLinkageUSB.RFID_G2XReadProtect(g_pRadioHandle[nRadioID], Parameters);
			else
				rc = ReaderLinkage.RFID_G2XReadProtect(g_pRadioHandle[nRadioID], Parameters);
			if (rc != 0) return rc; 
			return 0;		
		}
		else return Result.NO_SUCH_RADIO;				
	}    

	/** <p>Description: Gen2X reset readprotect tag command
		<p>This command will unlock a G2X tag</p>
		<p	Valid only if RadioOpen() has been successfully performed for the given  nRadioID</p>
		@param nRadioID - The Radio ID to control[0-(Max-1)] 
		@param Parameters - The parameters for a G2X reset READ protect operation
		@return Zero on successfull , non-zero on failure */
	public synchronized int G2XResetReadProtect(int nRadioID, G2XResetReadProtectParms Parameters)
	{
		if ((0 <= nRadioID) && (nRadioID < g_nTotalNumberOfRadios))
		{
			if (0 == g_pRadioHandle[nRadioID]) return Result.RADIO_NOT_PRESENT;
			int rc = 0;
			if (g_bUSB)
				rc = ReaderLinkageUSB.RFID_G2XResetReadProtect(g_pRadioHandle[nRadioID], Parameters);
			else
				rc = ReaderLinkage.RFID_G2XResetReadProtect(g_pRadioHandle[nRadioID], Parameters);
			if (rc != 0) return rc; 
			return 0;
		}
		else return Result.NO_SUCH_RADIO;				
	}  		
	
	/**<p>Description:G2X Change EAS tag command</p>
		<p>This can be used to set or clear the EAS bit</p>
		<p	Valid only if RadioOpen() has been successfully performed for the given  nRadioID</p>
		@param nRadioID - The Radio ID to control[0-(Max-1)] 
		@param Parameters - The parameters for a G2X Change EAS operation
		@return Zero on successfull , non-zero on failure */
	public synchronized int G2XChangeEAS(int nRadioID, G2XChangeEASParms Parameters)
	{
		if ((0 <= nRadioID) && (nRadioID < g_nTotalNumberOfRadios))
		{
			if (0 == g_pRadioHandle[nRadioID]) return Result.RADIO_NOT_PRESENT;
			int rc = 0;
			if (g_bUSB)
				rc = ReaderLinkageUSB.RFID_G2XChangeEAS(g_pRadioHandle[nRadioID], Parameters);
			else
				rc = ReaderLinkage.RFID_G2XChangeEAS(g_pRadioHandle[nRadioID], Parameters);
			if (rc != 0) return rc; 
			return 0;	
		}
		else return Result.NO_SUCH_RADIO;				
	}  			

	/**<p>Description: G2X EAS alarm command</p>
		<p	Valid only if RadioOpen() has been successfully performed for the given  nRadioID</p>
		@param nRadioID - The Radio ID to control[0-(Max-1)] 
		@param Parameters - The parameters for a G2X EAS Alarm operation
		@return Zero on successfull , non-zero on failure */
	public synchronized int G2XEASAlarm(int nRadioID, G2XEASAlarmParms Parameters)
	{
		if ((0 <= nRadioID) && (nRadioID < g_nTotalNumberOfRadios))
		{
			if (0 == g_pRadioHandle[nRadioID]) return Result.RADIO_NOT_PRESENT;
			int rc = 0;
			if (g_bUSB)
				rc = ReaderLinkageUSB.RFID_G2XEASAlarm(g_pRadioHandle[nRadioID], Parameters);
			else
				rc = ReaderLinkage.RFID_G2XEASAlarm(g_pRadioHandle[nRadioID], Parameters);
			if (rc != 0) return rc; 
			return 0;
		}
		else return Result.NO_SUCH_RADIO;				
	}			
		
	/** <p> Description: G2iL Change Config command</p>
		<p	Valid only if RadioOpen() has been successfully performed for the given  nRadioID</p>
		@param nRadioID - The Radio ID to control[0-(Max-1)] 
		@param Parameters - The parameters for a G2iL Change Config operation
		@return Zero on successfull , non-zero on failure */
	public synchronized int G2iLChangeConfig(int nRadioID, G2iXConfigWordParms Parameters)
	{
		if ((0 <= nRadioID) && (nRadioID < g_nTotalNumberOfRadios))
		{
			if (0 == g_pRadioHandle[nRadioID]) return Result.RADIO_NOT_PRESENT;
			int rc = 0;
			if (g_bUSB)
				rc = ReaderLinkageUSB.RFID_G2iLChangeConfig(g_pRadioHandle[nRadioID], Parameters);
			else
				rc = ReaderLinkage.RFID_G2iLChangeConfig(g_pRadioHandle[nRadioID], Parameters);
			if (rc != 0) return rc; 
			return 0;
		}
		else return Result.NO_SUCH_RADIO;					
	}    
	 
	/** <p> Description: Issues a QT command</p>
		<p	Valid only if RadioOpen() has been successfully performed for the given  nRadioID</p>
		@param nRadioID - The Radio ID to control[0-(Max-1)] 
		@param Parameters - The parameters for the QT command
		@return Zero on successfull , non-zero on failure */
	public synchronized int QTCommand(int nRadioID, QTCommandParms Parameters)
	{
		if ((0 <= nRadioID) && (nRadioID < g_nTotalNumberOfRadios))
		{
			if (0 == g_pRadioHandle[nRadioID]) return Result.RADIO_NOT_PRESENT;
			int rc = 0;
			if (g_bUSB)
				rc = ReaderLinkageUSB.RFID_QTCommand(g_pRadioHandle[nRadioID], Parameters);
			else
				rc = ReaderLinkage.RFID_QTCommand(g_pRadioHandle[nRadioID], Parameters);
			if (rc != 0) return rc; 
			return 0;		
		}
		else return Result.NO_SUCH_RADIO;				
	}

	/** Function:	private synchronized int InitializeGlobals()
	 *	Description: Internal function to initialize globals
	 *  @return Zero on successfully sets up the global data structures,-9986 on failure 							
 	*/ 
	private synchronized int InitializeGlobals(){  		
		
	 	// This runs on every Startup. It replaces both linkages and drops the radio count, handles,
	 	// driver versions and firmware versions of any earlier session.
	 	ReaderLinkage 		= new Native();
	 	this.g_nTotalNumberOfRadios = 0;
	 	// ReaderLinkageUSB is created only while g_bCS468 is true, and USB mode relies on it.
	 	if (g_bCS468) 		ReaderLinkageUSB	= new NativeUSB();		
		
	 	// Now allocate the space
    	this.g_pLibVersion 	= new LibraryVersion();	if(this.g_pLibVersion == null) 		return Result.OUT_OF_MEMORY;	
    	// The arrays start with MAX_RADIOS (16) slots. Handles start at 0, which every per-radio
    	// method treats as not open; the other slots start null until RetrieveAttachedRadiosList
    	// or MacGetVersion fills them.
    	this.g_pRadioInfo 	= new RadioInformation[this.MAX_RADIOS];if(this.g_pRadioInfo == null) 	return Result.OUT_OF_MEMORY;	
    	this.g_pRadioHandle = new long[this.MAX_RADIOS];	if(this.g_pRadioHandle == null)  	return Result.OUT_OF_MEMORY;	
    	this.g_pDriverVersion = new Version[this.MAX_RADIOS];	if(this.g_pDriverVersion == null)  	return Result.OUT_OF_MEMORY;		    	
    	this.g_pFirmwareVersion = new MacVersion[this.MAX_RADIOS];	if(this.g_pFirmwareVersion == null)  	return Result.OUT_OF_MEMORY;		    	
		
    	return 0;
	}
  	
}
