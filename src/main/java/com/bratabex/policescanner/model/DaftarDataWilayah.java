/*
 * List answer whose list_data holds ListDataWilayah rows.
 */
package com.bratabex.policescanner.model;

public class DaftarDataWilayah extends DaftarData<ListDataWilayah> {
}
