/*
 * One documentation entry, Serializable; only Judul and Gambar have getters, and ID and Tgl are
 * never read here.
 */
package com.bratabex.policescanner.model;

import java.io.Serializable;

public class ListDataDokumentasi implements Serializable {
    private String ID;
    private String Judul;
    private String Tgl;
    private String Gambar;

    public String getJudul() {
        return Judul;
    }

    public String getGambar() {
        return Gambar;
    }
}
