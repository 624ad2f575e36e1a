/*
 * Registration answer with only a success flag and a message, both text with getters.
 */
package com.bratabex.policescanner.model;

/** Answer of registrasi_pelapor.php. */
public class RegistrasiDataUser {
    private String success;
    private String message;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
