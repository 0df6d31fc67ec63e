/*
 * Status codes are plain ints, not an enum, so nothing stops a value from the other Result class
 * being mixed in. Every code there is 0 or more, so a result < 0 check would pass REJECTED 1 and
 * TIMEOUT 2 as success.
 */
package BrineRia.Constants;

/**
 * OK is 0 and every failure is negative, counting up by one from ALREADY_OPEN -9999 to
 * NETWORK_LOST -9968. A plain result < 0 test therefore catches all failures. These codes are
 * unrelated to BrineRia.Command.Constants.Result, which uses 0 to 3.
 */
public class Result
{
	public static final int OK = 0;
	/**
	 * Because the failure codes are consecutive, code + 9999 gives each code's position in this
	 * list; for example, INVALID_PARAMETER -9991 is at position 8.
	 */
	public static final int ALREADY_OPEN = -9999;
	public static final int BUFFER_TOO_SMALL = -9998;
	public static final int FAILURE = -9997;
	public static final int DRIVER_LOAD = -9996;
	public static final int DRIVER_MISMATCH = -9995;
	public static final int EMULATION_MODE = -9994;
	public static final int INVALID_ANTENNA = -9993;
	public static final int INVALID_HANDLE = -9992;
	public static final int INVALID_PARAMETER = -9991;
	public static final int NO_SUCH_RADIO = -9990;
	public static final int NOT_INITIALIZED = -9989;
	public static final int NOT_SUPPORTED = -9988;
	public static final int OPERATION_CANCELLED = -9987;
	public static final int OUT_OF_MEMORY = -9986;
	public static final int RADIO_BUSY = -9985;
	public static final int RADIO_FAILURE = -9984;
	public static final int RADIO_NOT_PRESENT = -9983;
	public static final int CURRENTLY_NOT_ALLOWED = -9982;
	public static final int RADIO_NOT_RESPONDING = -9981;
	public static final int NONVOLATILE_INIT_FAILED = -9980;
	public static final int NONVOLATILE_OUT_OF_BOUNDS = -9979;
	public static final int NONVOLATILE_WRITE_FAILED = -9978;
	public static final int RECEIVE_OVERFLOW = -9977;
	public static final int SYS_CATCH_EXCEPTION = -9976;
	/**
	 * NO_TAG_FOUND, like OPERATION_CANCELLED and MAX_RETRY_EXIT, is negative just as the hard
	 * errors are. Code that must handle an empty scan or a cancel differently has to compare
	 * against these values before any < 0 test.
	 */
	public static final int NO_TAG_FOUND = -9975;
	public static final int MAX_RETRY_EXIT = -9974;
	public static final int UNKNOWN_OPERATION = -9973;
	public static final int PREALLOCATED_BUFFER_FULL = -9972;
	public static final int POWER_UP_FAIL = -9971;
	public static final int POWER_DOWN_FAIL = -9970;
	public static final int NETWORK_RESET = -9969;
	public static final int NETWORK_LOST = -9968;
}
