/*
 * A two-button callback whose onOk, unlike AdsTwoButtonDialogListener's, carries no value.
 */
package com.melsavio.creditlog.book.appBase.utils;

public interface OnTwoButtonDialogClick{
    void onOk();
    void onCancel();
}
