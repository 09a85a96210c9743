/*
 * Consent dialog callback: OK carries the personalization choice; cancel carries nothing.
 */
package com.melsavio.creditlog.book.appBase.utils;

public interface AdsTwoButtonDialogListener {
    void onOk(boolean is_Personalized);
    void onCancel();
}
