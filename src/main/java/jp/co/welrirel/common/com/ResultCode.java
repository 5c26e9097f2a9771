/*
 * Keeps a list of result codes, each with optional detail text, in the order they were added, and
 * reports the most recently added code as the outcome. Named constants give the code values: small
 * numbers for general outcomes and values from 1001 upward for SNMP and discovery conditions.
 */
package jp.co.welrirel.common.com;

import java.util.ArrayList;

import lombok.Getter;

public class ResultCode {

	static public class ResultDetail {
		@Getter
		private int resultCode = 0;
		@Getter
		private String detail = null;
		
		ResultDetail(int ResultCode, String Detail) {
			resultCode = ResultCode;
			detail = Detail;
		}
	}
	
	
	ArrayList<ResultDetail> result = null;
	public ResultCode() {
		result = new ArrayList<ResultDetail>();
	}
	/**
	 * Records the code with an empty detail string rather than null.
	 */
	public void setResultCode(int ResultCode) {
		result.add(new ResultDetail(ResultCode,""));
	}
	public void setResultCode(int ResultCode,String Detail) {
		result.add(new ResultDetail(ResultCode,Detail));
	}
	/**
	 * Reads only the last entry added, so a later setResultCode call overrides earlier ones here.
	 * With no entries it returns 0, the same value as NORMAL.
	 */
	public int retResultCode() {
		if (result != null && result.size() > 0) {
			ResultDetail detail = result.get(result.size() - 1);
			if (detail != null) {
				return detail.getResultCode();
			}
		}
		return 0;
	}
	
	public static final int NORMAL = 0; 
	public static final int SYSTEM_ERR = 1; 
	public static final int MODULE_EXCEPTION = 2; 
	public static final int NO_RESPONSE = 3;
	public static final int PARAM_ERROR = 4;
	public static final int CANCEL_END = 5;
	
	public static final int SNMP_NO_RESPONSE = 1001; 
	public static final int SNMP_NO_SUCH_NAME = 1002; 
	public static final int DISCOVERY_CONDITION_PARAM_ERROR = 1101;
	public static final int DISCOVERY_CONDITION_NO_PARAM = 1102;
	public static final int DISCOVERY_CONDITION_PARAM_INCORRECT = 1103;
	
	public static final int DISCOVERY_IGNORE_IP = 1200;
	public static final int DISCOVERY_ALREADY_SEND_IP = 1201;
}
