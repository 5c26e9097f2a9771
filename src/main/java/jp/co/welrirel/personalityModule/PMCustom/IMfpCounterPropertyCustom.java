/*
 * Single contract for counter nodes: retValue returns their integer count.
 */
package jp.co.welrirel.personalityModule.PMCustom;

public interface IMfpCounterPropertyCustom {
	int retValue();
}
