/*
 * List-shaped answer whose list_data holds ListDetailPengaduan entries.
 */
package com.bratabex.policescanner.model;

public class DetailDataPengaduan extends DaftarData<ListDetailPengaduan> {
}
