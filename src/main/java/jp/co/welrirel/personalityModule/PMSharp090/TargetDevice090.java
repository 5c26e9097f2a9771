/*
 * Models the SHARP-090 device node. prepare lazily creates the family name, the service code list
 * and the maintenance code list before the base prepare runs, and every getter calls prepare
 * first, so they work in any call order. selectChild routes the two code-list names to these
 * properties, answers null for disposalMarkerList and passes any other name to the base class.
 */
package jp.co.welrirel.personalityModule.PMSharp090;

import com.fasterxml.jackson.annotation.JsonIgnore;

import jp.co.welrirel.personalityModule.PMSharp000.MfpDeviceMaintenanceCodeList;
import jp.co.welrirel.personalityModule.PMSharp000.MfpDeviceServiceCodeList;
import jp.co.welrirel.personalityModule.PMSharp000.TargetDevice;
import jp.co.welrirel.personalityModule.core.IMfpProperty;
import jp.co.welrirel.personalityModule.core.MfpProperty;

public class TargetDevice090 extends TargetDevice {

	/**
	 * Both lists are created at most once, in prepare, and stay null until it runs.
	 */
	protected MfpDeviceServiceCodeList serviceCodeListProperty;
	protected MfpDeviceMaintenanceCodeList maintenanceCodeListProperty;

	/**
	 * デバイス情報
	 *
	 * @param parent 親
	 */
	TargetDevice090(MfpTarget090 parent) {
		super(parent);
	}

	/**
	 * 配下のオブジェクトを生成する。
	 */
	@Override
	public void prepare() {
		// Each field is filled only while it is null, so repeated prepare calls keep the first
		// instances.
		if (familyNameProperty == null) { familyNameProperty = new FamilyName090(this); }
		if (serviceCodeListProperty == null) { serviceCodeListProperty = new MfpDeviceServiceCodeList(this); }
		if (maintenanceCodeListProperty == null) { maintenanceCodeListProperty = new MfpDeviceMaintenanceCodeList(this); }
		super.prepare();
	}

	/**
	 * デバイス保守コード情報
	 */
	public MfpDeviceServiceCodeList getServiceCodeList() {
		prepare();
		return serviceCodeListProperty;
	}
	/**
	 * 保守予定デバイス保守コード情報
	 */
	public MfpDeviceMaintenanceCodeList getMaintenanceCodeList() {
		prepare();
		return maintenanceCodeListProperty;
	}
	/**
	 * 取得しないプロパティのためnullを返却
	 */
	@Override
	@JsonIgnore
	public DisposalMarkerList getDisposalMarkerList() {
		return null;
	}

	/**
	 * プロパティ取得
	 * @param plist プロパティ階層
	 * @return IMfpProperty IMfpPropertyオブジェクト
	 */
	@Override
	public IMfpProperty selectChild(String plist) {
		prepare();
		// matches is a regex test against the whole string; these names have no metacharacters, so
		// only an exact name such as "serviceCodeList" hits.
		if (plist.matches("serviceCodeList")) { return retServiceCodeList(); }
		if (plist.matches("maintenanceCodeList")) { return retMaintenanceCodeList(); }
		// Like getDisposalMarkerList, this hides the property by path as well as from JSON.
		if (plist.matches("disposalMarkerList")) { return null; }
		return super.selectChild(plist);
	}

	/**
	 * デバイス保守コード情報の取得
	 * @return MfpDeviceServiceCodeList 保守コードリスト
	 */
	public MfpDeviceServiceCodeList retServiceCodeList() {
		prepare();
		return serviceCodeListProperty;
	}

	/**
	 * 保守予定デバイス保守コード情報の取得
	 * @return MfpDeviceMaintenanceCodeList codeIdsプロパティに保守予定デバイス保守コードリストの値を設定
	 */
	public MfpDeviceMaintenanceCodeList retMaintenanceCodeList() {
		prepare();
		return maintenanceCodeListProperty;
	}
	/* *******************************************************************
	 * ファミリー名
	 * ****************************************************************** */
	public class FamilyName090 extends FamilyName {

		FamilyName090(MfpProperty parent) {
			super(parent);
			value = "SHARP-090";
		}

		/**
		 * プロパティ値を返す。
		 * @return name ファミリー名
		 */
		@Override
		public String getValue() {
			return value;
		}

		/**
		 * プロパティ値の設定<br>
		 * nullや{@code ""}だった場合は、プリセットした値を設定する
		 * @param value 設定値
		 */
		@Override
		public void setValue(String value) {
			// Example: setValue(null) or setValue("") stores "SHARP-090", while "X" is stored
			// unchanged.
			if (value == null || value.equals("")) {
				value = "SHARP-090";
			}
			super.setValue(value);
		}
	}
}
