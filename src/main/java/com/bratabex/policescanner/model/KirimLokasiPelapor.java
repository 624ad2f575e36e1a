/*
 * Gson fills these string fields from the JSON keys named in @SerializedName when JsonService's
 * location-reporting POST returns. The keys IMEI, GL and GB match the form fields sent by that
 * request, and success and message sit beside them in the same object.
 */
package com.bratabex.policescanner.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class KirimLokasiPelapor implements Serializable {
    @SerializedName("IMEI")
    @Expose
    private String IMEI;
    @SerializedName("GL")
    @Expose
    private String GL;
    @SerializedName("GB")
    @Expose
    private String GB;
    /**
     * success is held as text, not a boolean, so callers compare strings to read the outcome.
     */
    @SerializedName("success")
    @Expose
    private String success;
    @SerializedName("message")
    @Expose
    private String message;

    public String getIMEI() {
        return IMEI;
    }

    public void setIMEI(String IMEI) {
        this.IMEI = IMEI;
    }

    public String getGL() {
        return GL;
    }

    public void setGL(String GL) {
        this.GL = GL;
    }

    public String getGB() {
        return GB;
    }

    public void setGB(String GB) {
        this.GB = GB;
    }

	public String getSuccess() {
		return success;
	}

	public void setSuccess(String success) {
		this.success = success;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
