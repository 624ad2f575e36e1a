/*
 * One entry of the wilayah list: a kd_polres code and its keterangan text.
 */
package com.bratabex.policescanner.model;

public class ListDataWilayah {
    private String kd_polres;
    private String keterangan;

    public String getKd_polres() {
        return kd_polres;
    }

    public String getKeterangan() {
        return keterangan;
    }
}
