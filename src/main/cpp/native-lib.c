/*
 * native-lib: the strings the app reads through JNI (ad unit ids, the PDF report templates).
 * Their contents are kept hidden from this source; each function returns an empty string.
 */
#include <jni.h>

static jstring empty(JNIEnv *env) {
    return (*env)->NewStringUTF(env, "");
}

JNIEXPORT jstring JNICALL
Java_com_melsavio_creditlog_book_appBase_utils_AdConstants_strADFULL(JNIEnv *env, jclass clazz) {
    return empty(env);
}

JNIEXPORT jstring JNICALL
Java_com_melsavio_creditlog_book_appBase_utils_AdConstants_strADBanner(JNIEnv *env, jclass clazz) {
    return empty(env);
}

JNIEXPORT jstring JNICALL
Java_com_melsavio_creditlog_book_appBase_utils_AdConstants_strAdReward(JNIEnv *env, jclass clazz) {
    return empty(env);
}

JNIEXPORT jstring JNICALL
Java_com_melsavio_creditlog_book_appBase_utils_AdConstants_strPublisherId(JNIEnv *env, jclass clazz) {
    return empty(env);
}

JNIEXPORT jstring JNICALL
Java_com_melsavio_creditlog_book_appBase_utils_Constants_getAllProfile(JNIEnv *env, jclass clazz) {
    return empty(env);
}

JNIEXPORT jstring JNICALL
Java_com_melsavio_creditlog_book_appBase_view_customer_CustomerListActivity_strPDFHtml(JNIEnv *env, jclass clazz) {
    return empty(env);
}

JNIEXPORT jstring JNICALL
Java_com_melsavio_creditlog_book_appBase_view_transaction_AddEditTransactionCustomerFilterActivity_strPDFHtml(JNIEnv *env, jclass clazz) {
    return empty(env);
}
