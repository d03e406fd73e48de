/*
 * Holds one asset movement that Gson reads from or writes to JSON: its id, a serial or batch
 * number, the quantity being moved and a new quantity. Each field is tied to a snake_case JSON key
 * by @SerializedName. The class only stores and returns these values through plain getters and
 * setters and does no arithmetic between the two quantities.
 */
package com.caltetor.data.local.entity;

import com.google.gson.annotations.SerializedName;

/**
 * An asset moved by a document, with the quantity being taken.
 */
public class AssetTransaction {
    @SerializedName("id_asset_transaction")
    private long idAssetTransaction;

    @SerializedName("asset_serial_or_batch_number")
    private String assetSerialOrBatchNumber;

    /**
     * Both quantities are doubles, so fractional amounts are kept as they arrive.
     */
    @SerializedName("asset_quantity")
    private double assetQuantity;

    @SerializedName("new_quantity")
    private double newQuantity;

    public long getIdAssetTransaction() {
        return idAssetTransaction;
    }

    public void setIdAssetTransaction(long idAssetTransaction) {
        this.idAssetTransaction = idAssetTransaction;
    }

    public String getAssetSerialOrBatchNumber() {
        return assetSerialOrBatchNumber;
    }

    public void setAssetSerialOrBatchNumber(String assetSerialOrBatchNumber) {
        this.assetSerialOrBatchNumber = assetSerialOrBatchNumber;
    }

    public double getAssetQuantity() {
        return assetQuantity;
    }

    public void setAssetQuantity(double assetQuantity) {
        this.assetQuantity = assetQuantity;
    }

    public double getNewQuantity() {
        return newQuantity;
    }

    public void setNewQuantity(double newQuantity) {
        this.newQuantity = newQuantity;
    }
}
