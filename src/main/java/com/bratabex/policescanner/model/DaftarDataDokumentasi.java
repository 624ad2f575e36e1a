package com.bratabex.policescanner.model;

import java.util.ArrayList;

public class DaftarDataDokumentasi {
    private String success;
    private String message;
    private String total_pages;
    private ArrayList<ListDataDokumentasi> list_data;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public String getTotal_pages() {
        return total_pages;
    }

    public ArrayList<ListDataDokumentasi> getList_data() {
        return list_data;
    }
}
