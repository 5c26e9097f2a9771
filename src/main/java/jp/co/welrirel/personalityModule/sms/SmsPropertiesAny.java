package jp.co.welrirel.personalityModule.sms;

import java.util.LinkedHashMap;
import java.util.Map;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;

import lombok.ToString;

/**
 * SMSプロパティ（名前と値の組）
 * A value is text, a nested SmsPropertiesAny, or what Jackson read for a group or a list.
 * Entries keep their insertion order.
 */
@ToString
public class SmsPropertiesAny {

	private final Map<String, Object> anyProperties = new LinkedHashMap<>();

	@JsonAnyGetter
	public Map<String, Object> getAnyProperties() {
		return anyProperties;
	}

	@JsonAnySetter
	public void setAnyProperties(String key, Object value) {
		anyProperties.put(key, value);
	}
}
