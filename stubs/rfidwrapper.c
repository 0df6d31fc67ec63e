/*
 * Stand-in for the maker's native reader library (rfidwrapper.dll over TCP, rfidusbwrapper.dll
 * over USB) and the reader behind it: one simulated radio with three tags in memory. The pom
 * builds this file twice: for BrineRia.Intel.Native, and with -DUSB for BrineRia.Intel.NativeUSB.
 * Each library file keeps its own radio. RFID_Startup puts the radio and its tags back to their
 * starting values; everything read back later comes from what was set since.
 */
#include <jni.h>
#include <pthread.h>
#include <stdio.h>
#include <string.h>
#include <unistd.h>

#ifdef USB
#define FN(name) JNIEXPORT jint JNICALL Java_BrineRia_Intel_NativeUSB_RFID_1##name
#else
#define FN(name) JNIEXPORT jint JNICALL Java_BrineRia_Intel_Native_RFID_1##name
#endif

/* BrineRia.Constants.Result codes */
#define OK 0
#define BUFFER_TOO_SMALL -9998
#define FAILURE -9997
#define INVALID_ANTENNA -9993
#define INVALID_HANDLE -9992
#define INVALID_PARAMETER -9991
#define NO_SUCH_RADIO -9990
#define NOT_INITIALIZED -9989
#define OUT_OF_MEMORY -9986
#define RADIO_BUSY -9985
#define NONVOLATILE_OUT_OF_BOUNDS -9979
#define NO_TAG_FOUND -9975

#define PORTS 4
#define PROFILES 6
#define OEM_SIZE 256
#define MAX_PARMS 64
#define MAX_CRITERIA 8
#define TAGS 3
#define EPC_WORDS 8
#define TID_WORDS 6
#define USER_WORDS 32
#define SELECT 1
#define POST_MATCH 2
#define CONTINUOUS 0
#define LOCK 2
#define UNCHANGED 4

typedef struct
{
	unsigned int killPwd, accPwd;
	jchar pc, epc[EPC_WORDS], tid[TID_WORDS], user[USER_WORDS], config;
	int perm[5];	/* kill password, access password, EPC, TID, user: Permission codes */
	int killed, protect, eas, qtPersistence, qtPayload;
	float rssi;
} Tag;

typedef struct { jobject target; jmethodID method; int type, flags, firstOnly; } Op;

static JavaVM *vm;
static jclass cPC, cEPC, cInfo, cPWD, cCriterion, cMask, cAction;
static jmethodID pcInit, epcInit, infoInit, pwdInit, criterionInit, maskInit, actionInit;

static int started, cookie, uidLen, linkProfile, algorithm, ucnOn, rssiOn, keepAlive[3];
static char uid[96];
static jlong handle, opens;
static int cfgKeys[MAX_PARMS], cfgValues[MAX_PARMS], cfgCount;
static jint opMode[4], algParms[4][7], group[3];
static jint portState[PORTS], portConfig[PORTS][6], portStatus[PORTS][8];
static jchar regs[65536];
static jint oem[OEM_SIZE];
static Tag tags[TAGS];
static struct Select { int bank, offset, count, target, action, truncate; unsigned char mask[32]; } sel[MAX_CRITERIA];
static struct PostMatch { int match, offset, count; unsigned char mask[62]; } post[MAX_CRITERIA];
static int selCount, postCount;
static pthread_t bgThread;
static int bgStarted;
static volatile int bgRunning, stopFlag;
static Op bgOp;

static const char *opNames[] = { "cycleMode", "sequenceMode", "sequenceSize", "freqAgile" };
static const char *configNames[] = { "powerLevel", "dwellTime", "numberInventoryCycles", "physicalRxPort", "physicalTxPort", "antennaSenseThreshold" };
static const char *statusNames[] = { "localInvAlg", "invAlg", "startQ", "localProfile", "profile", "localChannel", "channel", "antennaSenseValue" };
static const char *permNames[] = { "killPasswordPermissions", "accessPasswordPermissions", "epcMemoryBankPermissions", "tidMemoryBankPermissions", "userMemoryBankPermissions" };

#define CHECK if (!started || h == 0 || h != handle) return INVALID_HANDLE
#define IDLE CHECK; if (bgRunning) return RADIO_BUSY
/* Picks the tag that an inventory with these flags reports first */
#define TAG(flags) IDLE; int i = Target(flags); if (i < 0) return NO_TAG_FOUND; Tag *t = &tags[i]
#define PWD(area) if (!Allowed(t, area, Int(env, parms, "accessPassword"))) return FAILURE
#define SECURED if ((unsigned int) Int(env, parms, "accessPassword") != t->accPwd) return FAILURE

static jfieldID Field(JNIEnv *env, jobject o, const char *name, const char *sig)
{
	return (*env)->GetFieldID(env, (*env)->GetObjectClass(env, o), name, sig);
}

static jint Int(JNIEnv *env, jobject o, const char *name) { return (*env)->GetIntField(env, o, Field(env, o, name, "I")); }
static void SetInt(JNIEnv *env, jobject o, const char *name, jint v) { (*env)->SetIntField(env, o, Field(env, o, name, "I"), v); }
static jshort Short(JNIEnv *env, jobject o, const char *name) { return (*env)->GetShortField(env, o, Field(env, o, name, "S")); }
static jobject Obj(JNIEnv *env, jobject o, const char *name, const char *sig) { return (*env)->GetObjectField(env, o, Field(env, o, name, sig)); }

/** Copies the named int fields of o into values, or values into them when toObject is set. */
static void Fields(JNIEnv *env, jobject o, const char **names, int n, jint *values, int toObject)
{
	for (int k = 0; k < n; k++)
	{
		if (toObject) SetInt(env, o, names[k], values[k]);
		else values[k] = Int(env, o, names[k]);
	}
}

static void SetVersion(JNIEnv *env, jobject v, int major, int minor, int patch)
{
	SetInt(env, v, "major", major);
	SetInt(env, v, "minor", minor);
	SetInt(env, v, "patch", patch);
}

static void PutInt(unsigned char *b, int offset, int v)
{
	for (int k = 0; k < 4; k++) b[offset + k] = (unsigned char) (v >> (8 * k));
}

static void Reset(void)
{
	static const jchar epcs[TAGS][6] = { { 0x3008, 0x33B2, 0xDDD9, 0x0140, 0x0000, 0x0001 },
		{ 0x3008, 0x33B2, 0xDDD9, 0x0140, 0x0000, 0x0002 }, { 0xE280, 0x1160, 0x6000, 0x0205, 0x0A1B, 0x2C3D } };
	handle = 0; cfgCount = 0; selCount = 0; postCount = 0;
	linkProfile = 1; algorithm = 1; ucnOn = 0; rssiOn = 1;
	memset(keepAlive, 0, sizeof keepAlive);
	memset(opMode, 0, sizeof opMode); opMode[0] = 1;
	jint parms[4][7] = { { 20, 4, 0, 0, 0 }, { 28, 4, 0, 15, 0, 4, 1 }, { 28, 4, 0, 15, 0, 4, 1 }, { 28, 4, 0, 15, 0, 1, 4 } };
	memcpy(algParms, parms, sizeof parms);
	memset(group, 0, sizeof group);
	for (int p = 0; p < PORTS; p++)
	{
		jint config[6] = { 300, 2000, 8192, p, p, 1048575 };
		memcpy(portConfig[p], config, sizeof config);
		memset(portStatus[p], 0, sizeof portStatus[p]);
		portState[p] = p == 0;
	}
	memset(regs, 0, sizeof regs);
	memset(oem, 0, sizeof oem);
	memset(tags, 0, sizeof tags);
	for (int i = 0; i < TAGS; i++)
	{
		Tag *t = &tags[i];
		t->accPwd = 0x11112220 + i;
		t->killPwd = 0x55556660 + i;
		t->pc = 0x3000;
		memcpy(t->epc, epcs[i], sizeof epcs[i]);
		jchar tid[TID_WORDS] = { 0xE200, 0x3412, 0x013F, 0xF000, 0x0000, 0x1000 + i };
		memcpy(t->tid, tid, sizeof tid);
		for (int w = 0; w < USER_WORDS; w++) t->user[w] = ((i + 1) << 8) | w;
		t->rssi = -45.5f - 6 * i;
	}
}

static int EpcWords(Tag *t)
{
	int n = t->pc >> 11;
	return n > EPC_WORDS ? EPC_WORDS : n;
}

/** The StoredCRC of the EPC bank: CRC-16 (0x1021, preset 0xFFFF, inverted) over the PC and EPC. */
static jchar Crc(const jchar *w, int n)
{
	unsigned int crc = 0xFFFF;
	for (int b = 0; b < n * 16; b++)
	{
		int bit = ((w[b / 16] >> (15 - b % 16)) & 1) ^ ((crc >> 15) & 1);
		crc = ((crc << 1) & 0xFFFF) ^ (bit ? 0x1021 : 0);
	}
	return ~crc & 0xFFFF;
}

/** True when count bits from bit offset of the Gen2 bank (1 EPC, 2 TID, 3 USER) equal the mask. */
static int Match(Tag *t, int bank, int offset, int count, const unsigned char *mask)
{
	jchar words[2 + EPC_WORDS];
	const jchar *mem = t->user;
	int size = USER_WORDS;
	if (bank == 1)
	{
		words[1] = t->pc;
		memcpy(words + 2, t->epc, sizeof t->epc);
		words[0] = Crc(words + 1, 1 + EpcWords(t));
		mem = words;
		size = 2 + EPC_WORDS;
	}
	else if (bank == 2)
	{
		mem = t->tid;
		size = TID_WORDS;
	}
	if (offset < 0 || offset + count > size * 16) return 0;
	for (int b = 0; b < count; b++)
	{
		int bit = offset + b;
		if (((mem[bit / 16] >> (15 - bit % 16)) & 1) != ((mask[b / 8] >> (7 - b % 8)) & 1)) return 0;
	}
	return 1;
}

/** Whether an inventory with these SelectFlags reports tag i. */
static int Visible(int i, int flags)
{
	Tag *t = &tags[i];
	if (t->killed || t->protect) return 0;
	if ((flags & SELECT) && selCount > 0)
	{
		int any = 0;
		for (int k = 0; k < selCount; k++) any |= Match(t, sel[k].bank, sel[k].offset, sel[k].count, sel[k].mask);
		if (!any) return 0;
	}
	if (flags & POST_MATCH)
		for (int k = 0; k < postCount; k++)
			if (Match(t, 1, 32 + post[k].offset, post[k].count, post[k].mask) != (post[k].match != 0)) return 0;
	return 1;
}

static int Target(int flags)
{
	for (int i = 0; i < TAGS; i++)
		if (Visible(i, flags)) return i;
	return -1;
}

/** A locked area (LOCK or P_LOCK) is reached only with the tag's access password. */
static int Allowed(Tag *t, int area, jint pwd)
{
	return t->perm[area] < LOCK || (unsigned int) pwd == t->accPwd;
}

/** Reports tags are seen on the lowest enabled antenna port; -1 when none is enabled. */
static int ReportPort(void)
{
	for (int p = 0; p < PORTS; p++)
		if (portState[p]) return p;
	return -1;
}

/** One inventory round; answers the callback's nonzero return, or 0. */
static int Round(JNIEnv *env, Op *op)
{
	int n = 0;
	for (int i = 0; i < TAGS && !stopFlag; i++)
	{
		if (!Visible(i, op->flags)) continue;
		Tag *t = &tags[i];
		int words = EpcWords(t);
		jcharArray arr = (*env)->NewCharArray(env, words);
		(*env)->SetCharArrayRegion(env, arr, 0, words, t->epc);
		jobject pc = (*env)->NewObject(env, cPC, pcInit, t->pc);
		jobject epc = (*env)->NewObject(env, cEPC, epcInit, arr, words);
		jobject info = (*env)->NewObject(env, cInfo, infoInit, n++, rssiOn ? t->rssi : 0.0f, 1, pc, epc, (jshort) ReportPort());
		jint rc = (*env)->CallIntMethod(env, op->target, op->method, info, op->type);
		(*env)->DeleteLocalRef(env, info);
		(*env)->DeleteLocalRef(env, epc);
		(*env)->DeleteLocalRef(env, pc);
		(*env)->DeleteLocalRef(env, arr);
		if ((*env)->ExceptionCheck(env)) return 1;
		if (rc != 0) return rc;
		if (op->firstOnly) break;
	}
	return 0;
}

/** NONCONTINUOUS runs one round; CONTINUOUS repeats until stopped or the callback answers nonzero. */
static void Run(JNIEnv *env, Op *op)
{
	while (Round(env, op) == 0 && opMode[0] == CONTINUOUS && !stopFlag) usleep(10000);
}

static void *Background(void *arg)
{
	JNIEnv *env;
	(*vm)->AttachCurrentThread(vm, (void **) &env, NULL);
	Run(env, &bgOp);
	if ((*env)->ExceptionCheck(env)) (*env)->ExceptionClear(env);
	(*env)->DeleteGlobalRef(env, bgOp.target);
	bgRunning = 0;
	(*vm)->DetachCurrentThread(vm);
	return arg;
}

/** Ends the running operation; no report from a background one arrives after this returns. */
static void Stop(void)
{
	stopFlag = 1;
	if (bgStarted) pthread_join(bgThread, NULL);
	bgStarted = 0;
}

static jint Operate(JNIEnv *env, jlong h, jobject parms, int flags, int type, int firstOnly)
{
	IDLE;
	jobject name = Obj(env, parms, "callbackName", "Ljava/lang/String;");
	jobject target = Obj(env, parms, "callbackClass", "Ljava/lang/Object;");
	if (name == NULL || target == NULL) return INVALID_PARAMETER;
	const char *s = (*env)->GetStringUTFChars(env, name, NULL);
	jmethodID method = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, target), s, "(LBrineRia/Structures/TagCallbackInfo;I)I");
	(*env)->ReleaseStringUTFChars(env, name, s);
	if (method == NULL)
	{
		(*env)->ExceptionClear(env);
		return INVALID_PARAMETER;
	}
	if (ReportPort() < 0) return INVALID_ANTENNA;
	Op op = { target, method, type, flags, firstOnly };
	if ((*env)->GetBooleanField(env, parms, Field(env, parms, "blockingMode", "Z")))
	{
		stopFlag = 0;
		Run(env, &op);
		return OK;
	}
	Stop();
	stopFlag = 0;
	bgOp = op;
	bgOp.target = (*env)->NewGlobalRef(env, target);
	bgRunning = 1;
	bgStarted = 1;
	pthread_create(&bgThread, NULL, Background, NULL);
	return OK;
}

/** Copies count words from offset of the tag memory mem (size words) to data, or back when write is set. */
static jint Words(JNIEnv *env, jobject parms, jcharArray data, jchar *mem, int size, int write)
{
	int offset = Short(env, parms, "offset"), count = Short(env, parms, "count");
	if (data == NULL || offset < 0 || count < 0 || offset + count > size || count > (*env)->GetArrayLength(env, data)) return INVALID_PARAMETER;
	if (write) (*env)->GetCharArrayRegion(env, data, 0, count, mem + offset);
	else (*env)->SetCharArrayRegion(env, data, 0, count, mem + offset);
	return OK;
}

static jclass Global(JNIEnv *env, const char *name)
{
	return (*env)->NewGlobalRef(env, (*env)->FindClass(env, name));
}

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *jvm, void *reserved)
{
	JNIEnv *env;
	vm = jvm;
	(*vm)->GetEnv(vm, (void **) &env, JNI_VERSION_1_6);
	cPC = Global(env, "BrineRia/Structures/S_PC");
	cEPC = Global(env, "BrineRia/Structures/S_EPC");
	cInfo = Global(env, "BrineRia/Structures/TagCallbackInfo");
	cPWD = Global(env, "BrineRia/Structures/S_PWD");
	cCriterion = Global(env, "BrineRia/Structures/SelectCriterion");
	cMask = Global(env, "BrineRia/Structures/SelectMask");
	cAction = Global(env, "BrineRia/Structures/SelectAction");
	pcInit = (*env)->GetMethodID(env, cPC, "<init>", "(C)V");
	epcInit = (*env)->GetMethodID(env, cEPC, "<init>", "([CI)V");
	infoInit = (*env)->GetMethodID(env, cInfo, "<init>", "(IFILBrineRia/Structures/S_PC;LBrineRia/Structures/S_EPC;S)V");
	pwdInit = (*env)->GetMethodID(env, cPWD, "<init>", "(I)V");
	criterionInit = (*env)->GetMethodID(env, cCriterion, "<init>", "()V");
	maskInit = (*env)->GetMethodID(env, cMask, "<init>", "(III[B)V");
	actionInit = (*env)->GetMethodID(env, cAction, "<init>", "(III)V");
	return JNI_VERSION_1_6;
}

/* Startup and shutdown */

#ifdef USB
FN(Startup)(JNIEnv *env, jobject self, jobject mrver, jint version)
{
	/* The USB radio's unique ID is this stand-in's serial. */
	uidLen = snprintf(uid, sizeof uid, "USB-SIM-%04d", 1);
#else
FN(Startup)(JNIEnv *env, jobject self, jobject mrver, jint transport, jbyteArray address, jint port, jint timeoutMilliSec)
{
	/* The TCP radio's unique ID is built from the address and port given here. */
	unsigned char addr[16];
	int len = (*env)->GetArrayLength(env, address);
	if (len != 4 && len != 16) return INVALID_PARAMETER;
	(*env)->GetByteArrayRegion(env, address, 0, len, (jbyte *) addr);
	uidLen = snprintf(uid, sizeof uid, "TCP-");
	for (int k = 0; k < len; k++)
		uidLen += snprintf(uid + uidLen, sizeof uid - uidLen, len == 4 ? "%s%d" : "%s%02X", k == 0 ? "" : (len == 4 ? "." : ":"), addr[k]);
	uidLen += snprintf(uid + uidLen, sizeof uid - uidLen, "-%d", port);
#endif
	Stop();
	Reset();
	cookie = 7;
	for (int k = 0; k < uidLen; k++) cookie = (cookie * 31 + uid[k]) & 0x7FFFFFFF;
	started = 1;
	SetVersion(env, mrver, 2, 6, 0);
	return OK;
}

FN(Shutdown)(JNIEnv *env, jobject self)
{
	Stop();
	handle = 0;
	started = 0;
	return OK;
}

/** Writes the one radio in the layout that ReaderInterfaceBase parses. */
FN(RetrieveAttachedRadiosList)(JNIEnv *env, jobject self, jbyteArray buf, jint count)
{
	unsigned char out[160];
	if (!started) return NOT_INITIALIZED;
	int need = 16 + 4 + 28 + uidLen;
	int len = (*env)->GetArrayLength(env, buf);
	(*env)->GetByteArrayRegion(env, buf, 0, 8, (jbyte *) out);
	int given = out[4] | out[5] << 8 | out[6] << 16 | out[7] << 24;
	memset(out, 0, sizeof out);
	if (given < need || len < need)
	{
		PutInt(out, 0, need);
		(*env)->SetByteArrayRegion(env, buf, 4, 4, (jbyte *) out);
		return BUFFER_TOO_SMALL;
	}
	PutInt(out, 0, 16);
	PutInt(out, 4, need);
	PutInt(out, 8, 1);
	PutInt(out, 16, 20);
	PutInt(out, 20, 28 + uidLen);
	PutInt(out, 24, 1);
	PutInt(out, 28, 4);
	PutInt(out, 32, 0);
	PutInt(out, 36, cookie);
	PutInt(out, 40, uidLen);
	PutInt(out, 44, 48);
	memcpy(out + 48, uid, uidLen);
	(*env)->SetByteArrayRegion(env, buf, 0, need, (jbyte *) out);
	return OK;
}

FN(RadioOpen)(JNIEnv *env, jobject self, jint index, jlongArray phandle, jint reserved)
{
	if (!started) return NOT_INITIALIZED;
	if (index != cookie) return NO_SUCH_RADIO;
	if (handle == 0) handle = ((jlong) cookie << 16) + (++opens & 0xFFFF);
	(*env)->SetLongArrayRegion(env, phandle, 0, 1, &handle);
	return OK;
}

FN(RadioClose)(JNIEnv *env, jobject self, jlong h)
{
	CHECK;
	Stop();
	handle = 0;
	return OK;
}

FN(MacGetVersion)(JNIEnv *env, jobject self, jlong h, jobject mrver)
{
	CHECK;
	SetVersion(env, mrver, 3, 2, 1);
	return OK;
}

#ifndef USB
FN(TCPKeepAlive)(JNIEnv *env, jobject self, jint onoff, jint idle, jint interval)
{
	if (onoff != 0 && onoff != 1) return INVALID_PARAMETER;
	keepAlive[0] = onoff;
	keepAlive[1] = idle;
	keepAlive[2] = interval;
	return OK;
}
#endif

/* Radio configuration */

FN(RadioSetConfigurationParameter)(JNIEnv *env, jobject self, jlong h, jint parameter, jint value)
{
	CHECK;
	if (parameter < 0 || parameter > 0xFFFF) return INVALID_PARAMETER;
	int k = 0;
	while (k < cfgCount && cfgKeys[k] != parameter) k++;
	if (k == MAX_PARMS) return OUT_OF_MEMORY;
	if (k == cfgCount) cfgCount++;
	cfgKeys[k] = parameter;
	cfgValues[k] = value;
	return OK;
}

FN(RadioGetConfigurationParameter)(JNIEnv *env, jobject self, jlong h, jint parameter, jintArray value)
{
	CHECK;
	if (parameter < 0 || parameter > 0xFFFF || value == NULL || (*env)->GetArrayLength(env, value) < 1) return INVALID_PARAMETER;
	jint v = 0;
	for (int k = 0; k < cfgCount; k++)
		if (cfgKeys[k] == parameter) v = cfgValues[k];
	(*env)->SetIntArrayRegion(env, value, 0, 1, &v);
	return OK;
}

FN(RadioSetCurrentLinkProfile)(JNIEnv *env, jobject self, jlong h, jint index)
{
	CHECK;
	if (index < 0 || index >= PROFILES) return INVALID_PARAMETER;
	linkProfile = index;
	return OK;
}

FN(RadioGetCurrentLinkProfile)(JNIEnv *env, jobject self, jlong h, jintArray index)
{
	CHECK;
	(*env)->SetIntArrayRegion(env, index, 0, 1, &linkProfile);
	return OK;
}

FN(RadioSetOperationMode)(JNIEnv *env, jobject self, jlong h, jobject oper)
{
	IDLE;
	jint mode[4];
	Fields(env, oper, opNames, 4, mode, 0);
	if (mode[0] < 0 || mode[0] > 1 || mode[1] < 0 || mode[1] > 2) return INVALID_PARAMETER;
	memcpy(opMode, mode, sizeof mode);
	return OK;
}

FN(RadioGetOperationMode)(JNIEnv *env, jobject self, jlong h, jobject oper)
{
	CHECK;
	Fields(env, oper, opNames, 4, opMode, 1);
	return OK;
}

FN(RadioSetResponseDataMode)(JNIEnv *env, jobject self, jlong h, jint index, jint action)
{
	IDLE;
	ucnOn = index;
	rssiOn = action;
	return OK;
}

FN(MacBypassWriteRegister)(JNIEnv *env, jobject self, jlong h, jchar address, jchar data)
{
	CHECK;
	regs[address] = data;
	return OK;
}

FN(MacBypassReadRegister)(JNIEnv *env, jobject self, jlong h, jchar address, jcharArray data)
{
	CHECK;
	if (data == NULL || (*env)->GetArrayLength(env, data) < 1) return INVALID_PARAMETER;
	(*env)->SetCharArrayRegion(env, data, 0, 1, &regs[address]);
	return OK;
}

/** OEM data is addressed and counted in DWORDs. */
static jint Oem(JNIEnv *env, jlong h, jint wordAddress, jint count, jintArray buff, int write)
{
	CHECK;
	if (wordAddress < 0 || count < 0 || wordAddress + count > OEM_SIZE) return NONVOLATILE_OUT_OF_BOUNDS;
	if (buff == NULL || (*env)->GetArrayLength(env, buff) < count) return INVALID_PARAMETER;
	if (write) (*env)->GetIntArrayRegion(env, buff, 0, count, oem + wordAddress);
	else (*env)->SetIntArrayRegion(env, buff, 0, count, oem + wordAddress);
	return OK;
}

FN(MacReadOemData)(JNIEnv *env, jobject self, jlong h, jint wordAddress, jint dwordCount, jintArray buff)
{
	return Oem(env, h, wordAddress, dwordCount, buff, 0);
}

FN(MacWriteOemData)(JNIEnv *env, jobject self, jlong h, jint wordAddress, jint dwordCount, jintArray buff)
{
	return Oem(env, h, wordAddress, dwordCount, buff, 1);
}

/* Antenna ports */

FN(AntennaPortSetConfiguration)(JNIEnv *env, jobject self, jlong h, jint index, jobject config)
{
	IDLE;
	if (index < 0 || index >= PORTS) return INVALID_PARAMETER;
	Fields(env, config, configNames, 6, portConfig[index], 0);
	return OK;
}

FN(AntennaPortGetConfiguration)(JNIEnv *env, jobject self, jlong h, jint index, jobject config)
{
	CHECK;
	if (index < 0 || index >= PORTS) return INVALID_PARAMETER;
	Fields(env, config, configNames, 6, portConfig[index], 1);
	return OK;
}

FN(AntennaPortSetState)(JNIEnv *env, jobject self, jlong h, jint index, jint state)
{
	IDLE;
	if (index < 0 || index >= PORTS || state < 0 || state > 1) return INVALID_PARAMETER;
	portState[index] = state;
	return OK;
}

/** The status holds everything but the state, which AntennaPortSetState sets. */
FN(AntennaPortSetStatus)(JNIEnv *env, jobject self, jlong h, jint index, jobject status)
{
	IDLE;
	if (index < 0 || index >= PORTS) return INVALID_PARAMETER;
	Fields(env, status, statusNames, 8, portStatus[index], 0);
	return OK;
}

FN(AntennaPortGetStatus)(JNIEnv *env, jobject self, jlong h, jint index, jobject status)
{
	CHECK;
	if (index < 0 || index >= PORTS) return INVALID_PARAMETER;
	Fields(env, status, statusNames, 8, portStatus[index], 1);
	SetInt(env, status, "state", portState[index]);
	return OK;
}

/* Singulation */

FN(18K6CSetCurrentSingulationAlgorithm)(JNIEnv *env, jobject self, jlong h, jint algid)
{
	IDLE;
	if (algid < 0 || algid > 3) return INVALID_PARAMETER;
	algorithm = algid;
	return OK;
}

FN(18K6CGetCurrentSingulationAlgorithm)(JNIEnv *env, jobject self, jlong h, jintArray algid)
{
	CHECK;
	(*env)->SetIntArrayRegion(env, algid, 0, 1, &algorithm);
	return OK;
}

/** FixedQ (0) takes the length and four values, the dynamic algorithms (1 to 3) the length and six. */
static jint AlgParms(JNIEnv *env, jlong h, jint algid, jintArray parms, int set)
{
	CHECK;
	int n = algid == 0 ? 5 : 7;
	if (algid < 0 || algid > 3 || parms == NULL || (*env)->GetArrayLength(env, parms) != n) return INVALID_PARAMETER;
	if (set) (*env)->GetIntArrayRegion(env, parms, 0, n, algParms[algid]);
	else (*env)->SetIntArrayRegion(env, parms, 0, n, algParms[algid]);
	return OK;
}

FN(18K6CSetSingulationAlgorithmParameters)(JNIEnv *env, jobject self, jlong h, jint algid, jintArray parms)
{
	if (bgRunning) return RADIO_BUSY;
	return AlgParms(env, h, algid, parms, 1);
}

FN(18K6CGetSingulationAlgorithmParameters)(JNIEnv *env, jobject self, jlong h, jint algid, jintArray parms)
{
	return AlgParms(env, h, algid, parms, 0);
}

/** selected, session, target: Selected codes 0, 2 or 3; sessions 0 to 3; targets A (0) and B (1). */
FN(18K6CSetQueryTagGroup)(JNIEnv *env, jobject self, jlong h, jintArray g)
{
	IDLE;
	jint v[3];
	(*env)->GetIntArrayRegion(env, g, 0, 3, v);
	if (v[0] < 0 || v[0] == 1 || v[0] > 3 || v[1] < 0 || v[1] > 3 || v[2] < 0 || v[2] > 1) return INVALID_PARAMETER;
	memcpy(group, v, sizeof v);
	return OK;
}

FN(18K6CGetQueryTagGroup)(JNIEnv *env, jobject self, jlong h, jintArray g)
{
	CHECK;
	(*env)->SetIntArrayRegion(env, g, 0, 3, group);
	return OK;
}

/* Select and post-match criteria */

/** Reads a SelectMask or SingulationMask: offset, count (at most maxBits, within its bytes) and the mask bytes; 0 when it does not fit. */
static int Mask(JNIEnv *env, jobject m, int maxBits, int *offset, int *count, unsigned char *mask)
{
	jbyteArray bytes = m ? Obj(env, m, "mask", "[B") : NULL;
	int bits = m ? Int(env, m, "count") : -1;
	if (bytes == NULL || bits < 0 || bits > 8 * (*env)->GetArrayLength(env, bytes) || bits > maxBits) return 0;
	*offset = Int(env, m, "offset");
	*count = bits;
	(*env)->GetByteArrayRegion(env, bytes, 0, (bits + 7) / 8, (jbyte *) mask);
	return 1;
}

FN(18K6CSetSelectCriteria)(JNIEnv *env, jobject self, jlong h, jobject criteria, jint action)
{
	IDLE;
	int count = Int(env, criteria, "countCriteria");
	jobjectArray list = Obj(env, criteria, "pCriteria", "[LBrineRia/Structures/SelectCriterion;");
	if (count < 0 || count > MAX_CRITERIA) return INVALID_PARAMETER;
	struct Select kept[MAX_CRITERIA] = { 0 };
	for (int k = 0; k < count; k++)
	{
		jobject c = (*env)->GetObjectArrayElement(env, list, k);
		jobject m = c ? Obj(env, c, "mask", "LBrineRia/Structures/SelectMask;") : NULL;
		jobject a = c ? Obj(env, c, "action", "LBrineRia/Structures/SelectAction;") : NULL;
		if (a == NULL || !Mask(env, m, 255, &kept[k].offset, &kept[k].count, kept[k].mask)) return INVALID_PARAMETER;
		kept[k].bank = Int(env, m, "bank");
		if (kept[k].bank < 1 || kept[k].bank > 3) return INVALID_PARAMETER;
		kept[k].target = Int(env, a, "target");
		kept[k].action = Int(env, a, "action");
		kept[k].truncate = Int(env, a, "enableTruncate");
	}
	memcpy(sel, kept, count * sizeof kept[0]);
	selCount = count;
	return OK;
}

FN(18K6CGetSelectCriteria)(JNIEnv *env, jobject self, jlong h, jobject criteria)
{
	CHECK;
	jobjectArray list = (*env)->NewObjectArray(env, selCount, cCriterion, NULL);
	for (int k = 0; k < selCount; k++)
	{
		jbyteArray bytes = (*env)->NewByteArray(env, 32);
		(*env)->SetByteArrayRegion(env, bytes, 0, 32, (jbyte *) sel[k].mask);
		jobject c = (*env)->NewObject(env, cCriterion, criterionInit);
		(*env)->SetObjectField(env, c, Field(env, c, "mask", "LBrineRia/Structures/SelectMask;"),
			(*env)->NewObject(env, cMask, maskInit, sel[k].bank, sel[k].offset, sel[k].count, bytes));
		(*env)->SetObjectField(env, c, Field(env, c, "action", "LBrineRia/Structures/SelectAction;"),
			(*env)->NewObject(env, cAction, actionInit, sel[k].target, sel[k].action, sel[k].truncate));
		(*env)->SetObjectArrayElement(env, list, k, c);
	}
	SetInt(env, criteria, "countCriteria", selCount);
	(*env)->SetObjectField(env, criteria, Field(env, criteria, "pCriteria", "[LBrineRia/Structures/SelectCriterion;"), list);
	return OK;
}

/** Post-match masks are matched against the EPC, offset and count in bits from its first bit. */
FN(18K6CSetPostMatchCriteria)(JNIEnv *env, jobject self, jlong h, jobject criteria, jint action)
{
	IDLE;
	int count = Int(env, criteria, "countCriteria");
	jobjectArray list = Obj(env, criteria, "pCriteria", "[LBrineRia/Structures/SingulationCriterion;");
	if (count < 0 || count > MAX_CRITERIA) return INVALID_PARAMETER;
	struct PostMatch kept[MAX_CRITERIA] = { 0 };
	for (int k = 0; k < count; k++)
	{
		jobject c = (*env)->GetObjectArrayElement(env, list, k);
		jobject m = c ? Obj(env, c, "mask", "LBrineRia/Structures/SingulationMask;") : NULL;
		if (!Mask(env, m, 496, &kept[k].offset, &kept[k].count, kept[k].mask)) return INVALID_PARAMETER;
		kept[k].match = Int(env, c, "match");
	}
	memcpy(post, kept, count * sizeof kept[0]);
	postCount = count;
	return OK;
}

/* Inventory */

FN(18K6CTagSearchAny)(JNIEnv *env, jobject self, jlong h, jobject inv)
{
	return Operate(env, h, inv, Int(env, inv, "flags"), 0, 0);
}

FN(18K6CTagRanging)(JNIEnv *env, jobject self, jlong h, jobject rng)
{
	return Operate(env, h, rng, Int(env, rng, "flags"), 2, 0);
}

FN(18K6CTagSearchOne)(JNIEnv *env, jobject self, jlong h, jobject criteria)
{
	return Operate(env, h, criteria, SELECT | POST_MATCH, 1, 1);
}

FN(RadioCancelOperation)(JNIEnv *env, jobject self, jlong h, jint reserved)
{
	CHECK;
	Stop();
	return OK;
}

FN(RadioAbortOperation)(JNIEnv *env, jobject self, jlong h, jint reserved)
{
	CHECK;
	Stop();
	return OK;
}

/* Tag access: each acts on the first tag that an inventory with the current criteria reports */

FN(18K6CTagReadPC)(JNIEnv *env, jobject self, jlong h, jobject parms)
{
	TAG(0xFFFF);
	(*env)->SetObjectField(env, parms, Field(env, parms, "pc", "LBrineRia/Structures/S_PC;"), (*env)->NewObject(env, cPC, pcInit, t->pc));
	return OK;
}

FN(18K6CTagReadEPC)(JNIEnv *env, jobject self, jlong h, jobject parms)
{
	TAG(0xFFFF);
	return Words(env, parms, Obj(env, parms, "pData", "[C"), t->epc, EPC_WORDS, 0);
}

static jint ReadPwd(JNIEnv *env, jlong h, jobject parms, int area)
{
	TAG(0xFFFF);
	PWD(area);
	(*env)->SetObjectField(env, parms, Field(env, parms, "password", "LBrineRia/Structures/S_PWD;"),
		(*env)->NewObject(env, cPWD, pwdInit, area == 0 ? t->killPwd : t->accPwd));
	return OK;
}

FN(18K6CTagReadAccPwd)(JNIEnv *env, jobject self, jlong h, jobject parms)
{
	return ReadPwd(env, h, parms, 1);
}

FN(18K6CTagReadKillPwd)(JNIEnv *env, jobject self, jlong h, jobject parms)
{
	return ReadPwd(env, h, parms, 0);
}

FN(18K6CTagReadTID)(JNIEnv *env, jobject self, jlong h, jobject parms)
{
	TAG(0xFFFF);
	return Words(env, parms, Obj(env, parms, "pData", "[C"), t->tid, TID_WORDS, 0);
}

FN(18K6CTagReadUser)(JNIEnv *env, jobject self, jlong h, jobject parms)
{
	TAG(0xFFFF);
	return Words(env, parms, Obj(env, parms, "pData", "[C"), t->user, USER_WORDS, 0);
}

FN(18K6CTagWritePC)(JNIEnv *env, jobject self, jlong h, jobject parms)
{
	TAG(0xFFFF);
	PWD(2);
	t->pc = (jchar) Short(env, parms, "pc");
	return OK;
}

FN(18K6CTagWriteEPC)(JNIEnv *env, jobject self, jlong h, jobject parms)
{
	TAG(0xFFFF);
	PWD(2);
	jobject epc = Obj(env, parms, "epc", "LBrineRia/Structures/S_EPC;");
	if (epc == NULL) return INVALID_PARAMETER;
	return Words(env, parms, Obj(env, epc, "epc", "[C"), t->epc, EPC_WORDS, 1);
}

static jint WritePwd(JNIEnv *env, jlong h, jobject parms, int area)
{
	TAG(0xFFFF);
	PWD(area);
	*(area == 0 ? &t->killPwd : &t->accPwd) = Int(env, parms, "password");
	return OK;
}

FN(18K6CTagWriteAccPwd)(JNIEnv *env, jobject self, jlong h, jobject parms)
{
	return WritePwd(env, h, parms, 1);
}

FN(18K6CTagWriteKillPwd)(JNIEnv *env, jobject self, jlong h, jobject parms)
{
	return WritePwd(env, h, parms, 0);
}

FN(18K6CTagWriteUser)(JNIEnv *env, jobject self, jlong h, jobject parms)
{
	TAG(0xFFFF);
	PWD(4);
	return Words(env, parms, Obj(env, parms, "pData", "[C"), t->user, USER_WORDS, 1);
}

/** Needs the access password; a permanent permission (P_UNLOCK, P_LOCK) cannot change again. */
FN(18K6CTagLock)(JNIEnv *env, jobject self, jlong h, jobject parms)
{
	TAG(Int(env, parms, "flags"));
	jint perm[5];
	Fields(env, parms, permNames, 5, perm, 0);
	for (int k = 0; k < 5; k++)
		if (perm[k] < 0 || perm[k] > UNCHANGED) return INVALID_PARAMETER;
	SECURED;
	for (int k = 0; k < 5; k++)
		if (perm[k] != UNCHANGED && perm[k] != t->perm[k] && (t->perm[k] & 1)) return FAILURE;
	for (int k = 0; k < 5; k++)
		if (perm[k] != UNCHANGED) t->perm[k] = perm[k];
	return OK;
}

FN(18K6CTagKill)(JNIEnv *env, jobject self, jlong h, jobject parms)
{
	TAG(Int(env, parms, "flags"));
	unsigned int pwd = Int(env, parms, "killPassword");
	if (pwd == 0 || pwd != t->killPwd) return FAILURE;
	t->killed = 1;
	return OK;
}

FN(G2XReadProtect)(JNIEnv *env, jobject self, jlong h, jobject parms)
{
	TAG(Int(env, parms, "flags"));
	SECURED;
	t->protect = 1;
	return OK;
}

/** Acts on the first read-protected tag in the field, which inventories no longer see. */
FN(G2XResetReadProtect)(JNIEnv *env, jobject self, jlong h, jobject parms)
{
	IDLE;
	for (int i = 0; i < TAGS; i++)
	{
		Tag *t = &tags[i];
		if (t->killed || !t->protect) continue;
		SECURED;
		t->protect = 0;
		return OK;
	}
	return NO_TAG_FOUND;
}

FN(G2XChangeEAS)(JNIEnv *env, jobject self, jlong h, jobject parms)
{
	TAG(Int(env, parms, "flags"));
	SECURED;
	t->eas = Int(env, parms, "EAS_flag") != 0;
	return OK;
}

FN(G2XEASAlarm)(JNIEnv *env, jobject self, jlong h, jobject parms)
{
	IDLE;
	for (int i = 0; i < TAGS; i++)
		if (!tags[i].killed && tags[i].eas) return OK;
	return NO_TAG_FOUND;
}

FN(G2iLChangeConfig)(JNIEnv *env, jobject self, jlong h, jobject parms)
{
	TAG(Int(env, parms, "flags"));
	SECURED;
	t->config ^= (jchar) Int(env, parms, "configWord");
	SetInt(env, parms, "configWord", t->config);
	return OK;
}

/** readwrite 0 reads the QT control into persistence and payload, 1 writes it from them. */
FN(QTCommand)(JNIEnv *env, jobject self, jlong h, jobject parms)
{
	TAG(Int(env, parms, "flags"));
	SECURED;
	int rw = Int(env, parms, "readwrite");
	if (rw == 0)
	{
		SetInt(env, parms, "persistence", t->qtPersistence);
		SetInt(env, parms, "payload", t->qtPayload);
	}
	else if (rw == 1)
	{
		t->qtPersistence = Int(env, parms, "persistence");
		t->qtPayload = Int(env, parms, "payload");
	}
	else return INVALID_PARAMETER;
	return OK;
}
