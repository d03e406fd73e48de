/*
 * Describes one file attached to a ticket comment and waiting to be sent. It records which ticket
 * and workflow item the file belongs to, where the photo was taken, whether the file is audio, and
 * the file's path. Gson maps each field to its JSON key, and the class holds no logic.
 */
package com.caltetor.data.local.entity.taskone;

import com.google.gson.annotations.SerializedName;

/**
 * A comment attachment (photo or audio file) queued for upload.
 */
public class CommentUpdateEntity {
    /**
     * The record's own id, separate from the ticket and workflow item ids below.
     */
    @SerializedName("id")
    private long id;

    @SerializedName("id_ticket")
    private long idTicket;

    @SerializedName("id_ticket_workflow_item")
    private long idTicketWorkflowItem;

    /**
     * The photo position is held as two doubles; an absent key leaves 0.0 for both.
     */
    @SerializedName("photo_lat")
    private double photoLat;

    @SerializedName("photo_lng")
    private double photoLng;

    /**
     * Kept as an int matching the JSON number. This class does not check that it is 0 or 1.
     */
    @SerializedName("is_audio")
    private int isAudio;

    /**
     * Links the file to a workflow by a UUID string, alongside the numeric idTicketWorkflowItem.
     * Nothing here keeps the two consistent.
     */
    @SerializedName("associated_workflow_uuid")
    private String associatedWorkflowUUID;

    /**
     * The file path is stored as given and is not checked for existence here.
     */
    @SerializedName("file_path")
    private String filePath;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getIdTicket() {
        return idTicket;
    }

    public void setIdTicket(long idTicket) {
        this.idTicket = idTicket;
    }

    public long getIdTicketWorkflowItem() {
        return idTicketWorkflowItem;
    }

    public void setIdTicketWorkflowItem(long idTicketWorkflowItem) {
        this.idTicketWorkflowItem = idTicketWorkflowItem;
    }

    public double getPhotoLat() {
        return photoLat;
    }

    public void setPhotoLat(double photoLat) {
        this.photoLat = photoLat;
    }

    public double getPhotoLng() {
        return photoLng;
    }

    public void setPhotoLng(double photoLng) {
        this.photoLng = photoLng;
    }

    public int getIsAudio() {
        return isAudio;
    }

    public void setIsAudio(int isAudio) {
        this.isAudio = isAudio;
    }

    public String getAssociatedWorkflowUUID() {
        return associatedWorkflowUUID;
    }

    public void setAssociatedWorkflowUUID(String associatedWorkflowUUID) {
        this.associatedWorkflowUUID = associatedWorkflowUUID;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
