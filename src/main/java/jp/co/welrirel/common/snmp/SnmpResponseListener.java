package jp.co.welrirel.common.snmp;

import java.util.ArrayList;
import java.util.List;

import jp.co.welrirel.personalityModule.PersonalityModuleConstants;

import org.snmp4j.PDU;
import org.snmp4j.Snmp;
import org.snmp4j.event.ResponseEvent;
import org.snmp4j.event.ResponseListener;
import org.snmp4j.smi.Address;
import org.snmp4j.smi.VariableBinding;

/**
 * SNMP応答リスナーの基底クラス
 * A unicast listener cancels its request on every event; a broadcast listener cancels only on the
 * timeout event, because more devices answer the same request.
 */
public abstract class SnmpResponseListener implements ResponseListener {

	/** v1's noSuchName, also given for the v2c/v3 exception values */
	private static final int RESULT_NO_SUCH_NAME = PDU.noSuchName;

	protected final SnmpDefinition.ListenerType listenerType;

	public SnmpResponseListener(SnmpDefinition.ListenerType listenerType) {
		this.listenerType = listenerType;
	}

	@Override
	public <A extends Address> void onResponse(ResponseEvent<A> event) {
		PDU response = event.getResponse();
		if (listenerType == SnmpDefinition.ListenerType.Unicast || response == null) {
			((Snmp) event.getSource()).cancel(event.getRequest(), this);
		}

		int result = PersonalityModuleConstants.RESULT_NO_ERROR;
		List<SnmpResponseData> responseDataList = new ArrayList<>();
		if (response == null) {
			result = PersonalityModuleConstants.RESULT_NO_RESPONSE;
		} else if (response.getType() != PDU.RESPONSE) {
			result = PersonalityModuleConstants.RESULT_SNMP_ERROR;
		} else if (response.getErrorStatus() != PDU.noError) {
			result = response.getErrorStatus();
		} else {
			for (VariableBinding vb : response.getVariableBindings()) {
				if (vb.isException()) {
					result = RESULT_NO_SUCH_NAME;
					responseDataList.clear();
					break;
				}
				responseDataList.add(new SnmpResponseData(vb));
			}
		}

		A peer = event.getPeerAddress();
		String peerAddress = (peer == null) ? null : peer.toString();
		onResponseCustom(result, peerAddress, event.getUserObject(), responseDataList);
	}

	/**
	 * 応答処理
	 * @param result 0: 正常, -3: 応答なし, -2: 応答以外のPDU, その他: エラーステータス
	 * @param peerAddress 応答元アドレス "a.b.c.d/port"（応答なしの場合null）
	 * @param userHandle 送信時に渡したオブジェクト
	 * @param responseDataList 応答データ（正常時のみ）
	 */
	protected abstract void onResponseCustom(int result, String peerAddress, Object userHandle,
			List<SnmpResponseData> responseDataList);
}
