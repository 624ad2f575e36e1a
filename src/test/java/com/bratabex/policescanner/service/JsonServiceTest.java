package com.bratabex.policescanner.service;

import static org.junit.Assert.assertEquals;

import com.bratabex.policescanner.AppTest;
import com.bratabex.policescanner.model.DaftarDataPengaduan;
import com.bratabex.policescanner.model.ListDataPengaduan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JsonServiceTest extends AppTest {

    @Test
    public void pengaduanGivesOnlyThatUnitsComplaints() throws Exception {
        List<String> noLaporan = new ArrayList<>();
        new JsonService().Pengaduan("01", null, new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                for (ListDataPengaduan p : ((DaftarDataPengaduan) response.body()).getList_data()) {
                    noLaporan.add(p.getNoLaporan());
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
            }
        });
        await(() -> !noLaporan.isEmpty());
        assertEquals(Arrays.asList("PGD-01-001", "PGD-01-002"), noLaporan);
    }
}
