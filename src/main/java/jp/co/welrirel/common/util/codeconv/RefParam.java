package jp.co.welrirel.common.util.codeconv;

/**
 * 引数の値渡しを参照渡しに変換するために使用する。
 *
 * Javaは値渡しであるため、C/C++の参照渡し('*')や参照型(C++'&')の代替として使用する
 *
 * 使用方法：宣言＆値の設定
 *      RefParam<型名> 変数名 = new RefParam<型名>(初期値);
 *
 * 使用方法：値の取り出し
 *      ...変数名.ref...
 *
 * 使用方法：引数の記述
 *      …, 変数名, …
 */
class RefParam<T> {
    T ref;

    /**
     * Leaves ref null; it must be set before a boxed value is unboxed.
     */
    RefParam() {
    }

    RefParam(T ref) {
        this.ref = ref;
    }
}
