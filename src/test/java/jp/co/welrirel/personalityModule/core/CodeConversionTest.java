package jp.co.welrirel.personalityModule.core;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.charset.StandardCharsets;
import java.util.HexFormat;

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
    })
    void decodesDeviceBytesToUtf8(String codeSet, String hexBytes, String expected) {
        assertEquals(expected, toUtf8(codeSet, hexBytes.replace(" ", "")));
    }

    @Test
    void unmappedCodeBecomesUnderscore() {
        // Shift_JIS: 0xA0 is an unmapped single byte, 0x85 0x40 an unmapped pair
        assertEquals("A_B_C", toUtf8("CSET_SJIS", "41a042854043"));
    }
}
