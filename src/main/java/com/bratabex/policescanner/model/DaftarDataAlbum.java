/*
 * List answer whose list_data holds ListDataAlbum rows.
 */
package com.bratabex.policescanner.model;

public class DaftarDataAlbum extends DaftarData<ListDataAlbum> {
}
