package com.caltetor.data.remote.model;

import com.google.gson.annotations.SerializedName;
import com.caltetor.data.local.entity.taskone.CommentEntity;

/**
 * Reply to a ticket attachment upload: the comment the upload was saved as.
 */
public class UploadResponse extends BaseResponse {

    /**
     * The JSON key is "comment", not the field's name.
     */
    @SerializedName("comment")
    private CommentEntity commentEntity;

    public CommentEntity getCommentEntity() {
        return commentEntity;
    }
}
