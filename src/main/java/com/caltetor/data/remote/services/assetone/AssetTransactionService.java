package com.caltetor.data.remote.services.assetone;

import com.caltetor.data.remote.model.AssetTransactionResponse;
import com.caltetor.data.remote.model.BaseResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit service of the asset scan: the asset transactions of an employer found by serial or
 * batch number, and the saving of their new quantities at an asset site.
 */
public interface AssetTransactionService {

    /**
     * A null search drops the query parameter. id_employer is a primitive and is always sent.
     */
    @GET("assetone/asset/getassettransactions")
    Call<AssetTransactionResponse> getAssetTransactions(
            @Query("id_employer") long idEmployer,
            @Query("search") String search
    );

    /**
     * The transactions go as one text field, so the caller serializes the list before the call.
     */
    @FormUrlEncoded
    @POST("assetone/asset/saveassettransactions")
    Call<BaseResponse> saveAssetTransactions(
            @Field("full_name") String fullName,
            @Field("id_project_location") long idProjectLocation,
            @Field("asset_transactions") String assetTransactions
    );
}
