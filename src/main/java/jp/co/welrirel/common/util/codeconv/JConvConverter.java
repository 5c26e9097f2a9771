package jp.co.welrirel.common.util.codeconv;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;

/**
 * 日本語コード(JIS/SJIS/EUC)変換クラス。<br>
 * Converts between ISO-2022-JP, Shift_JIS (CP932) and EUC-JP with the JDK's charsets. Both
 * buffers hold one byte value per char; the input ends at its first NUL or at its end.
 */
final class JConvConverter {

    private static final int JCONV_JIS = 1;

    private static final int JCONV_SJIS = 2;

    private JConvConverter() {
    }

    /**
     * Converts in from opt.input to opt.output (JCONV_JIS, JCONV_SJIS or JCONV_EUC) into out,
     * followed by a NUL where there is room. What the JDK cannot convert gives an empty result,
     * or an unmapped code when the output is SJIS. The other options are those every caller
     * passes (no broken-JIS repair, no X0201 folding, ESC $ B for kanji): the JDK's behaviour.
     *
     * @return the number of bytes written, NUL excluded
     */
    static int jconv(char[] in, char[] out, JCONV_OPT opt) {
        int len = 0;
        while (len < in.length && in[len] != 0) {
            len++;
        }
        byte[] src = new byte[len];
        for (int i = 0; i < len; i++) {
            src[i] = (byte) in[i];
        }
        ByteBuffer result;
        try {
            CharBuffer text = charset(opt.input).newDecoder().decode(ByteBuffer.wrap(src));
            result = charset(opt.output).newEncoder().encode(text);
        } catch (CharacterCodingException e) {
            // To SJIS, 0xA0 (a byte CP932 leaves unmapped) makes the caller write its replacement
            // character, where an empty result would end the string.
            result = ByteBuffer.wrap(opt.output == JCONV_SJIS ? new byte[] {(byte) 0xA0} : new byte[0]);
        }
        int n = Math.min(result.remaining(), out.length);
        for (int i = 0; i < n; i++) {
            out[i] = (char) (result.get() & 0xFF);
        }
        if (n < out.length) {
            out[n] = 0;
        }
        return n;
    }

    // CP932 and its JIS and EUC forms, so that the CP932 table (Sjis) covers what they give.
    private static Charset charset(int code) {
        switch (code) {
            case JCONV_JIS:
                return Charset.forName("x-windows-50221");
            case JCONV_SJIS:
                return Charset.forName("windows-31j");
            default: // JCONV_EUC
                return Charset.forName("x-eucJP-Open");
        }
    }
}
