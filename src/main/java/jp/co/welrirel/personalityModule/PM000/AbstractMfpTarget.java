/*
 * Base for model targets keyed by a family id: isTarget compares a product id with it, and
 * getModelConfigFile builds and caches a loader for the family's XML file in a conf directory
 * beside the classpath root. Both methods read the family id, so it must be set before either is
 * called.
 */
package jp.co.welrirel.personalityModule.PM000;

import java.net.URI;
import java.net.URISyntaxException;
import java.nio.file.Path;
import java.nio.file.Paths;

import jp.co.welrirel.personalityModule.core.ILoadPMFile;
import jp.co.welrirel.personalityModule.core.IMfpTarget;
import jp.co.welrirel.personalityModule.core.LoadModelConfigFile;
import jp.co.welrirel.personalityModule.core.MfpProperty;

/**
 * Abstractな機種プロパティクラス
 *
 *
 */
public abstract class AbstractMfpTarget extends MfpProperty implements IMfpTarget {

    protected String mFamilyId = null;
    private ILoadPMFile pmFile = null;


    /**
     * The match ignores case, so product id "sharp-192" matches family id "SHARP-192"; any other
     * string gives false.
     */
    public boolean isTarget(String _productId) {
        boolean isTarget = false;
        if (mFamilyId.equalsIgnoreCase(_productId)) {
            isTarget = true;
        }
        return isTarget;
    }

    /** (非 Javadoc)
     * @see jp.co.welrirel.personalityModule.core.IMfpTarget#getModelConfigFile()
     */
    @Override
    public ILoadPMFile getModelConfigFile() {
        String loadFileName = mFamilyId + ".xml";

        // The loader is kept after the first successful build; after a logged failure pmFile stays
        // null, so the next call tries again.
        if (pmFile == null) {
            try {
				//実際のclassPathからconfパスを定義
            	//pMSharpXXXXX to conf
                Path resourcePath = Paths.get(MfpTarget.class.getResource("/").toURI());
                // The conf directory sits beside the classpath root, so a root of /app/classes
                // gives /app/conf/SHARP-192.xml.
                Path parentPath = resourcePath.toAbsolutePath().getParent();
                if (parentPath != null) {
                    String strPath = parentPath.toString();
                    URI fileUri =  Paths.get(strPath, "conf", loadFileName).toUri();
                    pmFile = new LoadModelConfigFile(fileUri);
                } else {
                    log.error("Resouece Path don't have parent. resouecePath[" + resourcePath.toString() + "]");
                }
            } catch (URISyntaxException e) {
                log.error("Resouece Path error. resourcePath[" + MfpTarget.class.getResource("/") + "]", e);
            }
        }
        return pmFile;
    }

}
