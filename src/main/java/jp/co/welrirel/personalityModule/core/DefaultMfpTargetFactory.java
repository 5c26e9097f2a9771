/*
 * Chooses and constructs the IMfpTarget implementation for a device from the family ID in its
 * DeviceBaseInfo, as the concrete subclass of MfpTargetFactory. createMfpTarget first returns a
 * MfpTargetCustom when the ID is nonempty and counter setting info is present. Otherwise a string
 * switch maps each known ID to its own target class, and every class is built from the same
 * SnmpSession and DeviceBaseInfo pair. Unknown IDs, including the empty string, fall back to
 * MfpTarget and rewrite the base info's family ID to "PM000". Every target built by the switch is
 * logged at info level, but the custom one is not.
 */
package jp.co.welrirel.personalityModule.core;

import jp.co.welrirel.common.snmp.SnmpSession;
import jp.co.welrirel.personalityModule.CounterSettingInfo;
import jp.co.welrirel.personalityModule.PM000.MfpTarget;
import jp.co.welrirel.personalityModule.PMBr001.MfpTargetBr001;
import jp.co.welrirel.personalityModule.PMBr002.MfpTargetBr002;
import jp.co.welrirel.personalityModule.PMBr003.MfpTargetBr003;
import jp.co.welrirel.personalityModule.PMBr004.MfpTargetBr004;
import jp.co.welrirel.personalityModule.PMBr005.MfpTargetBr005;
import jp.co.welrirel.personalityModule.PMBr006.MfpTargetBr006;
import jp.co.welrirel.personalityModule.PMCustom.MfpTargetCustom;
import jp.co.welrirel.personalityModule.PMEfi001.MfpTargetEfi001;
import jp.co.welrirel.personalityModule.PMSharp063.MfpTarget063;
import jp.co.welrirel.personalityModule.PMSharp064.MfpTarget064;
import jp.co.welrirel.personalityModule.PMSharp065.MfpTarget065;
import jp.co.welrirel.personalityModule.PMSharp071.MfpTarget071;
import jp.co.welrirel.personalityModule.PMSharp073.MfpTarget073;
import jp.co.welrirel.personalityModule.PMSharp079.MfpTarget079;
import jp.co.welrirel.personalityModule.PMSharp080.MfpTarget080;
import jp.co.welrirel.personalityModule.PMSharp081.MfpTarget081;
import jp.co.welrirel.personalityModule.PMSharp082.MfpTarget082;
import jp.co.welrirel.personalityModule.PMSharp083.MfpTarget083;
import jp.co.welrirel.personalityModule.PMSharp087.MfpTarget087;
import jp.co.welrirel.personalityModule.PMSharp090.MfpTarget090;
import jp.co.welrirel.personalityModule.PMSharp091.MfpTarget091;
import jp.co.welrirel.personalityModule.PMSharp092.MfpTarget092;
import jp.co.welrirel.personalityModule.PMSharp094.MfpTarget094;
import jp.co.welrirel.personalityModule.PMSharp095.MfpTarget095;
import jp.co.welrirel.personalityModule.PMSharp096.MfpTarget096;
import jp.co.welrirel.personalityModule.PMSharp097.MfpTarget097;
import jp.co.welrirel.personalityModule.PMSharp098.MfpTarget098;
import jp.co.welrirel.personalityModule.PMSharp099.MfpTarget099;
import jp.co.welrirel.personalityModule.PMSharp100.MfpTarget100;
import jp.co.welrirel.personalityModule.PMSharp102.MfpTarget102;
import jp.co.welrirel.personalityModule.PMSharp106.MfpTarget106;
import jp.co.welrirel.personalityModule.PMSharp107.MfpTarget107;
import jp.co.welrirel.personalityModule.PMSharp108.MfpTarget108;
import jp.co.welrirel.personalityModule.PMSharp109.MfpTarget109;
import jp.co.welrirel.personalityModule.PMSharp111.MfpTarget111;
import jp.co.welrirel.personalityModule.PMSharp112.MfpTarget112;
import jp.co.welrirel.personalityModule.PMSharp113.MfpTarget113;
import jp.co.welrirel.personalityModule.PMSharp114.MfpTarget114;
import jp.co.welrirel.personalityModule.PMSharp115.MfpTarget115;
import jp.co.welrirel.personalityModule.PMSharp118.MfpTarget118;
import jp.co.welrirel.personalityModule.PMSharp119.MfpTarget119;
import jp.co.welrirel.personalityModule.PMSharp120.MfpTarget120;
import jp.co.welrirel.personalityModule.PMSharp121.MfpTarget121;
import jp.co.welrirel.personalityModule.PMSharp122.MfpTarget122;
import jp.co.welrirel.personalityModule.PMSharp123.MfpTarget123;
import jp.co.welrirel.personalityModule.PMSharp124.MfpTarget124;
import jp.co.welrirel.personalityModule.PMSharp125.MfpTarget125;
import jp.co.welrirel.personalityModule.PMSharp127.MfpTarget127;
import jp.co.welrirel.personalityModule.PMSharp128.MfpTarget128;
import jp.co.welrirel.personalityModule.PMSharp132.MfpTarget132;
import jp.co.welrirel.personalityModule.PMSharp133.MfpTarget133;
import jp.co.welrirel.personalityModule.PMSharp134.MfpTarget134;
import jp.co.welrirel.personalityModule.PMSharp135.MfpTarget135;
import jp.co.welrirel.personalityModule.PMSharp138.MfpTarget138;
import jp.co.welrirel.personalityModule.PMSharp140.MfpTarget140;
import jp.co.welrirel.personalityModule.PMSharp141.MfpTarget141;
import jp.co.welrirel.personalityModule.PMSharp142.MfpTarget142;
import jp.co.welrirel.personalityModule.PMSharp146.MfpTarget146;
import jp.co.welrirel.personalityModule.PMSharp151.MfpTarget151;
import jp.co.welrirel.personalityModule.PMSharp154.MfpTarget154;
import jp.co.welrirel.personalityModule.PMSharp155.MfpTarget155;
import jp.co.welrirel.personalityModule.PMSharp156.MfpTarget156;
import jp.co.welrirel.personalityModule.PMSharp157.MfpTarget157;
import jp.co.welrirel.personalityModule.PMSharp158.MfpTarget158;
import jp.co.welrirel.personalityModule.PMSharp159.MfpTarget159;
import jp.co.welrirel.personalityModule.PMSharp163.MfpTarget163;
import jp.co.welrirel.personalityModule.PMSharp167.MfpTarget167;
import jp.co.welrirel.personalityModule.PMSharp169.MfpTarget169;
import jp.co.welrirel.personalityModule.PMSharp174.MfpTarget174;
import jp.co.welrirel.personalityModule.PMSharp175.MfpTarget175;
import jp.co.welrirel.personalityModule.PMSharp182.MfpTarget182;
import jp.co.welrirel.personalityModule.PMSharp184.MfpTarget184;
import jp.co.welrirel.personalityModule.PMSharp189.MfpTarget189;
import jp.co.welrirel.personalityModule.PMSharp190.MfpTarget190;
import jp.co.welrirel.personalityModule.PMSharp191.MfpTarget191;
import jp.co.welrirel.personalityModule.PMSharp192.MfpTarget192;
import jp.co.welrirel.personalityModule.PMSharp193.MfpTarget193;
import jp.co.welrirel.personalityModule.PMSharp194.MfpTarget194;
import jp.co.welrirel.personalityModule.PMSharp195.MfpTarget195;
import jp.co.welrirel.personalityModule.PMSharp196.MfpTarget196;
import jp.co.welrirel.personalityModule.PMSharp206.MfpTarget206;
import jp.co.welrirel.personalityModule.PMSharpGeneral2.MfpTargetGeneral2;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 機器の基本情報のファミリーIDを元に、各機種固有の IMfpTarget を取得する。<br>
 * 具象クラスとして MfpTargetFactory から継承
 */
class DefaultMfpTargetFactory extends MfpTargetFactory {

	/**
	 * This logger is shared by all instances. It writes the warning for an unknown family ID and
	 * the info line for each target the switch builds.
	 */
	private static final Logger log = LoggerFactory.getLogger(DefaultMfpTargetFactory.class);

	/* (非 Javadoc)
	 * @see jp.co.welrirel.personalityModule.core.MfpTargetFactory#createMfpTarget(jp.co.welrirel.common.snmp.SnmpSession, jp.co.welrirel.personalityModule.core.DeviceBaseInfo)
	 */
	@Override
	public synchronized IMfpTarget createMfpTarget(SnmpSession snmpSession, DeviceBaseInfo baseInfo) {
		// Every case of the switch assigns this, including default, so the final log line needs no
		// initializer here. The method is synchronized on the factory instance, so concurrent
		// calls construct targets one at a time.
		IMfpTarget target ;
		// The ID is read once and kept locally, so later logging reports it as received even after
		// the default branch overwrites it in baseInfo. A null ID throws NullPointerException at
		// isEmpty below.
		String familyId = baseInfo.getFamilyId();
		//ファミリーIDが指定されていて、カウンタ設定情報があればMfpTargetCustomを使う
		if(!familyId.isEmpty()) {
			// Counter settings take priority over every family-specific class. Any nonempty ID
			// with non-null settings yields the custom target, even "PM000" or an ID the switch
			// would not recognise. An empty ID skips this check and goes straight to the switch.
			CounterSettingInfo counterSettingInfo = baseInfo.getCounterSettingInfo();
			if(counterSettingInfo != null) {
				// Returns directly, skipping the switch and the info log, and leaves the family ID
				// in baseInfo untouched.
				return new MfpTargetCustom(snmpSession,baseInfo);
			}
		}
		//指定されたファミリーIDに基づいたパーソナリティモジュールを作成する
			switch (familyId) {
				// An explicit "PM000" builds the same class as the fallback, but it neither
				// rewrites the ID nor logs a warning.
				case "PM000":
					target = new MfpTarget(snmpSession,baseInfo);
					break;
				// "SHARP-000" maps to MfpTargetGeneral2, not to the fallback class.
				case "SHARP-000":
					target = new MfpTargetGeneral2(snmpSession,baseInfo);
					break;
					
				//SHARP-xxx は名前順
				case "SHARP-063":
					// From here each numbered ID maps to the class with the same number. Numbers
					// with no case, such as 066 to 070, fall to default. To add a model, add its
					// import and a case; the order of the cases does not affect matching.
					target = new MfpTarget063(snmpSession,baseInfo);
					break;
				case "SHARP-064":
					target = new MfpTarget064(snmpSession,baseInfo);
					break;
				case "SHARP-065":
					target = new MfpTarget065(snmpSession,baseInfo);
					break;
				case "SHARP-071":
					target = new MfpTarget071(snmpSession,baseInfo);
					break;
				case "SHARP-073":
					target = new MfpTarget073(snmpSession,baseInfo);
					break;
				case "SHARP-079":
					target = new MfpTarget079(snmpSession,baseInfo);
					break;
				case "SHARP-080":
					target = new MfpTarget080(snmpSession,baseInfo);
					break;
				case "SHARP-081":
					target = new MfpTarget081(snmpSession,baseInfo);
					break;
				case "SHARP-082":
					target = new MfpTarget082(snmpSession,baseInfo);
					break;
				case "SHARP-083":
					target = new MfpTarget083(snmpSession,baseInfo);
					break;
				case "SHARP-087":
					target = new MfpTarget087(snmpSession,baseInfo);
					break;
				case "SHARP-090":
					target = new MfpTarget090(snmpSession,baseInfo);
					break;
				case "SHARP-091":
					target = new MfpTarget091(snmpSession,baseInfo);
					break;
				case "SHARP-092":
					target = new MfpTarget092(snmpSession,baseInfo);
					break;
				case "SHARP-094":
					target = new MfpTarget094(snmpSession,baseInfo);
					break;
				case "SHARP-095":
					target = new MfpTarget095(snmpSession,baseInfo);
					break;
				case "SHARP-096":
					target = new MfpTarget096(snmpSession,baseInfo);
					break;
				case "SHARP-097":
					target = new MfpTarget097(snmpSession,baseInfo);
					break;
				case "SHARP-098":
					target = new MfpTarget098(snmpSession,baseInfo);
					break;
				case "SHARP-099":
					target = new MfpTarget099(snmpSession,baseInfo);
					break;
				case "SHARP-100":
					target = new MfpTarget100(snmpSession,baseInfo);
					break;
				case "SHARP-102":
					target = new MfpTarget102(snmpSession,baseInfo);
					break;
				case "SHARP-106":
					target = new MfpTarget106(snmpSession,baseInfo);
					break;
				case "SHARP-107":
					target = new MfpTarget107(snmpSession,baseInfo);
					break;
				case "SHARP-108":
					target = new MfpTarget108(snmpSession,baseInfo);
					break;
				case "SHARP-109":
					target = new MfpTarget109(snmpSession,baseInfo);
					break;
				case "SHARP-111":
					target = new MfpTarget111(snmpSession,baseInfo);
					break;
				case "SHARP-112":
					target = new MfpTarget112(snmpSession,baseInfo);
					break;
				case "SHARP-113":
					target = new MfpTarget113(snmpSession,baseInfo);
					break;
				case "SHARP-114":
					target = new MfpTarget114(snmpSession,baseInfo);
					break;
				case "SHARP-115":
					target = new MfpTarget115(snmpSession,baseInfo);
					break;
				case "SHARP-118":
					target = new MfpTarget118(snmpSession,baseInfo);
					break;
				case "SHARP-119":
					target = new MfpTarget119(snmpSession,baseInfo);
					break;
				case "SHARP-120":
					target = new MfpTarget120(snmpSession,baseInfo);
					break;
				case "SHARP-121":
					target = new MfpTarget121(snmpSession,baseInfo);
					break;
				case "SHARP-122":
					target = new MfpTarget122(snmpSession,baseInfo);
					break;
				case "SHARP-123":
					target = new MfpTarget123(snmpSession,baseInfo);
					break;
				case "SHARP-124":
					target = new MfpTarget124(snmpSession,baseInfo);
					break;
				case "SHARP-125":
					target = new MfpTarget125(snmpSession,baseInfo);
					break;
				case "SHARP-127":
					target = new MfpTarget127(snmpSession,baseInfo);
					break;
				case "SHARP-128":
					target = new MfpTarget128(snmpSession,baseInfo);
					break;
				case "SHARP-132":
					target = new MfpTarget132(snmpSession,baseInfo);
					break;
				case "SHARP-133":
					target = new MfpTarget133(snmpSession,baseInfo);
					break;
				case "SHARP-134":
					target = new MfpTarget134(snmpSession,baseInfo);
					break;
				case "SHARP-135":
					target = new MfpTarget135(snmpSession,baseInfo);
					break;
				case "SHARP-138":
					target = new MfpTarget138(snmpSession,baseInfo);
					break;
				case "SHARP-140":
					target = new MfpTarget140(snmpSession,baseInfo);
					break;
				case "SHARP-141":
					target = new MfpTarget141(snmpSession,baseInfo);
					break;
				case "SHARP-142":
					target = new MfpTarget142(snmpSession,baseInfo);
					break;
				case "SHARP-146":
					target = new MfpTarget146(snmpSession,baseInfo);
					break;
				case "SHARP-151":
					target = new MfpTarget151(snmpSession,baseInfo);
					break;
				case "SHARP-154":
					target = new MfpTarget154(snmpSession,baseInfo);
					break;
				case "SHARP-155":
					target = new MfpTarget155(snmpSession,baseInfo);
					break;
				case "SHARP-156":
					target = new MfpTarget156(snmpSession,baseInfo);
					break;
				case "SHARP-157":
					target = new MfpTarget157(snmpSession,baseInfo);
					break;
				case "SHARP-158":
					target = new MfpTarget158(snmpSession,baseInfo);
					break;
				case "SHARP-159":
					target = new MfpTarget159(snmpSession,baseInfo);
					break;
				case "SHARP-163":
					target = new MfpTarget163(snmpSession,baseInfo);
					break;
				case "SHARP-167":
					target = new MfpTarget167(snmpSession,baseInfo);
					break;
				case "SHARP-169":
					target = new MfpTarget169(snmpSession,baseInfo);
					break;
				case "SHARP-174":
					target = new MfpTarget174(snmpSession,baseInfo);
					break;
				case "SHARP-175":
					target = new MfpTarget175(snmpSession,baseInfo);
					break;
				case "SHARP-182":
					target = new MfpTarget182(snmpSession,baseInfo);
					break;
				case "SHARP-184":
					target = new MfpTarget184(snmpSession,baseInfo);
					break;
				case "SHARP-189":
					target = new MfpTarget189(snmpSession,baseInfo);
					break;
				case "SHARP-190":
					target = new MfpTarget190(snmpSession,baseInfo);
					break;
				case "SHARP-191":
					target = new MfpTarget191(snmpSession,baseInfo);
					break;
				case "SHARP-192":
					target = new MfpTarget192(snmpSession,baseInfo);
					break;
				case "SHARP-193":
					target = new MfpTarget193(snmpSession,baseInfo);
					break;
				case "SHARP-194":
					target = new MfpTarget194(snmpSession,baseInfo);
					break;
				case "SHARP-195":
					target = new MfpTarget195(snmpSession,baseInfo);
					break;
				case "SHARP-196":
					target = new MfpTarget196(snmpSession,baseInfo);
					break;
				case "SHARP-206":
					target = new MfpTarget206(snmpSession,baseInfo);
					break;
					
				// These IDs follow the same pattern, each mapping to the class with the matching
				// number.
				case "BR-001":
					target = new MfpTargetBr001(snmpSession,baseInfo);
					break;
				case "BR-002":
					target = new MfpTargetBr002(snmpSession,baseInfo);
					break;
				case "BR-003":
					target = new MfpTargetBr003(snmpSession,baseInfo);
					break;
				case "BR-004":
					target = new MfpTargetBr004(snmpSession,baseInfo);
					break;
				case "BR-005":
					target = new MfpTargetBr005(snmpSession,baseInfo);
					break;
				case "BR-006":
					target = new MfpTargetBr006(snmpSession,baseInfo);
					break;
					
				// Only this one ID of this prefix is recognised; any other value with the same
				// prefix takes the default branch.
				case "EFI-001":
					target = new MfpTargetEfi001(snmpSession,baseInfo);
					break;
				// Reached by any ID without a case, including the empty string, because the custom
				// check above only runs for nonempty IDs.
				default:
					// This changes the caller's DeviceBaseInfo before the target is built, so the
					// new MfpTarget and anything that reads baseInfo later see "PM000" instead of
					// the unknown ID. Example: "SHARP-999" leaves baseInfo holding "PM000".
					baseInfo.setFamilyId("PM000");
					target = new MfpTarget(snmpSession,baseInfo);
					// Logs the local copy, so the warning shows the original unknown ID, not
					// "PM000".
					log.warn("Unknown familyId:" + familyId);
			}
		
		// This also uses the original familyId. For the fallback it pairs the unknown ID with the
		// simple name of MfpTarget.
		log.info("createMfpTarget familyId:" + familyId + ", target:" + target.getClass().getSimpleName());
		// Never null here, because every switch branch assigns a newly constructed object.
		return target;
	}

}
