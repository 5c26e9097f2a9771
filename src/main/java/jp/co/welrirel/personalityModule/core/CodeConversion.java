/*
 * Converts byte arrays between UTF-8 and a code set named by a string, using the CodeConv library.
 * Both public methods first map the name to a CSet_t through the static table and retCharsetName.
 * They then convert into a zeroed buffer six times the input length, trim the trailing zero bytes
 * and return the trimmed copy. If the name is unknown or the converter returns a nonzero code,
 * either method returns the input array itself instead of a converted copy.
 */
package jp.co.welrirel.personalityModule.core;

import java.io.UnsupportedEncodingException;

import jp.co.welrirel.common.util.codeconv.CSet_t;
import jp.co.welrirel.common.util.codeconv.CodeConv;
import jp.co.welrirel.common.util.codeconv.Convtype_t;

public class CodeConversion { 

	// コードセットから文字セットを返すテーブル
	static class CodesetCharset {
		/**
		 * This is the exact string callers pass as argCodeSet. Matching uses equals, so it is
		 * case-sensitive.
		 */
		final String str;
		final CSet_t cset;
		CodesetCharset( String str, CSet_t cset ) {
			this.str = str;
			this.cset = cset;
		}
	}
	/**
	 * retCharsetName scans this table from the start and takes the first entry whose name equals
	 * the argument. A name added here becomes accepted by both conversion methods.
	 */
	static final CodesetCharset[] mCodesetCharsetTable = {
		new CodesetCharset( "CSET_USASCII", CSet_t.CSET_USASCII ),
		new CodesetCharset( "CSET_LATIN1", CSet_t.CSET_LATIN1 ),
		new CodesetCharset( "CSET_LATIN2", CSet_t.CSET_LATIN2 ),
		new CodesetCharset( "CSET_8859_5", CSet_t.CSET_8859_5 ),
		new CodesetCharset( "CSET_8859_7", CSet_t.CSET_8859_7 ),
		new CodesetCharset( "CSET_8859_9", CSet_t.CSET_8859_9 ),
		new CodesetCharset( "CSET_WINLATIN1", CSet_t.CSET_WINLATIN1 ),
		new CodesetCharset( "CSET_WINLATIN2",CSet_t.CSET_WINLATIN2 ),
		new CodesetCharset( "CSET_CP1251", CSet_t.CSET_CP1251 ),
		new CodesetCharset( "CSET_CP1253", CSet_t.CSET_CP1253 ),
		new CodesetCharset( "CSET_CP1254", CSet_t.CSET_CP1254 ),
		new CodesetCharset( "CSET_CP1255", CSet_t.CSET_CP1255 ),
		new CodesetCharset( "CSET_SJIS", CSet_t.CSET_SJIS  ),
		new CodesetCharset( "CSET_CP936", CSet_t.CSET_CP936 ),
		new CodesetCharset( "CSET_CP949", CSet_t.CSET_CP949 ),
		new CodesetCharset( "CSET_CP950", CSet_t.CSET_CP950 ),
		new CodesetCharset( "CSET_EUCJP", CSet_t.CSET_EUCJP ),
		new CodesetCharset( "CSET_JIS", CSet_t.CSET_JIS ),
		new CodesetCharset( "CSET_BIG5", CSet_t.CSET_BIG5 ),
		new CodesetCharset( "CSET_GB2312", CSet_t.CSET_GB2312 ),
		new CodesetCharset( "CSET_KOI8_R", CSet_t.CSET_KOI8_R ),
		new CodesetCharset( "CSET_UCS2", CSet_t.CSET_UCS2 ),
		new CodesetCharset( "CSET_UCS2B", CSet_t.CSET_UCS2B ),
		new CodesetCharset( "CSET_UCS2L", CSet_t.CSET_UCS2L ),
		new CodesetCharset( "CSET_UCS4", CSet_t.CSET_UCS4 ),
		new CodesetCharset( "CSET_UTF8", CSet_t.CSET_UTF8 )
	};
	
	/**
	 *　コードセット名より文字セット名を取得
	 *
	 * @param argCodeSet コードセット名
	 * @return　文字セット名
	 * @throws UnsupportedEncodingException　設定されたコードセットが文字セット名をもたない
	 */
	private CSet_t retCharsetName( String argCodeSet)  throws UnsupportedEncodingException {
		// This stays null when no entry matches, including when argCodeSet is null, because
		// equals(null) is false. The null is turned into the exception below.
		CSet_t fromCharset = null;
		for ( int i = 0; i < mCodesetCharsetTable.length; i++ ) {
			if ( mCodesetCharsetTable[i].str.equals(argCodeSet) ) {
				fromCharset = mCodesetCharsetTable[i].cset;
				break;
			}
		}
		if ( fromCharset == null ) {
			// The exception carries no message. Both callers catch it and fall back to returning
			// their input unchanged.
			throw ( new UnsupportedEncodingException());
		}
		return fromCharset;

	}
	/**
	 *　与えられたバイト列をUTF-8エンコードされたバイト列に変換する
	 * 
	 * @param argCodeSet 元のバイト列のコードセット名
	 * @param argBytes 　変換元となるバイト列
	 * @return 指定のコードセットのエンコードから、UTF-8のエンコードに変換されたバイト列
	 */
	public byte [] convertToUTF8( String argCodeSet, byte[] argBytes ){
		byte [] ret= null;
		try {
			// 変換元のコードセットから文字セットを取り出す
			CSet_t fromCharset = retCharsetName(argCodeSet);
			
			// 文字セットが取り出せたのでコード変換実行
			// 戻り値のバッファは変換前の6倍とする

			// 戻り値をUTF-8で保存する領域
			byte[] buff_utf8 = new byte[ argBytes.length * 6 ];
			// The trim below relies on every byte the converter leaves unwritten being zero.
			java.util.Arrays.fill( buff_utf8, (byte) 0 );				// 確実にクリアする
			// A nonzero rc counts as failure and goes to the catch block, so the caller gets
			// argBytes back.
			int rc = CodeConv.csetConvertForMfpif( argBytes, fromCharset, buff_utf8, CSet_t.CSET_UTF8, 0x5f, Convtype_t.convtypeNormal );
			if ( rc != 0 )
				throw ( new UnsupportedEncodingException());

			// 戻り値の長さを明示的にする
			int i = buff_utf8.length - 1;	
			// This scans back from the end to the last nonzero byte and stops at index 0. An
			// all-zero result therefore still yields one byte, while empty input gives i = -1 and
			// an empty array. Example: with nonzero output at indexes 0 to 2 and zeros after, i =
			// 2 and the result has 3 bytes.
			for ( ; i > 0; i-- ) {
				if ( buff_utf8[i] != 0 ) break;
			}
			ret = java.util.Arrays.copyOf( buff_utf8, i + 1 );

		} catch ( UnsupportedEncodingException e ) {
			// 変換元のエンコーディングが未定義
			// もしくはコード変換できなかったので、渡されたバイト列をそのまま返す
			ret = argBytes;
		}
		// If argBytes is null, a known code set name throws NullPointerException at
		// argBytes.length, which is not caught. An unknown name returns null through the fallback.
		return ( ret );
	}
	/**
	 *　与えられたバイト列をUTF-8エンコードから、指定のコードセットでエンコードされたバイト列に変換する
	 * 
	 * @param argCodeSet 変換後のコードセット名
	 * @param argBytesUTF8 　変換元となるバイト列(UTF-8エンコーディング)
	 * @return UTF-8のエンコードから、指定のコードセットのエンコードに変換されたバイト列
	 */

	public byte[] convertFromUTF8( String argCodeSet, byte[] argBytesUTF8 ) {
		byte [] ret = null;
		try {
			// 変換先のコードセットから文字セットを取り出す
			CSet_t toCharset = retCharsetName( argCodeSet );
			// 文字セットが取り出せたのでコード変換実行
			// 戻り値のバッファは変換前文字列の6倍とする

			// 戻り値を指定コードセット保存する領域
			byte[] buff_code = new byte[ argBytesUTF8.length * 6 ];
			java.util.Arrays.fill( buff_code, (byte) 0 );				// 確実にクリアする

			// This is the same call as in convertToUTF8 with the source and target sets swapped. A
			// nonzero rc makes the method return argBytesUTF8 unchanged.
			int rc = CodeConv.csetConvertForMfpif( argBytesUTF8, CSet_t.CSET_UTF8, buff_code, toCharset, 0x5f, Convtype_t.convtypeNormal );
			if ( rc != 0 ) throw ( new UnsupportedEncodingException());

			// 戻り値の長さを明示的にする
			int j = buff_code.length - 1;
			// This is the same trailing-zero trim as in convertToUTF8. The length is then rounded up
			// to whole code units, so the zero bytes of a last UCS2 or UCS4 character are kept.
			for ( ; j > 0; j-- ) {
				if ( buff_code[j] != 0 ) break;
			}
			// Code-unit width used for rounding: 4 for UCS4, 2 for the three UCS2 variants and 1
			// for every other set.
			int unit = ( toCharset == CSet_t.CSET_UCS4 ) ? 4
					: ( toCharset == CSet_t.CSET_UCS2 || toCharset == CSet_t.CSET_UCS2B || toCharset == CSet_t.CSET_UCS2L ) ? 2 : 1;
			// Rounds j + 1 up to a multiple of unit. Example: UCS2 with the last nonzero byte at
			// index 4 gives (5 + 1) / 2 * 2 = 6. UCS4 with it at index 5 gives (6 + 3) / 4 * 4 =
			// 8.
			int len = ( j + 1 + unit - 1 ) / unit * unit;
			ret = java.util.Arrays.copyOf( buff_code, len );

		} catch ( UnsupportedEncodingException e ) {
			// 変換元のエンコーディングが未定義
			// もしくはコード変換できなかったので、渡されたバイト列をそのまま返す
			ret = argBytesUTF8;
		}
		return( ret );
	}
}
