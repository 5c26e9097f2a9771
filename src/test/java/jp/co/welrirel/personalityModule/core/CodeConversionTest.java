package jp.co.welrirel.personalityModule.core;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.charset.StandardCharsets;
import java.util.HexFormat;

import jp.co.welrirel.common.util.codeconv.CSet_t;
import jp.co.welrirel.common.util.codeconv.CodeConv;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class CodeConversionTest {

    private final CodeConversion conversion = new CodeConversion();

    private String toUtf8(String codeSet, String hexBytes) {
        byte[] utf8 = conversion.convertToUTF8(codeSet, HexFormat.of().parseHex(hexBytes));
        return new String(utf8, StandardCharsets.UTF_8);
    }

    @ParameterizedTest(name = "{0} {1} -> {2}")
    @CsvSource({
        // code set 2024; ASCII, a half-width katakana (single byte 0xB1) and kanji pairs
        "CSET_SJIS,   4d4650b1 93fa967b8cea, MFPｱ日本語",
        "CSET_BIG5,   a64caaedbef7,          印表機",
        "CSET_GB2312, b4f2d3a1bbfa,          打印机",
        "CSET_KOI8_R, f0d2c9ced4c5d2,        Принтер",
        "CSET_LATIN1, 436166e9,              Café",
        // UCS-2 characters from U+0800 to U+0FFF take three UTF-8 bytes
        "CSET_UCS2B,  0e010e32,              กา",
        // a byte-order mark sets the byte order of the whole string
        "CSET_UCS2,   fffe41004200,          AB",
        // EUC-JP and ISO-2022-JP go through Shift_JIS one character at a time
        "CSET_EUCJP,  41c6fccbdcb8ec,        A日本語",
        "CSET_JIS,    411b2442467c4b5c386c1b2842, A日本語",
    })
    void decodesDeviceBytesToUtf8(String codeSet, String hexBytes, String expected) {
        assertEquals(expected, toUtf8(codeSet, hexBytes.replace(" ", "")));
    }

    @ParameterizedTest(name = "{0}")
    @CsvSource({
        "CSET_EUCJP, 41c6fccbdcb8ec",
        "CSET_JIS,   411b2442467c4b5c386c1b2842",
    })
    void encodesUtf8ToJapaneseCodeSets(String codeSet, String expectedHex) {
        byte[] encoded = conversion.convertFromUTF8(codeSet, "A日本語".getBytes(StandardCharsets.UTF_8));
        assertEquals(expectedHex, HexFormat.of().formatHex(encoded));
    }

    @Test
    void isoToJpStopsAtACharacterWithItsEscapeThatDoesNotFit() {
        // ESC $ B and the two bytes of 日 need five bytes; four stay empty, five take it
        byte[] four = new byte[4];
        byte[] five = new byte[5];
        assertEquals(0, CodeConv.convertFromString(CSet_t.CSET_JIS, "日", four));
        assertEquals(0, CodeConv.convertFromString(CSet_t.CSET_JIS, "日", five));
        assertEquals("00000000 1b2442467c", HexFormat.of().formatHex(four) + " " + HexFormat.of().formatHex(five));
    }

    @Test
    void unmappedCodeBecomesUnderscore() {
        // Shift_JIS: 0xA0 is an unmapped single byte, 0x85 0x40 an unmapped pair
        assertEquals("A_B_C", toUtf8("CSET_SJIS", "41a042854043"));
    }
}
