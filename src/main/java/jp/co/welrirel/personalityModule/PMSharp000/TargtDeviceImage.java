/*
 * Builds a lazily created property tree for the device image: an allowedFormat node with one
 * format value, and a currentImage node with format, width, height, size, rawData and URL values.
 * Each node's prepare() creates its children once, guarded by prepareFlg. Every getter and
 * selectChild() call prepare() first, so the children exist before they are looked up by name.
 * Getters read a child's value and turn a missing child or any exception into "#N/A". Leaf values
 * come from the OIDs registered in their constructors: format maps its raw reply to "bmp" or
 * "unknown", and size combines two reply values into one string.
 */
package jp.co.welrirel.personalityModule.PMSharp000;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

import jp.co.welrirel.common.snmp.SnmpDefinition;
import jp.co.welrirel.personalityModule.core.IMfpProperty;
import jp.co.welrirel.personalityModule.core.IMfpValueProperty;
import jp.co.welrirel.personalityModule.core.MfpProperty;
import jp.co.welrirel.personalityModule.core.MfpValue2Property;
import jp.co.welrirel.personalityModule.core.MfpValueProperty;
import jp.co.welrirel.personalityModule.core.MfpWalkValueProperty;

public class TargtDeviceImage extends MfpProperty {

	TargtDeviceImage(MfpProperty parent) {
		super(parent);
		this.name = "deviceImage";
	}

	@Override
	public void prepare() {
		// The flag makes prepare() idempotent, so repeated calls from the getters and from
		// selectChild() keep the same child objects, including any values those children have
		// cached.
		if (this.prepareFlg) {
			// 子ノード生成済み
			return;
		}
		// 子ノード生成
		this.putChildPropety("allowedFormat", new AllowedFormat(this));
		this.putChildPropety("currentImage", new CurrentImage(this));

		this.prepareFlg = true;
	}

	@Override
	public IMfpProperty selectChild(String child) {
		// Creates the children before the base lookup, so a caller can select a child by name
		// without calling prepare() first.
		this.prepare(); // 子ノードを生成する
		return super.selectChild(child);
	}

	/**
	 * 本体用画像の対応フォーマット(allowedFormat)の設定値を取得する<br/>
	 *
	 * @return 本体用画像の対応フォーマット(allowedFormat)のMfpProperty
	 */
	public MfpProperty getAllowedFormat() {
		this.prepare(); // 子ノードを生成する
		MfpProperty property = null;
		// Any exception from the lookup is swallowed and null is returned instead, so callers must
		// check for null.
		try {
			property = this.retChildPropety("allowedFormat");
		} catch (Exception e) {
		}
		return property;
	}

	/**
	 * 本体用画像の現在の画像(currentImage)の設定値を取得する<br/>
	 *
	 * @return 本体用画像の現在の画像(currentImage)のMfpProperty
	 */
	public MfpProperty getCurrentImage() {
		this.prepare(); // 子ノードを生成する
		MfpProperty property = null;
		try {
			property = this.retChildPropety("currentImage");
		} catch (Exception e) {
		}
		return property;
	}

	public class AllowedFormat extends MfpProperty {

		AllowedFormat(MfpProperty parent) {
			super(parent);
			this.name = "allowedFormat";
		}

		@Override
		public void prepare() {
			if (this.prepareFlg) {
				// 子ノード生成済み
				return;
			}
			// 子ノード生成する
			this.putChildPropety("format", new AllowedFormat.Format(this));

			this.prepareFlg = true;
		}

		@Override
		public IMfpProperty selectChild(String child) {
			this.prepare(); // 子ノードを生成する
			return super.selectChild(child);
		}

		/**
		 * 本体用画像の対応フォーマット(allowedFormat)->対応フォーマット(format)の設定値を取得する<br/>
		 *
		 * @return 本体用画像の対応フォーマット(allowedFormat)->対応フォーマット(format)の設定値(String)
		 */
		public String getFormat() {
			this.prepare(); // 子ノードを生成する
			// The lookup, the cast to IMfpValueProperty and the value read share one try block. A
			// missing child, a failed cast or an exception thrown while reading therefore all
			// yield "#N/A". The CurrentImage getters below follow the same pattern.
			try {
				IMfpValueProperty property = null;
				property = (IMfpValueProperty) this.retChildPropety("format");
				if (property == null) {
					return "#N/A";
				} else {
					return property.getValue();
				}
			} catch (Exception e) {
				return "#N/A";
			}
		}

		public class Format extends MfpValueProperty {
			/**
			 * Set once the raw reply has been mapped, so later getValue() calls return the cached
			 * "bmp" or "unknown" without reading again.
			 */
			boolean editFlg = false;

			Format(MfpProperty parent) {
				super(parent);
				this.putOid("1.3.6.1.4.1.2385.1.1.12.2.1.4.1");
				this.name = "format";
			}

			@Override
			public String getValue() {
				// The result of super.getValue() is discarded, and the code relies on that call
				// filling this.value. The value is then mapped: "#N/A" becomes "unknown" and any
				// other reply becomes "bmp". If an exception is thrown here, editFlg stays false,
				// so the next call tries again. The exception itself reaches the caller's catch in
				// getFormat(), which returns "#N/A".
				if (!editFlg) {
					// 本体用画像の対応フォーマットを取得
					super.getValue();

					if (this.value.equals("#N/A")) {
						this.value = "unknown";
					} else {
						// bmpか、unknown以外返ることはない
						this.value = "bmp";
					}
					editFlg = true;
				}
				return this.value;
			}
		}
	}

	public class CurrentImage extends MfpProperty {

		CurrentImage(MfpProperty parent) {
			super(parent);
			this.name = "currentImage";
		}

		@Override
		public void prepare() {
			if (this.prepareFlg) {
				// 子ノード生成済み
				return;
			}
			// 子ノード生成する
			this.putChildPropety("format", new CurrentImage.Format(this));
			this.putChildPropety("width", new CurrentImage.Width(this));
			this.putChildPropety("height", new CurrentImage.Height(this));
			this.putChildPropety("size", new CurrentImage.Size(this));
			this.putChildPropety("rawData", new CurrentImage.RawData(this));
			this.putChildPropety("URL", new CurrentImage.URL(this));

			this.prepareFlg = true;
		}

		@Override
		public IMfpProperty selectChild(String child) {
			this.prepare(); // 子ノードを生成する
			return super.selectChild(child);
		}

		/**
		 * 本体用画像の現在の画像(currentImage)->フォーマット(format)の設定値を取得する<br/>
		 *
		 * @return 本体用画像の現在の画像(currentImage)->フォーマット(format)の設定値(String)
		 */
		public String getFormat() {
			this.prepare(); // 子ノードを生成する
			try {
				IMfpValueProperty property = null;
				property = (IMfpValueProperty) this.retChildPropety("format");
				if (property == null) {
					return "#N/A";
				} else {
					return property.getValue();
				}
			} catch (Exception e) {
				return "#N/A";
			}
		}

		/**
		 * 本体用画像...の横幅(width)の設定値を取得する<br/>
		 *
		 * @return 本体用画像...の横幅(width)の設定値(String)
		 */
		public String getWidth() {
			this.prepare(); // 子ノードを生成する
			try {
				IMfpValueProperty property = null;
				property = (IMfpValueProperty) this.retChildPropety("width");
				if (property == null) {
					return "#N/A";
				} else {
					return property.getValue();
				}
			} catch (Exception e) {
				return "#N/A";
			}
		}

		/**
		 * 本体用画像...の縦幅(height)の設定値を取得する<br/>
		 *
		 * @return 本体用画像...の縦幅(height)の設定値(String)
		 */
		public String getHeight() {
			this.prepare(); // 子ノードを生成する
			try {
				IMfpValueProperty property = null;
				property = (IMfpValueProperty) this.retChildPropety("height");
				if (property == null) {
					return "#N/A";
				} else {
					return property.getValue();
				}
			} catch (Exception e) {
				return "#N/A";
			}
		}

		/**
		 * 本体用画像...のサイズ(size)の設定値を取得する<br/>
		 *
		 * @return 本体用画像...のサイズ(size)の設定値(String)
		 */
		public String getSize() {
			this.prepare(); // 子ノードを生成する
			try {
				IMfpValueProperty property = null;
				property = (IMfpValueProperty) this.retChildPropety("size");
				if (property == null) {
					return "#N/A";
				} else {
					return property.getValue();
				}
			} catch (Exception e) {
				return "#N/A";
			}
		}

		/**
		 * 本体用画像...の生成データ値(rawData)の設定値(RawData)を取得する<br/>
		 *
		 * @return 本体用画像...の生成データ値(rawData)の設定値(RawData)
		 */
		public String getRawData() {
			this.prepare(); // 子ノードを生成する
			try {
				MfpWalkValueProperty property = null;
				property = (MfpWalkValueProperty) this.retChildPropety("rawData");
				if (property == null) {
					return "#N/A";
				} else {
					return property.getValue();
				}
			} catch (Exception e) {
				return "#N/A";
			}
		}

		/**
		 * 本体用画像...のURL(URL)の設定値を取得する<br/>
		 *
		 * @return 本体用画像...のURL(URL)の設定値(String)
		 */
		@JsonProperty("URL")
		public String getURL() {
			// @JsonProperty keeps the serialized name as "URL"; Jackson's default naming would
			// turn getURL into "url".
			this.prepare(); // 子ノードを生成する
			try {
				IMfpValueProperty property = null;
				property = (IMfpValueProperty) this.retChildPropety("URL");
				if (property == null) {
					return "#N/A";
				} else {
					return property.getValue();
				}
			} catch (Exception e) {
				return "#N/A";
			}
		}

		/**
		 * Same mapping and caching as AllowedFormat.Format, kept as a separate class under
		 * currentImage.
		 */
		public class Format extends MfpValueProperty {
			boolean editFlg = false;

			Format(MfpProperty parent) {
				super(parent);
				this.putOid("1.3.6.1.4.1.2385.1.1.12.2.1.4.1");
				this.name = "format";
			}

			@Override
			public String getValue() {
				if (!editFlg) {
					// 本体用画像の対応フォーマットを取得
					super.getValue();

					if (this.value.equals("#N/A")) {
						this.value = "unknown";
					} else {
						// bmpか、unknown以外返ることはない
						this.value = "bmp";
					}
					editFlg = true;
				}
				return this.value;
			}
		}

		/**
		 * Plain value node: the value is read from the registered OID with no post-processing
		 * here. Height below works the same way.
		 */
		public class Width extends MfpValueProperty {
			Width(MfpProperty parent) {
				super(parent);
				this.putOid("1.3.6.1.4.1.2385.1.1.12.2.1.5.1");
				this.name = "width";
			}
		}

		public class Height extends MfpValueProperty {
			Height(MfpProperty parent) {
				super(parent);
				this.putOid("1.3.6.1.4.1.2385.1.1.12.2.1.6.1");
				this.name = "height";
			}
		}

		public class Size extends MfpValue2Property {

			Size(MfpProperty parent) {
				super(parent);
				// Size registers a group of OIDs rather than a single one, and getValue() expects
				// exactly one reply value for each OID in that group.
				this.putOid(SnmpDefinition.Get_currentImageSize);
				this.name = "size";
			}

			@Override
			public String getValue() {
				// A non-numeric reply makes parseInt throw. The catch then leaves value as it was
				// from an earlier call and returns it unchanged.
				try {
					ArrayList<String> valueList = this.retResponseValue();
					// A missing reply, or a reply count that differs from the size of the OID
					// group, gives "#N/A".
					if (valueList == null || valueList.size() != SnmpDefinition.Get_currentImageSize.size()) {
						value = "#N/A";
					} else {
						// The first reply value is taken as the Y size and the second as X, and
						// the result puts Y first; for example, "297" and "210" give "297 x 210".
						int YFeedsize = Integer.parseInt(valueList.get(0));
						int XFeedsize = Integer.parseInt(valueList.get(1));

						if ((YFeedsize == -1) && (XFeedsize == -1)) {
							value = "other";
						} else {
							// If both sizes are zero or negative the result is "other", for
							// example -1 and -1, or 0 and 0. If only one of them is, they are
							// still joined, so 0 and 600 give "0 x 600".
							if ((YFeedsize <= 0) && (XFeedsize <= 0)) {
								value = "other";
							} else {
								value = YFeedsize + " x " + XFeedsize;
							}
						}
					}
				} catch (Exception e) {
					// 例外発生時は現在の値のまま処理継続する。
				}
		    	return value;
			}
		}

		public class RawData extends MfpWalkValueProperty {
			RawData(MfpProperty parent) {
				super(parent);
				this.putOid("1.3.6.1.4.1.2385.1.1.13.2.1.2.1");
				this.name = "rawData";
				this.setValueType(3);
			}
		}

		public class URL extends MfpValueProperty {
			URL(MfpProperty parent) {
				super(parent);
				this.name = "URL";
			}

			@Override
			public void prepare() {
				// No OID is registered for URL. prepare() only sets the value to an empty string
				// and has no prepareFlg guard, so every call resets it.
				value = "";
			}
		}
	}
}
