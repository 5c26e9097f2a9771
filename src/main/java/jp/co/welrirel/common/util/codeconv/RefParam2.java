/*
 * Mutable holder that lets a call hand back two values at once.
 */
package jp.co.welrirel.common.util.codeconv;

/**
 * RefParam の複数の引数を渡す
 */
class RefParam2<T1, T2> {

    T1 ref1;
    T2 ref2;

    RefParam2() {
    }

    RefParam2(T1 ref1, T2 ref2) {
        this.ref1 = ref1;
        this.ref2 = ref2;
    }
}
