package com.bratabex.policescanner.model;

import java.util.List;

public class DaftarDataGaellery {
    private List<ListDataGallery> list_data;

    public List<ListDataGallery> getList_data() {
        return list_data;
    }
}
