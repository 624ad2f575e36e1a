/*
 * Serializable holder of five string fields, filled and read only through setters and getters.
 * With no constructor declared, Java supplies the default one, so every field starts null.
 */
package com.bratabex.policescanner.model;

import java.io.Serializable;

public class ListDataPengaduan implements Serializable {
	private String NoLaporan;
	private String NoKTP;
	private String NamaPelapor;
	/**
	 * Tgl is kept as plain text; no date parsing or format check happens here.
	 */
	private String Tgl;
	private String Status;
	
	public String getNoLaporan() {
		return NoLaporan;
	}
	
	public void setNoLaporan(String NoLaporan) {
		this.NoLaporan = NoLaporan;
	}
	
	public String getNoKTP() {
		return NoKTP;
	}
	
	public void setNoKTP(String NoKTP) {
		this.NoKTP = NoKTP;
	}
	
	public String getNamaPelapor() {
		return NamaPelapor;
	}
	
	public void setNamaPelapor(String NamaPelapor) {
		this.NamaPelapor = NamaPelapor;
	}
	
	public String getTgl() {
		return Tgl;
	}
	
	public void setTgl(String Tgl) {
		this.Tgl = Tgl;
	}
	
	public String getStatus() {
		return Status;
	}
	
	public void setStatus(String Status) { this.Status = Status; }
}
