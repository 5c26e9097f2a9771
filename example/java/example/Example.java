/*
 * Command-line driver that reads JSON settings with Jackson, runs one library operation and prints
 * every listener callback. main picks the mode from the arguments. discover starts a discovery or
 * a device fetch with an anonymous DiscoverListener, first registering counter settings when a
 * counters file is given. scan starts a DeviceStatusScan, sleeps for the given seconds, stops it
 * and waits one more second. Every status event and every found device is printed through print,
 * which serializes two values with the shared mapper.
 */
package example;

import java.io.File;
import java.io.IOException;

import com.fasterxml.jackson.databind.ObjectMapper;

import jp.co.welrirel.personalityModule.CounterSettingInfo;
import jp.co.welrirel.personalityModule.DeviceStatusScan;
import jp.co.welrirel.personalityModule.DiscoverySettings;
import jp.co.welrirel.personalityModule.PersonalityModule;
import jp.co.welrirel.personalityModule.PersonalityModuleException;
import jp.co.welrirel.personalityModule.StatusScanSetting;
import jp.co.welrirel.personalityModule.event.DeviceStatusEvent;
import jp.co.welrirel.personalityModule.event.DeviceStatusScanListener;
import jp.co.welrirel.personalityModule.event.DiscoverEvent;
import jp.co.welrirel.personalityModule.event.DiscoverListener;

/**
 * The library used as its caller uses it, printing every event it raises.
 * <pre>
 * discover SETTINGS.json [FAMILY_ID [COUNTERS.json]]   requestDiscovery, or requestFetchDeviceInformation
 * scan SCAN.json SECONDS                               DeviceStatusScan for SECONDS, then stop
 * </pre>
 */
public class Example {

	/**
	 * One mapper serves both reading the settings files and writing event values in print.
	 */
	private static final ObjectMapper MAPPER = new ObjectMapper();

	public static void main(String[] args) throws Exception {
		// discover needs at least the settings file: two arguments discover, three or four fetch
		// for the family id in args[2].
		if (args.length >= 2 && args[0].equals("discover")) {
			discover(args);
		} else if (args.length == 3 && args[0].equals("scan")) {
			// SECONDS must parse as a long, or NumberFormatException ends main.
			scan(args[1], Long.parseLong(args[2]));
		} else {
			System.err.println("usage: discover SETTINGS.json [FAMILY_ID [COUNTERS.json]] | scan SCAN.json SECONDS");
			// Exit status 2 marks a usage error.
			System.exit(2);
		}
	}

	private static void discover(String[] args) throws IOException, PersonalityModuleException {
		DiscoverySettings settings = MAPPER.readValue(new File(args[1]), DiscoverySettings.class);
		PersonalityModule module = new PersonalityModule();
		DiscoverListener listener = new DiscoverListener() {
			@Override
			public void onFound(DiscoverEvent event) {
				print("onFound", event.getSmsProperties(), event.getSnmpSetting());
			}

			@Override
			public void onComplete(DiscoverEvent event) {
				System.out.println("onComplete result=" + event.getResult());
			}

			@Override
			public void onError(DiscoverEvent event) {
				System.out.println("onError result=" + event.getResult());
			}
		};
		// With no family id, a plain discovery is started.
		if (args.length == 2) {
			module.requestDiscovery(settings, listener);
			return;
		}
		if (args.length == 4) {
			// The counter settings are registered on the module before the fetch request is
			// started.
			module.registCounterSettingInfo(MAPPER.readValue(new File(args[3]), CounterSettingInfo.class));
		}
		module.requestFetchDeviceInformation(settings, args[2], listener);
	}

	private static void scan(String file, long seconds) throws Exception {
		StatusScanSetting setting = MAPPER.readValue(new File(file), StatusScanSetting.class);
		DeviceStatusScan scan = new DeviceStatusScan();
		scan.startStatusScan(setting, new DeviceStatusScanListener() {
			@Override
			public void onChangedStatus(DeviceStatusEvent event) {
				print("onChangedStatus", event.getTargetId(), event.getResult());
			}

			@Override
			public void onChangedOffline(DeviceStatusEvent event) {
				print("onChangedOffline", event.getTargetId(), event.getResult());
			}

			@Override
			public void onChangedOnline(DeviceStatusEvent event) {
				print("onChangedOnline", event.getTargetId(), event.getResult());
			}

			@Override
			public void onFinished(DeviceStatusEvent event) {
				print("onFinished", event.getTargetId(), event.getResult());
			}

			@Override
			public void onError(DeviceStatusEvent event) {
				print("onError", event.getTargetId(), event.getResult());
			}
		});
		// The main thread only waits here; events are printed by the listener meanwhile.
		Thread.sleep(seconds * 1000);
		scan.stopStatusScan();
		// This gives callbacks raised after stopStatusScan a second to print before main returns.
		Thread.sleep(1000);
	}

	private static void print(String name, Object first, Object second) {
		try {
			System.out.println(name + " " + MAPPER.writeValueAsString(first) + " " + MAPPER.writeValueAsString(second));
		} catch (IOException e) {
			// If Jackson cannot serialize a value, the values' toString forms are printed instead.
			System.out.println(name + " " + first + " " + second);
		}
	}
}
