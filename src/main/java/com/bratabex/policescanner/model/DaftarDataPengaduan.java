/*
 * List answer whose list_data holds ListDataPengaduan rows.
 */
package com.bratabex.policescanner.model;

public class DaftarDataPengaduan extends DaftarData<ListDataPengaduan> {
}
