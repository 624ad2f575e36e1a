package com.bratabex.policescanner.model;

import java.util.List;

public class DaftarDataAlbum {
    private List<ListDataAlbum> list_data;

    public List<ListDataAlbum> getList_data() {
        return list_data;
    }
}
