package com.bratabex.policescanner.model;

public class DaftarDataGaellery extends DaftarData<ListDataGallery> {
}
