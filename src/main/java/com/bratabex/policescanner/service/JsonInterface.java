/*
 * Declares the HTTP endpoints as a Retrofit interface. JsonService builds an implementation from
 * it, resolving each relative path against its base URL and converting every JSON response into
 * the listed model type. GET methods send their arguments as URL query parameters, while the two
 * @FormUrlEncoded POST methods send them as form-encoded body fields. Each method returns an
 * unstarted Call, which runs only when enqueued or executed.
 */
package com.bratabex.policescanner.service;

import com.bratabex.policescanner.model.DaftarDataAlbum;
import com.bratabex.policescanner.model.DaftarDataDokumentasi;
import com.bratabex.policescanner.model.DaftarDataGallery;
import com.bratabex.policescanner.model.DaftarDataPengaduan;
import com.bratabex.policescanner.model.DaftarDataTelp;
import com.bratabex.policescanner.model.DaftarDataWilayah;
import com.bratabex.policescanner.model.DetailDataPengaduan;
import com.bratabex.policescanner.model.KirimLokasiPelapor;
import com.bratabex.policescanner.model.LoginDataPelapor;
import com.bratabex.policescanner.model.RegistrasiDataUser;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface JsonInterface {
	@GET("telp_penting.php")
	Call<DaftarDataTelp> getTelpPenting();
	
	@GET("no_telp.php")
	Call<DaftarDataTelp> getCallCenter();
	
	/**
	 * The arguments become the KP and Key query parameters, and Retrofit leaves out any parameter
	 * whose argument is null.
	 */
	@GET("pengaduan.php")
	Call<DaftarDataPengaduan> getPengaduan(
			@Query("KP") String kp,
			@Query("Key") String Key
	);
	
	@GET("detail_pengaduan.php")
	Call<DetailDataPengaduan> getDetailPengaduan(
			@Query("NoLaporan") String NoLaporan,
			@Query("Key") String Key
	);
	@GET("album.php")
	Call<DaftarDataAlbum> getAlbum();
	
	@GET("giat_polri.php")
	Call<DaftarDataGallery> getGallery(
			@Query("IDAlbum") String IDAlbum
	);
	
	/**
	 * Nama and NoHP travel in the URL query string of a GET, not in a request body.
	 */
	@GET("login_pelapor.php")
	Call<LoginDataPelapor> getLogin(
			@Query("Nama") String Nama,
			@Query("NoHP") String NoHP
	);
	
	@FormUrlEncoded
	@POST("registrasi_pelapor.php")
	Call<RegistrasiDataUser> registrasiUser(
			@Field("NIK") String NIK,
			@Field("NamaLengkap") String NamaLengkap,
			@Field("Email") String Email,
			@Field("Password") String Password,
			@Field("NoHP") String NoHP
	);
	
	@FormUrlEncoded
	@POST("kirim_lokasi_pelapor.php")
	Call<KirimLokasiPelapor> lokasiPelapor(
			@Field("IMEI") String IMEI,
			@Field("GL") String GL,
			@Field("GB") String GB
	);
	
	@GET("dokumentasi.php")
	Call<DaftarDataDokumentasi> getDokumentasi(
			@Query("page") String page
	);
	
	@GET("satuan_wilayah.php")
	Call<DaftarDataWilayah> getWilayah();
}
