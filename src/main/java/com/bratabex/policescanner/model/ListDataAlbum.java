/*
 * One album entry of a list answer: six text fields, each readable only through its getter. None
 * is set in this class, so a field left unfilled reads as null.
 */
package com.bratabex.policescanner.model;

public class ListDataAlbum {
    private String ID;
    private String Judul;
    private String Tgl;
    private String Foto;
    private String Dilihat;
    private String Gambar;

    public String getID() {
        return ID;
    }

    public String getJudul() {
        return Judul;
    }

    public String getTgl() {
        return Tgl;
    }

    public String getFoto() {
        return Foto;
    }

    public String getDilihat() {
        return Dilihat;
    }

    public String getGambar() {
        return Gambar;
    }
}
