/*
 * List answer with ListDataDokumentasi rows and a text total_pages.
 */
package com.bratabex.policescanner.model;

public class DaftarDataDokumentasi extends DaftarData<ListDataDokumentasi> {
    private String total_pages;

    public String getTotal_pages() {
        return total_pages;
    }
}
