package com.bratabex.policescanner.model;

import java.util.List;

// jawaban API berupa daftar: success "1" membawa list_data, "0" hanya message
public class DaftarData<T> {
    private String success;
    private String message;
    private List<T> list_data;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<T> getList_data() {
        return list_data;
    }
}
