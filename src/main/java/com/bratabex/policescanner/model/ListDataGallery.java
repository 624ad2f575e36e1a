/*
 * Serializable record of seven string fields, which can be filled all at once through the
 * seven-argument constructor or one by one through setters. Getters return exactly what was
 * stored, with no checks or conversion.
 */
package com.bratabex.policescanner.model;

import java.io.Serializable;

public class ListDataGallery implements Serializable {
	private String ID;
	private String IDAlbum;
	private String Nama;
	private String Judul;
	private String Seo;
	private String Ket;
	private String Gambar;
	
	/**
	 * Every field stays null until a setter runs.
	 */
	public ListDataGallery() { }
 
	/**
	 * Arguments are assigned strictly by position; because all seven are String, swapping two of
	 * them still compiles and silently stores values in the wrong fields.
	 */
	public ListDataGallery(String id, String idalbum, String nama, String judul, String seo, String ket, String gambar) {
		this.ID = id;
		this.IDAlbum = idalbum;
		this.Nama = nama;
		this.Judul = judul;
		this.Seo = seo;
		this.Ket = ket;
		this.Gambar = gambar;
	}
 
	public String getID() {
		return ID;
	}
 
	public void setID(String ID) {
		this.ID = ID;
	}
 
	public String getIDAlbum() {
		return IDAlbum;
	}
 
	public void setIDAlbum(String IDAlbum) {
		this.IDAlbum = IDAlbum;
	}
 
	public String getNama() {
		return Nama;
	}
 
	public void setNama(String nama) {
		this.Nama = nama;
	}
 
	public String getJudul() {
		return Judul;
	}
 
	public void setJudul(String judul) {
		this.Judul = judul;
	}
 
	public String getSeo() {
		return Seo;
	}
 
	public void setSeo(String seo) {
		this.Seo = seo;
	}
 
	public String getKet() {
		return Ket;
	}
 
	public void setKet(String ket) {
		this.Ket = ket;
	}
 
	public String getGambar() {
		return Gambar;
	}
 
	public void setGambar(String gambar) {
		this.Gambar = gambar;
	}
}
