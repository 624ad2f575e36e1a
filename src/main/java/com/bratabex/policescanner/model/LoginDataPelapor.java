/*
 * Holds a login answer as seven text fields with getters only. The five reporter fields pair up
 * with the five KEYS that SessionManager stores, and any field the answer leaves out reads as
 * null.
 */
package com.bratabex.policescanner.model;

/** Answer of login_pelapor.php; the reporter's fields are set only when success is "1". */
public class LoginDataPelapor {
    private String success;
    private String message;
    private String ID;
    private String NIK;
    private String NamaLengkap;
    private String Email;
    private String NoHP;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public String getID() {
        return ID;
    }

    public String getNIK() {
        return NIK;
    }

    public String getNamaLengkap() {
        return NamaLengkap;
    }

    public String getEmail() {
        return Email;
    }

    public String getNoHP() {
        return NoHP;
    }
}
