/*
 * List answer whose list_data holds ListDataTelp rows.
 */
package com.bratabex.policescanner.model;

public class DaftarDataTelp extends DaftarData<ListDataTelp> {
}
