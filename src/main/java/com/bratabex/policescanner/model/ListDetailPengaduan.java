/*
 * Serializable holder of eleven string fields, populated through setters and read through getters.
 * Nothing is validated or converted, so TglPengaduan, Durasi, Status and KDTutup stay exactly the
 * text they were set to.
 */
package com.bratabex.policescanner.model;

import java.io.Serializable;

public class ListDetailPengaduan implements Serializable {
	/**
	 * id is the only lowercase field; anything that matches field names to keys must use this
	 * exact spelling.
	 */
	private String id;
	private String NoKTP;
	private String NamaPelapor;
	private String NoTelp;
	private String Alamat;
	private String Isi;
	private String TglPengaduan;
	private String Petugas;
	private String KDTutup;
	private String Status;
	private String Durasi;
	
	
	public String getId() { return id; }
	
	/**
	 * Setter parameter names here and below (Id, KTP, notelp, kd) differ from the fields, but each
	 * setter assigns the field its own name refers to.
	 */
	public void setId(String Id) {
		this.id = Id;
	}
	
	public String getNoKTP() { return NoKTP; }
	
	public void setNoKTP(String KTP) {
		this.NoKTP = KTP;
	}
	
	public String getNamaPelapor() {
		return NamaPelapor;
	}
	
	public void setNamaPelapor(String NamaPelapor) {
		this.NamaPelapor = NamaPelapor;
	}
	
	public String getNoTelp() {
		return NoTelp;
	}
	
	public void setNoTelp(String notelp) {
		this.NoTelp = notelp;
	}
	
	public String getAlamat() {
		return Alamat;
	}
	
	public void setAlamat(String alamat) {
		this.Alamat = alamat;
	}
	
	public String getIsi() {
		return Isi;
	}
	
	public void setIsi(String isi) {
		this.Isi = isi;
	}
	
	public String getTglPengaduan() {
		return TglPengaduan;
	}
	
	public void setTglPengaduan(String tgl) {
		this.TglPengaduan = tgl;
	}
	
	public String getPetugas() {
		return Petugas;
	}
	
	public void setPetugas(String petugas) {
		this.Petugas = petugas;
	}
	
	public String getKDTutup() {
		return KDTutup;
	}
	
	public void setKDTutup(String kd) {
		this.KDTutup = kd;
	}
	
	public String getStatus() {
		return Status;
	}
	
	public void setStatus(String status) {
		this.Status = status;
	}
	
	public String getDurasi() {
		return Durasi;
	}
	
	public void setDurasi(String durasi) {
		this.Durasi = durasi;
	}
}
