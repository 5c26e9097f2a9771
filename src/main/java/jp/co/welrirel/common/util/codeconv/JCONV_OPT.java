/*
 * Plain holder for six option values, four ints and two chars, each copied unchanged from the
 * constructor into a package-visible mutable field.
 */
package jp.co.welrirel.common.util.codeconv;

// JCONV_OPT
class JCONV_OPT {
    int input;
    int output;
    int broken;
    int x0201;
    char kanji_in;
    char kanji_out;

    JCONV_OPT(
            int input,
            int output,
            int broken,
            int x0201,
            char kanji_in,
            char kanji_out) {
        this.input = input;
        this.output = output;
        this.broken = broken;
        this.x0201 = x0201;
        this.kanji_in = kanji_in;
        this.kanji_out = kanji_out;
    }
}
