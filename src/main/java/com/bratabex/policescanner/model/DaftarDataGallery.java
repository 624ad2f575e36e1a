/*
 * List answer whose list_data holds ListDataGallery rows.
 */
package com.bratabex.policescanner.model;

public class DaftarDataGallery extends DaftarData<ListDataGallery> {
}
