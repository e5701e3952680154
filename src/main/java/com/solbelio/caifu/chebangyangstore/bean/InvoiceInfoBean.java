/*
 * Declares an empty class; its instances carry no state.
 */
package com.solbelio.caifu.chebangyangstore.bean;

public class InvoiceInfoBean {
}
