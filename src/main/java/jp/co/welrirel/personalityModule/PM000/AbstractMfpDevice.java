/*
 * Abstract model property base that adds a protected family id, initially null.
 */
package jp.co.welrirel.personalityModule.PM000;

import jp.co.welrirel.personalityModule.core.MfpProperty;

/**
 * Abstractな機種プロパティクラス
 *
 *
 */
public abstract class AbstractMfpDevice extends MfpProperty {

    protected String mFamilyId = null;

}
