/*
 * Holds a ticket's comments parsed from "comments" into CommentEntity objects; the getter and
 * setter share the same list reference.
 */
package com.caltetor.data.remote.model.taskone;

import com.caltetor.data.local.entity.taskone.CommentEntity;
import com.caltetor.data.remote.model.BaseResponse;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A ticket's comments and attachments, the full set the server holds.
 */
public class CommentsResponse extends BaseResponse {
    @SerializedName("comments")
    private List<CommentEntity> comments;

    public List<CommentEntity> getComments() {
        return comments;
    }

    /**
     * Replaces the whole list; nothing is merged with the old one.
     */
    public void setComments(List<CommentEntity> comments) {
        this.comments = comments;
    }
}
