/*
 * Value-list properties share the value-property contract without additions.
 */
package jp.co.welrirel.personalityModule.core;

public interface IMfpValueListProperty extends IMfpValueProperty {
	/**
	 * ValueListは、IMfpValuePropertyと同じ。
	 */
}
