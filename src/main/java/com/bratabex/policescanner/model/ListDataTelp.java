/*
 * Serializable holder of the string fields IDTelp, Keterangan and NoTelp, set and read through
 * accessors. Each field stays null until its setter runs.
 */
package com.bratabex.policescanner.model;

import java.io.Serializable;

public class ListDataTelp implements Serializable {
	private String IDTelp;
	private String Keterangan;
	private String NoTelp;
	
	public String getIDTelp() {
		return IDTelp;
	}
 
	public void setIDTelp(String id) {
		this.IDTelp = id;
	}
 
	public String getKeterangan() {
		return Keterangan;
	}
 
	public void setKeterangan(String ket) {
		this.Keterangan = ket;
	}
 
	public String getNoTelp() {
		return NoTelp;
	}
 
	public void setNoTelp(String notelp) {
		this.NoTelp = notelp;
	}
}
