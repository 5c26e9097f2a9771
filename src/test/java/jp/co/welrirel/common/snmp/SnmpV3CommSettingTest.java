/*
 * Checks that SnmpV3CommSetting takes the SNMPv3 security level from which keys are set, using a
 * real SnmpSession and one SnmpDeviceStub device. That device's user has SHA authentication and no
 * privacy. The anonymous listener completes a future with the result code and the returned values.
 * The test waits up to five seconds for that future.
 */
package jp.co.welrirel.common.snmp;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.snmp4j.security.AuthSHA;
import org.snmp4j.security.PrivDES;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.UdpAddress;

import stubs.SnmpDeviceStub;

class SnmpV3CommSettingTest {

    /**
     * The security level follows the keys: an auth key with an empty privacy key (the caller's default)
     * makes an authNoPriv request, which a device whose user has no privacy answers (it answers no
     * other level).
     */
    @Test
    void authKeyAloneRequestsAuthNoPriv() throws Exception {
        // The trailing nulls give this user no privacy protocol and no privacy key.
        try (SnmpDeviceStub device = new SnmpDeviceStub("127.0.0.42", Path.of("stubs/devices/generic.txt"))
                .addV3User("authonly", "SHA", "authkey42", null, null).start();
                SnmpSession session = new SnmpSession()) {
            session.snmpListen();
            SnmpV3CommSetting<UdpAddress> setting = new SnmpV3CommSetting<>();
            setting.setUserName("authonly");
            setting.setSecurityAuthType(AuthSHA.ID);
            setting.setSecurityAuthKey("authkey42");
            // A privacy type is still set; the empty key alone has to keep the request at
            // authNoPriv.
            setting.setSecurityPrivType(PrivDES.ID);
            setting.setSecurityPrivKey("");
            setting.setTimeout(1000);
            setting.setAddress("127.0.0.42");
            CompletableFuture<String> answer = new CompletableFuture<>();

            session.snmpGet(setting, List.of(new OID("1.3.6.1.2.1.1.5.0")), null,
                    new SnmpResponseListener(SnmpDefinition.ListenerType.Unicast) {
                        @Override
                        protected void onResponseCustom(int result, String peerAddress, Object userHandle,
                                List<SnmpResponseData> responseDataList) {
                            answer.complete(result + " " + responseDataList.stream()
                                    .map(SnmpResponseData::getValue).toList());
                        }
                    });

            // Success is result 0 with the single value generic.txt holds for the requested OID;
            // any other code or value fails the comparison.
            assertEquals("0 [GENERIC-PRN-01]", answer.get(5, TimeUnit.SECONDS));
        }
    }
}
